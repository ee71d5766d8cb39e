/*
 * Butter Knife entry point for RideDetailsScreenView: bind returns a binding that immediately
 * looks up the screen's toolbar and rating views.
 */
package com.mibevia.tagtaxi.presentation.rides.ride_details;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RideDetailsScreenView_ViewBinder implements ViewBinder<RideDetailsScreenView> {
  @Override
  public Unbinder bind(Finder finder, RideDetailsScreenView target, Object source) {
    return new RideDetailsScreenView_ViewBinding<>(target, finder, source);
  }
}
