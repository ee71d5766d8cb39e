/*
 * Injects a presenter into a RidesHistoryScreenView under Dagger's MembersInjector contract:
 * create or the constructor keeps a presenter provider, and injectMembers passes the view together
 * with that provider to the shared PresentedFrameLayout injector.
 */
package com.mibevia.tagtaxi.presentation.rides;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RidesHistoryScreenView_MembersInjector implements MembersInjector<RidesHistoryScreenView> {
  private final Provider<RidesHistoryScreenPresenter> presenterProvider;

  public RidesHistoryScreenView_MembersInjector(Provider<RidesHistoryScreenPresenter> presenterProvider) {  
    // The null check runs only when Java assertions are enabled; without them a null provider is
    // accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RidesHistoryScreenView> create(Provider<RidesHistoryScreenPresenter> presenterProvider) {  
    return new RidesHistoryScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RidesHistoryScreenView instance) {  
    // A null view is rejected before delegating, so the error names the injection step itself.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
