/*
 * Lets a screen scope inject a FavoriteAddressesScreenView;
 * DaggerFavoriteAddressesScreenStackableComponent supplies the presenter.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address.stackable;

import com.mibevia.tagtaxi.presentation.profile.favorite_address.FavoriteAddressesScreenView;

public interface FavoriteAddressesScreenStackableComponent {
  void inject(FavoriteAddressesScreenView view);
}
