/*
 * Turns Module.providesPresenter into a provider. It holds the module and one provider per
 * presenter dependency. Each get() pulls a value from every provider and passes them to the module
 * in a fixed order. create() is the static entry the component uses, and the component wraps the
 * result so get() runs at most once per component.
 */
package com.mibevia.tagtaxi.presentation.request_options.stackable;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.request_options.RequestOptionsScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestOptionsScreenStackable_Module_ProvidesPresenterFactory
    implements Factory<RequestOptionsScreenPresenter> {
  private final RequestOptionsScreenStackable.Module module;

  private final Provider<ProxyManager> proxyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RtsManager> rtsManagerProvider;

  private final Provider<AddressManager> addressManagerProvider;

  private final Provider<UtilManager> utilManagerProvider;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  /**
   * These checks are Java asserts and run only when assertions are enabled; otherwise a null
   * argument is stored and surfaces as NullPointerException on the first get().
   */
  public RequestOptionsScreenStackable_Module_ProvidesPresenterFactory(
      RequestOptionsScreenStackable.Module module,
      Provider<ProxyManager> proxyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RtsManager> rtsManagerProvider,
      Provider<AddressManager> addressManagerProvider,
      Provider<UtilManager> utilManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    assert module != null;
    this.module = module;
    assert proxyManagerProvider != null;
    this.proxyManagerProvider = proxyManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert rtsManagerProvider != null;
    this.rtsManagerProvider = rtsManagerProvider;
    assert addressManagerProvider != null;
    this.addressManagerProvider = addressManagerProvider;
    assert utilManagerProvider != null;
    this.utilManagerProvider = utilManagerProvider;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public RequestOptionsScreenPresenter get() {
    // Each call asks all six providers and makes a new presenter through the module. A null result
    // throws NullPointerException with the message below, so callers never receive null.
    return Preconditions.checkNotNull(
        module.providesPresenter(
            proxyManagerProvider.get(),
            userManagerProvider.get(),
            rtsManagerProvider.get(),
            addressManagerProvider.get(),
            utilManagerProvider.get(),
            mainActivityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the component calls this rather than new, passing its module and the
   * six providers in this order.
   */
  public static Factory<RequestOptionsScreenPresenter> create(
      RequestOptionsScreenStackable.Module module,
      Provider<ProxyManager> proxyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RtsManager> rtsManagerProvider,
      Provider<AddressManager> addressManagerProvider,
      Provider<UtilManager> utilManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new RequestOptionsScreenStackable_Module_ProvidesPresenterFactory(
        module,
        proxyManagerProvider,
        userManagerProvider,
        rtsManagerProvider,
        addressManagerProvider,
        utilManagerProvider,
        mainActivityPresenterProvider);
  }
}
