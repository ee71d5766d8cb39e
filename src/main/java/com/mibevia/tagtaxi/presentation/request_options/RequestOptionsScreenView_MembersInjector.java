/*
 * Puts a RequestOptionsScreenPresenter into a RequestOptionsScreenView. The constructor and create
 * only store the provider. Each injectMembers call passes that provider to the shared
 * PresentedFrameLayout injector, which sets the view's presenter.
 */
package com.mibevia.tagtaxi.presentation.request_options;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestOptionsScreenView_MembersInjector implements MembersInjector<RequestOptionsScreenView> {
  private final Provider<RequestOptionsScreenPresenter> presenterProvider;

  public RequestOptionsScreenView_MembersInjector(Provider<RequestOptionsScreenPresenter> presenterProvider) {  
    // This check runs only when Java assertions are enabled, so otherwise a null provider is
    // stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RequestOptionsScreenView> create(Provider<RequestOptionsScreenPresenter> presenterProvider) {  
      return new RequestOptionsScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RequestOptionsScreenView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
