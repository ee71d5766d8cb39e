/*
 * Butter Knife entry point for RideDetailsInfoWindowAdapter: bind returns a binding that fills the
 * adapter's four text view fields from the given source view.
 */
package com.mibevia.tagtaxi.presentation.rides.ride_details;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RideDetailsScreenPresenter$RideDetailsInfoWindowAdapter_ViewBinder implements ViewBinder<RideDetailsScreenPresenter.RideDetailsInfoWindowAdapter> {
  @Override
  public Unbinder bind(Finder finder, RideDetailsScreenPresenter.RideDetailsInfoWindowAdapter target, Object source) {
    return new RideDetailsScreenPresenter$RideDetailsInfoWindowAdapter_ViewBinding<>(target, finder, source);
  }
}
