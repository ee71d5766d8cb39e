/*
 * Dagger members injector that sets a ProfileInformationScreenView's presenter from the given
 * provider, through PresentedFrameLayout_MembersInjector.injectPresenter. The component's inject()
 * calls it.
 */
package com.mibevia.tagtaxi.presentation.profile.information;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileInformationScreenView_MembersInjector implements MembersInjector<ProfileInformationScreenView> {
  private final Provider<ProfileInformationScreenPresenter> presenterProvider;

  public ProfileInformationScreenView_MembersInjector(final Provider<ProfileInformationScreenPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(final ProfileInformationScreenView instance) {
    // A null view is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over; the component supplies one wrapped in DoubleCheck, so
    // repeated gets yield the same presenter.
    PresentedFrameLayout_MembersInjector.<ProfileInformationScreenPresenter>injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<ProfileInformationScreenView> create(final Provider<ProfileInformationScreenPresenter> presenterProvider) {
    return new ProfileInformationScreenView_MembersInjector(presenterProvider);
  }
}
