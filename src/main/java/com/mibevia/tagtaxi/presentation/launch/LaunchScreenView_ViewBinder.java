/*
 * Returns a LaunchScreenView_ViewBinding for the target, which looks up its views from the given
 * finder and source.
 */
package com.mibevia.tagtaxi.presentation.launch;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LaunchScreenView_ViewBinder implements ViewBinder<LaunchScreenView> {
  @Override
  public Unbinder bind(Finder finder, LaunchScreenView target, Object source) {
    return new LaunchScreenView_ViewBinding<>(target, finder, source);
  }
}
