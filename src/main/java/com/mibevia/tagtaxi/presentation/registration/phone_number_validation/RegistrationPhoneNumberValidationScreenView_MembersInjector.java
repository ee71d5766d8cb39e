/*
 * Dagger members injector for the view. It keeps a provider of the presenter and, for each view it
 * injects, hands that provider to the base layout's injector, which sets the view's presenter
 * field. A null view is rejected with NullPointerException before anything is set.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number_validation;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationPhoneNumberValidationScreenView_MembersInjector implements MembersInjector<RegistrationPhoneNumberValidationScreenView> {
  private final Provider<RegistrationPhoneNumberValidationScreenPresenter> presenterProvider;

  public RegistrationPhoneNumberValidationScreenView_MembersInjector(Provider<RegistrationPhoneNumberValidationScreenPresenter> presenterProvider) {  
    // The assert only runs with assertions enabled, so a null provider would otherwise surface
    // later, at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationPhoneNumberValidationScreenView> create(Provider<RegistrationPhoneNumberValidationScreenPresenter> presenterProvider) {  
      return new RegistrationPhoneNumberValidationScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationPhoneNumberValidationScreenView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether views share a presenter depends on
    // the provider passed in, which the component wraps in DoubleCheck.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }

  
}
