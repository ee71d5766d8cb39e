/*
 * Injects the presenter into a RegistrationInformationScreenView by passing the held provider to
 * the shared PresentedFrameLayout injection helper.
 */
package com.mibevia.tagtaxi.presentation.registration.information;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationInformationScreenView_MembersInjector implements MembersInjector<RegistrationInformationScreenView> {
  private final Provider<RegistrationInformationScreenPresenter> presenterProvider;

  public RegistrationInformationScreenView_MembersInjector(Provider<RegistrationInformationScreenPresenter> presenterProvider) {  
    // Only checked when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationInformationScreenView> create(Provider<RegistrationInformationScreenPresenter> presenterProvider) {  
      return new RegistrationInformationScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationInformationScreenView instance) {  
    // A null view fails with an explicit NullPointerException before the provider is touched.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether views share a presenter depends on how the given provider caches, not on this class.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
