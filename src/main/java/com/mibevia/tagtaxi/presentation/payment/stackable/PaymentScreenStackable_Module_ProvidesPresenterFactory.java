/*
 * Supplies a PaymentScreenPresenter by taking one instance from each of four providers and passing
 * them to the Module's providesPresenter. It keeps no state between calls, so each get() asks
 * every provider again and returns a new presenter. The component wraps this factory so that
 * happens only once. A null result from the module ends in a NullPointerException.
 */
package com.mibevia.tagtaxi.presentation.payment.stackable;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.payment.PaymentScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentScreenStackable_Module_ProvidesPresenterFactory
    implements Factory<PaymentScreenPresenter> {
  private final PaymentScreenStackable.Module module;

  private final Provider<AddressManager> addressManagerProvider;

  private final Provider<UtilManager> utilManagerProvider;

  private final Provider<RtsManager> rtsManagerProvider;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public PaymentScreenStackable_Module_ProvidesPresenterFactory(
      PaymentScreenStackable.Module module,
      Provider<AddressManager> addressManagerProvider,
      Provider<UtilManager> utilManagerProvider,
      Provider<RtsManager> rtsManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    // These asserts run only when Java assertions are enabled. Without them a null argument is
    // stored and fails only at the first get().
    assert module != null;
    this.module = module;
    assert addressManagerProvider != null;
    this.addressManagerProvider = addressManagerProvider;
    assert utilManagerProvider != null;
    this.utilManagerProvider = utilManagerProvider;
    assert rtsManagerProvider != null;
    this.rtsManagerProvider = rtsManagerProvider;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public PaymentScreenPresenter get() {
    // All four providers are resolved, in the order address, util, rts, then main activity
    // presenter, before providesPresenter is called.
    return Preconditions.checkNotNull(
        module.providesPresenter(
            addressManagerProvider.get(),
            utilManagerProvider.get(),
            rtsManagerProvider.get(),
            mainActivityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory with the same arguments and checks as the constructor; the component uses it to
   * build the presenter provider.
   */
  public static Factory<PaymentScreenPresenter> create(
      PaymentScreenStackable.Module module,
      Provider<AddressManager> addressManagerProvider,
      Provider<UtilManager> utilManagerProvider,
      Provider<RtsManager> rtsManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new PaymentScreenStackable_Module_ProvidesPresenterFactory(
        module,
        addressManagerProvider,
        utilManagerProvider,
        rtsManagerProvider,
        mainActivityPresenterProvider);
  }
}
