/*
 * Fills a CreditCardScreenView's presenter from a Provider, passing the view and the provider to
 * PresentedFrameLayout_MembersInjector for the actual assignment.
 */
package com.mibevia.tagtaxi.presentation.credit_card;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardScreenView_MembersInjector implements MembersInjector<CreditCardScreenView> {
  private final Provider<CreditCardScreenPresenter> presenterProvider;

  public CreditCardScreenView_MembersInjector(Provider<CreditCardScreenPresenter> presenterProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider is accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreditCardScreenView> create(
      Provider<CreditCardScreenPresenter> presenterProvider) {
    return new CreditCardScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreditCardScreenView instance) {
    // A null view fails at once with NullPointerException, before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }

}
