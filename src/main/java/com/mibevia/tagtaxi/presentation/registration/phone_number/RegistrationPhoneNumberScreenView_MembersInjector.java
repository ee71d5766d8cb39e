/*
 * Sets the presenter field of a RegistrationPhoneNumberScreenView from a provider by delegating to
 * PresentedFrameLayout's injector, passing this class's presenter provider.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationPhoneNumberScreenView_MembersInjector
    implements MembersInjector<RegistrationPhoneNumberScreenView> {
  private final Provider<RegistrationPhoneNumberScreenPresenter> presenterProvider;

  public RegistrationPhoneNumberScreenView_MembersInjector(
      Provider<RegistrationPhoneNumberScreenPresenter> presenterProvider) {
    // Only checked when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationPhoneNumberScreenView> create(
      Provider<RegistrationPhoneNumberScreenPresenter> presenterProvider) {
    return new RegistrationPhoneNumberScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationPhoneNumberScreenView instance) {
    // The explicit check makes a null view fail with NullPointerException before the delegate is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
