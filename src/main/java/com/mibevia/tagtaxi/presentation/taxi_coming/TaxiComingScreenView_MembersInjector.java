/*
 * Injects the screen presenter into a TaxiComingScreenView. It passes the view and the presenter
 * provider to the base layout's injector, which sets the presenter field. The component's inject
 * method comes down to this call.
 */
package com.mibevia.tagtaxi.presentation.taxi_coming;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiComingScreenView_MembersInjector
        implements MembersInjector<TaxiComingScreenView> {
  private final Provider<TaxiComingScreenPresenter> presenterProvider;

  public TaxiComingScreenView_MembersInjector(
      Provider<TaxiComingScreenPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaxiComingScreenView> create(
      Provider<TaxiComingScreenPresenter> presenterProvider) {
    return new TaxiComingScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaxiComingScreenView instance) {
    // A null view is rejected here with a clear message, before the base injector ever sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
