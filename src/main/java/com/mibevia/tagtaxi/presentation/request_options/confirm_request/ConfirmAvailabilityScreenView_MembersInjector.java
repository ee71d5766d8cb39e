/*
 * Puts a ConfirmAvailabilityScreenPresenter into a ConfirmAvailabilityScreenView. The constructor
 * and create only store the provider. Each injectMembers call hands that provider to the shared
 * PresentedFrameLayout injector, which sets the view's presenter.
 */
package com.mibevia.tagtaxi.presentation.request_options.confirm_request;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmAvailabilityScreenView_MembersInjector implements MembersInjector<ConfirmAvailabilityScreenView> {
  private final Provider<ConfirmAvailabilityScreenPresenter> presenterProvider;

  public ConfirmAvailabilityScreenView_MembersInjector(Provider<ConfirmAvailabilityScreenPresenter> presenterProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and goes unnoticed until injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmAvailabilityScreenView> create(Provider<ConfirmAvailabilityScreenPresenter> presenterProvider) {  
      return new ConfirmAvailabilityScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmAvailabilityScreenView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
