/*
 * Dagger MembersInjector for RideDetailsScreenView: it keeps a presenter provider and, for each
 * injected view, delegates setting the presenter to the shared PresentedFrameLayout injector with
 * that provider.
 */
package com.mibevia.tagtaxi.presentation.rides.ride_details;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideDetailsScreenView_MembersInjector implements MembersInjector<RideDetailsScreenView> {
  private final Provider<RideDetailsScreenPresenter> presenterProvider;

  public RideDetailsScreenView_MembersInjector(Provider<RideDetailsScreenPresenter> presenterProvider) {  
    // Checked only when Java assertions are on; otherwise a null provider is stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RideDetailsScreenView> create(Provider<RideDetailsScreenPresenter> presenterProvider) {  
    return new RideDetailsScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RideDetailsScreenView instance) {  
    // Rejects a null view before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
