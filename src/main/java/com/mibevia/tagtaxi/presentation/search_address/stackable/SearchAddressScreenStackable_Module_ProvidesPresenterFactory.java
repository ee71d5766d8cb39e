/*
 * Produces SearchAddressScreenPresenter instances by calling the Module's providesPresenter with
 * values pulled from three providers. create is the static entry point the component uses to build
 * it. Each get takes new values from the providers, calls the module, and rejects a null result.
 * No caching happens here; the component adds that by wrapping this factory.
 */
package com.mibevia.tagtaxi.presentation.search_address.stackable;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.search_address.SearchAddressScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchAddressScreenStackable_Module_ProvidesPresenterFactory
    implements Factory<SearchAddressScreenPresenter> {
  private final SearchAddressScreenStackable.Module module;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private final Provider<GoogleMapsApiManager> googleMapsApiManagerProvider;

  private final Provider<AddressManager> addressManagerProvider;

  public SearchAddressScreenStackable_Module_ProvidesPresenterFactory(
      SearchAddressScreenStackable.Module module,
      Provider<MainActivityPresenter> mainActivityPresenterProvider,
      Provider<GoogleMapsApiManager> googleMapsApiManagerProvider,
      Provider<AddressManager> addressManagerProvider) {
    // assert statements are evaluated only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
    assert googleMapsApiManagerProvider != null;
    this.googleMapsApiManagerProvider = googleMapsApiManagerProvider;
    assert addressManagerProvider != null;
    this.addressManagerProvider = addressManagerProvider;
  }

  @Override
  public SearchAddressScreenPresenter get() {
    // The providers are queried in parameter order on every get. A null from providesPresenter
    // makes Preconditions throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesPresenter(
            mainActivityPresenterProvider.get(),
            googleMapsApiManagerProvider.get(),
            addressManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchAddressScreenPresenter> create(
      SearchAddressScreenStackable.Module module,
      Provider<MainActivityPresenter> mainActivityPresenterProvider,
      Provider<GoogleMapsApiManager> googleMapsApiManagerProvider,
      Provider<AddressManager> addressManagerProvider) {
    // Only forwards its arguments to the constructor; every call returns a new factory.
    return new SearchAddressScreenStackable_Module_ProvidesPresenterFactory(
        module, mainActivityPresenterProvider, googleMapsApiManagerProvider, addressManagerProvider);
  }
}
