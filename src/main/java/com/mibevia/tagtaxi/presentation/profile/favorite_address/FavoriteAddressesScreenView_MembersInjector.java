/*
 * Injects FavoriteAddressesScreenView by passing its presenter provider to the injector of
 * PresentedFrameLayout, which sets the presenter field. A null target fails with a
 * NullPointerException before any injection takes place.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteAddressesScreenView_MembersInjector implements MembersInjector<FavoriteAddressesScreenView> {
  private final Provider<FavoriteAddressesScreenPresenter> presenterProvider;

  public FavoriteAddressesScreenView_MembersInjector(
      Provider<FavoriteAddressesScreenPresenter> presenterProvider) {
    // This only runs when JVM assertions are enabled. Otherwise a null provider is stored as it
    // is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoriteAddressesScreenView> create(
      Provider<FavoriteAddressesScreenPresenter> presenterProvider) {
    return new FavoriteAddressesScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoriteAddressesScreenView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected by the base layout's injector, because the field belongs to
    // PresentedFrameLayout.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
