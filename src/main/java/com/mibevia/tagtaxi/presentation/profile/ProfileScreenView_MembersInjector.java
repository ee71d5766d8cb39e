/*
 * Members injector for ProfileScreenView. It keeps a presenter provider, and injectMembers passes
 * the view and that provider to PresentedFrameLayout_MembersInjector.injectPresenter.
 */
package com.mibevia.tagtaxi.presentation.profile;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileScreenView_MembersInjector implements MembersInjector<ProfileScreenView> {
  private final Provider<ProfileScreenPresenter> presenterProvider;

  public ProfileScreenView_MembersInjector(Provider<ProfileScreenPresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider passes this
    // point.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileScreenView> create(
      Provider<ProfileScreenPresenter> presenterProvider) {
    return new ProfileScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileScreenView instance) {
    // A null view is rejected with NullPointerException before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
