/*
 * Dagger members injector for RegistrationCredentialsScreenView. It keeps a presenter provider
 * and, for each view passed in, hands the view and that provider to
 * PresentedFrameLayout_MembersInjector.injectPresenter.
 */
package com.mibevia.tagtaxi.presentation.registration.credentials;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationCredentialsScreenView_MembersInjector implements MembersInjector<RegistrationCredentialsScreenView> {
  private final Provider<RegistrationCredentialsScreenPresenter> presenterProvider;

  public RegistrationCredentialsScreenView_MembersInjector(
      Provider<RegistrationCredentialsScreenPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationCredentialsScreenView> create(
      Provider<RegistrationCredentialsScreenPresenter> presenterProvider) {
    return new RegistrationCredentialsScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationCredentialsScreenView instance) {
    // A null view is rejected with a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
