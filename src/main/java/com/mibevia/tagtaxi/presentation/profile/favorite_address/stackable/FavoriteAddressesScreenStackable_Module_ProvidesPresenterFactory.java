/*
 * Makes a FavoriteAddressesScreenPresenter by taking a ProxyManager, an AddressManager and a
 * MainActivityPresenter from their providers and passing them to the module's providesPresenter.
 * Each get builds a new presenter. The component adds caching by wrapping this factory in
 * DoubleCheck. Instances come from create, which only calls the constructor.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address.stackable;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.FavoriteAddressesScreenPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteAddressesScreenStackable_Module_ProvidesPresenterFactory
    implements Factory<FavoriteAddressesScreenPresenter> {
  private final FavoriteAddressesScreenStackable.Module module;

  private final Provider<ProxyManager> proxyManagerProvider;

  private final Provider<AddressManager> addressManagerProvider;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public FavoriteAddressesScreenStackable_Module_ProvidesPresenterFactory(
      FavoriteAddressesScreenStackable.Module module,
      Provider<ProxyManager> proxyManagerProvider,
      Provider<AddressManager> addressManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    // These asserts only run when assertions are on; otherwise a null provider is accepted here
    // and fails later in get.
    assert module != null;
    this.module = module;
    assert proxyManagerProvider != null;
    this.proxyManagerProvider = proxyManagerProvider;
    assert addressManagerProvider != null;
    this.addressManagerProvider = addressManagerProvider;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public FavoriteAddressesScreenPresenter get() {
    // The providers are read in the order of providesPresenter's parameters, and each get asks
    // them again.
    FavoriteAddressesScreenPresenter provided =
        module.providesPresenter(
            proxyManagerProvider.get(),
            addressManagerProvider.get(),
            mainActivityPresenterProvider.get());
    // A null from the module fails here rather than being injected into the view.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FavoriteAddressesScreenPresenter> create(
      FavoriteAddressesScreenStackable.Module module,
      Provider<ProxyManager> proxyManagerProvider,
      Provider<AddressManager> addressManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new FavoriteAddressesScreenStackable_Module_ProvidesPresenterFactory(
        module, proxyManagerProvider, addressManagerProvider, mainActivityPresenterProvider);
  }
}
