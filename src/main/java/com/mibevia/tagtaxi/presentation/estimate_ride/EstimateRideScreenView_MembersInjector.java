/*
 * Gives an EstimateRideScreenView its presenter. create wraps a provider, and injectMembers
 * rejects a null view, then hands the view and the provider to the base layout's injector, which
 * assigns the presenter.
 */
package com.mibevia.tagtaxi.presentation.estimate_ride;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstimateRideScreenView_MembersInjector
    implements MembersInjector<EstimateRideScreenView> {
  private final Provider<EstimateRideScreenPresenter> presenterProvider;

  public EstimateRideScreenView_MembersInjector(
      Provider<EstimateRideScreenPresenter> presenterProvider) {
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EstimateRideScreenView> create(
      Provider<EstimateRideScreenPresenter> presenterProvider) {
    return new EstimateRideScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EstimateRideScreenView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
