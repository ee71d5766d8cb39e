/*
 * Creates a FavoriteAddressesScreenView_ViewBinding for a target, which looks up the views, wires
 * clicks and is returned as the Unbinder.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FavoriteAddressesScreenView_ViewBinder implements ViewBinder<FavoriteAddressesScreenView> {
  @Override
  public Unbinder bind(Finder finder, FavoriteAddressesScreenView target, Object source) {
    return new FavoriteAddressesScreenView_ViewBinding<>(target, finder, source);
  }
}
