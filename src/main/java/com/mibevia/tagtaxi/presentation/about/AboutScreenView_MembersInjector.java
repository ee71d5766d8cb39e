/*
 * Injects an AboutScreenView's presenter by passing the instance and a presenter provider to the
 * base layout's injector; create wraps the provider in a new injector.
 */
package com.mibevia.tagtaxi.presentation.about;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutScreenView_MembersInjector implements MembersInjector<AboutScreenView> {
  private final Provider<AboutScreenPresenter> presenterProvider;

  public AboutScreenView_MembersInjector(Provider<AboutScreenPresenter> presenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutScreenView> create(
      Provider<AboutScreenPresenter> presenterProvider) {
    return new AboutScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutScreenView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from the provider on every call, so whether views share a presenter
    // depends on the provider's scope.
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
