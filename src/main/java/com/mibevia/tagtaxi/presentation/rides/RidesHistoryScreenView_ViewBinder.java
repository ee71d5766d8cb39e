/*
 * Butter Knife entry point for RidesHistoryScreenView: bind returns a new binding that looks up
 * the screen's views at once and can later clear them.
 */
package com.mibevia.tagtaxi.presentation.rides;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RidesHistoryScreenView_ViewBinder implements ViewBinder<RidesHistoryScreenView> {
  @Override
  public Unbinder bind(Finder finder, RidesHistoryScreenView target, Object source) {
    return new RidesHistoryScreenView_ViewBinding<>(target, finder, source);
  }
}
