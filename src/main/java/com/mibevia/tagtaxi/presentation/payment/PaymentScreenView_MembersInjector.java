/*
 * Injects PaymentScreenView's presenter field from the supplied provider, using the
 * PresentedFrameLayout injector, which owns that field.
 */
package com.mibevia.tagtaxi.presentation.payment;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentScreenView_MembersInjector implements MembersInjector<PaymentScreenView> {
  private final Provider<PaymentScreenPresenter> presenterProvider;

  public PaymentScreenView_MembersInjector(Provider<PaymentScreenPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentScreenView> create(
      Provider<PaymentScreenPresenter> presenterProvider) {
    return new PaymentScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentScreenView instance) {
    if (instance == null) {
      // A null instance fails fast with a clear message and is not passed on to the base injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
