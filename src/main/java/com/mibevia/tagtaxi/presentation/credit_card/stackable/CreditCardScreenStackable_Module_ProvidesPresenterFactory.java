/*
 * Dagger factory for the presenter that the credit-card path's Module provides. It holds the
 * Module and one provider for each presenter argument. Each get call draws a value from every
 * provider, passes them to Module.providesPresenter and rejects a null result. It does no caching
 * of its own; the component in this package wraps it in DoubleCheck to share one presenter.
 */
package com.mibevia.tagtaxi.presentation.credit_card.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.credit_card.CreditCardScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardScreenStackable_Module_ProvidesPresenterFactory implements Factory<CreditCardScreenPresenter> {
  private final CreditCardScreenStackable.Module module;
  private final Provider<UtilManager> utilManagerProvider;
  private final Provider<ProxyManager> proxyManagerProvider;
  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;
  private final Provider<UserManager> userManagerProvider;

  public CreditCardScreenStackable_Module_ProvidesPresenterFactory(
    CreditCardScreenStackable.Module module,
    Provider<UtilManager> utilManagerProvider,
    Provider<ProxyManager> proxyManagerProvider,
    Provider<MainActivityPresenter> mainActivityPresenterProvider,
    Provider<UserManager> userManagerProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null argument fails
    // later, on the first get.
    assert module != null;
    this.module = module;
    assert utilManagerProvider != null;
    this.utilManagerProvider = utilManagerProvider;
    assert proxyManagerProvider != null;
    this.proxyManagerProvider = proxyManagerProvider;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CreditCardScreenPresenter get() {  
    // Each call builds a new presenter, because providesPresenter constructs one every time.
    // Preconditions.checkNotNull throws NullPointerException with the given message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.providesPresenter(
            utilManagerProvider.get(), 
            proxyManagerProvider.get(), 
            mainActivityPresenterProvider.get(), 
            userManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses; it only forwards to the constructor.
   */
  public static Factory<CreditCardScreenPresenter> create(
      CreditCardScreenStackable.Module module,
      Provider<UtilManager> utilManagerProvider,
      Provider<ProxyManager> proxyManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider,
      Provider<UserManager> userManagerProvider) {  
    return new CreditCardScreenStackable_Module_ProvidesPresenterFactory(module, utilManagerProvider, proxyManagerProvider, mainActivityPresenterProvider, userManagerProvider);
  }
}
