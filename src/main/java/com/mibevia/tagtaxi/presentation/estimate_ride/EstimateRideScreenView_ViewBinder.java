/*
 * Builds the binding object that looks up an EstimateRideScreenView's views in source and returns
 * the handle later used to unbind them.
 */
package com.mibevia.tagtaxi.presentation.estimate_ride;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EstimateRideScreenView_ViewBinder implements ViewBinder<EstimateRideScreenView> {
  @Override
  public Unbinder bind(Finder finder, EstimateRideScreenView target, Object source) {
    return new EstimateRideScreenView_ViewBinding<>(target, finder, source);
  }
}
