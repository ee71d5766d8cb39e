/*
 * Connects ButterKnife's bind call for AirMilesScreenView by returning a new
 * AirMilesScreenView_ViewBinding each time.
 */
package com.mibevia.tagtaxi.presentation.air_miles;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AirMilesScreenView_ViewBinder implements ViewBinder<AirMilesScreenView> {
  @Override
  public Unbinder bind(Finder finder, AirMilesScreenView target, Object source) {
    return new AirMilesScreenView_ViewBinding<>(target, finder, source);
  }
}
