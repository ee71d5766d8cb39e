/*
 * Fills an AirMilesScreenView's presenter by handing the view and the presenter provider to
 * PresentedFrameLayout_MembersInjector.
 */
package com.mibevia.tagtaxi.presentation.air_miles;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirMilesScreenView_MembersInjector implements MembersInjector<AirMilesScreenView> {
  private final Provider<AirMilesScreenPresenter> presenterProvider;

  public AirMilesScreenView_MembersInjector(Provider<AirMilesScreenPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AirMilesScreenView> create(
      Provider<AirMilesScreenPresenter> presenterProvider) {
    return new AirMilesScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AirMilesScreenView instance) {
    // A null view fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedFrameLayout_MembersInjector.<AirMilesScreenPresenter>injectPresenter(
        instance, presenterProvider);
  }
}
