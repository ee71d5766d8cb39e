/*
 * Fills the presenter field of a PaymentStatusScreenView from a presenter provider and leaves the
 * field assignment itself to the base layout's injector.
 * DaggerPaymentStatusScreenStackableComponent builds one with its caching presenter provider and
 * calls injectMembers from its inject method.
 */
package com.mibevia.tagtaxi.presentation.payment.payment_status;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentStatusScreenView_MembersInjector implements MembersInjector<PaymentStatusScreenView> {
  private final Provider<PaymentStatusScreenPresenter> presenterProvider;

  public PaymentStatusScreenView_MembersInjector(Provider<PaymentStatusScreenPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentStatusScreenView> create(Provider<PaymentStatusScreenPresenter> presenterProvider) {
    return new PaymentStatusScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentStatusScreenView instance) {
    // A null view fails fast with NullPointerException instead of reaching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
