/*
 * Produces a PaymentStatusScreenPresenter on each get by taking a UtilManager and a
 * MainActivityPresenter from their providers and passing them to the module's providesPresenter.
 * It does no caching itself; DaggerPaymentStatusScreenStackableComponent wraps it in DoubleCheck
 * so that each component keeps one presenter.
 */
package com.mibevia.tagtaxi.presentation.payment.payment_status.stackable;

import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.payment.payment_status.PaymentStatusScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentStatusScreenStackable_Module_ProvidesPresenterFactory implements Factory<PaymentStatusScreenPresenter> {
  private final PaymentStatusScreenStackable.Module module;
  private final Provider<UtilManager> utilManagerProvider;
  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public PaymentStatusScreenStackable_Module_ProvidesPresenterFactory(PaymentStatusScreenStackable.Module module, Provider<UtilManager> utilManagerProvider, Provider<MainActivityPresenter> mainActivityPresenterProvider) {  
    // These asserts check for null arguments only when Java assertions are enabled; otherwise a
    // null provider fails later, when get calls it.
    assert module != null;
    this.module = module;
    assert utilManagerProvider != null;
    this.utilManagerProvider = utilManagerProvider;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public PaymentStatusScreenPresenter get() {  
    // A null presenter from the module is rejected here with NullPointerException and this
    // message.
    return Preconditions.checkNotNull(
        module.providesPresenter(utilManagerProvider.get(), mainActivityPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentStatusScreenPresenter> create(PaymentStatusScreenStackable.Module module, Provider<UtilManager> utilManagerProvider, Provider<MainActivityPresenter> mainActivityPresenterProvider) {  
    return new PaymentStatusScreenStackable_Module_ProvidesPresenterFactory(module, utilManagerProvider, mainActivityPresenterProvider);
  }
}
