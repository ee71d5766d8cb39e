/*
 * Adapts Module.providesPresenter to Dagger's Factory interface. It holds the module and four
 * dependency providers, and each get() pulls fresh dependencies and calls the module method, with
 * no caching. Once-per-component behaviour comes from the DoubleCheck wrapper the component adds
 * around create()'s result.
 */
package com.mibevia.tagtaxi.presentation.geolocation.stackable;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.OrderManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.geolocation.GeoLocationScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeoLocationScreenStackable_Module_ProvidesPresenterFactory implements Factory<GeoLocationScreenPresenter> {
  private final GeoLocationScreenStackable.Module module;

  private final Provider<RtsManager> rtsManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<AddressManager> addressManagerProvider;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  /**
   * The asserts run only when assertions are enabled. Otherwise a null provider surfaces as a
   * NullPointerException on the first get().
   */
  public GeoLocationScreenStackable_Module_ProvidesPresenterFactory(GeoLocationScreenStackable.Module module, Provider<RtsManager> rtsManagerProvider, Provider<OrderManager> orderManagerProvider, Provider<AddressManager> addressManagerProvider, Provider<MainActivityPresenter> mainActivityPresenterProvider) {  
    assert module != null;
    this.module = module;
    assert rtsManagerProvider != null;
    this.rtsManagerProvider = rtsManagerProvider;
    assert orderManagerProvider != null;
    this.orderManagerProvider = orderManagerProvider;
    assert addressManagerProvider != null;
    this.addressManagerProvider = addressManagerProvider;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  /**
   * Dependencies are fetched in parameter order, and each parent-backed provider queries
   * MainActivityComponent anew. A null presenter from the module throws NullPointerException.
   */
  @Override
  public GeoLocationScreenPresenter get() {  
    return Preconditions.checkNotNull(
        module.providesPresenter(rtsManagerProvider.get(), orderManagerProvider.get(), addressManagerProvider.get(), mainActivityPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry the component uses. It returns a new, uncached factory on every call.
   */
  public static Factory<GeoLocationScreenPresenter> create(GeoLocationScreenStackable.Module module, Provider<RtsManager> rtsManagerProvider, Provider<OrderManager> orderManagerProvider, Provider<AddressManager> addressManagerProvider, Provider<MainActivityPresenter> mainActivityPresenterProvider) {  
    return new GeoLocationScreenStackable_Module_ProvidesPresenterFactory(module, rtsManagerProvider, orderManagerProvider, addressManagerProvider, mainActivityPresenterProvider);
  }
}
