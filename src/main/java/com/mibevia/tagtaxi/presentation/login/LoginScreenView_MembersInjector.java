/*
 * Sets the presenter on a login view from a provider, delegating the field write to the base
 * layout's injector.
 */
package com.mibevia.tagtaxi.presentation.login;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginScreenView_MembersInjector
    implements MembersInjector<LoginScreenView> {
  private final Provider<LoginScreenPresenter> presenterProvider;

  public LoginScreenView_MembersInjector(
      Provider<LoginScreenPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginScreenView> create(
      Provider<LoginScreenPresenter> presenterProvider) {
    return new LoginScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginScreenView instance) {
    // A null view fails at once with an explicit message, before the delegated call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
