/*
 * Members injector for ChangePasswordScreenView. It holds the presenter provider given at
 * creation, and injectMembers hands the view and provider to
 * PresentedFrameLayout_MembersInjector.injectPresenter.
 */
package com.mibevia.tagtaxi.presentation.profile.change_password;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordScreenView_MembersInjector implements MembersInjector<ChangePasswordScreenView> {
  private final Provider<ChangePasswordScreenPresenter> presenterProvider;

  public ChangePasswordScreenView_MembersInjector(Provider<ChangePasswordScreenPresenter> presenterProvider) {
    // Checked only when JVM assertions are enabled; without them a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordScreenView> create(
      Provider<ChangePasswordScreenPresenter> presenterProvider) {
    return new ChangePasswordScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordScreenView instance) {
    // A null view throws NullPointerException before delegation, so injectPresenter never receives
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
