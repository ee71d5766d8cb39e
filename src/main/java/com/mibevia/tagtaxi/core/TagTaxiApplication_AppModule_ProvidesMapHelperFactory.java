/*
 * Supplies GoogleMapsApiManager instances. get() takes a UtilManager and an AddressManager from
 * the providers and passes them, in that order, to AppModule.providesMapHelper.
 */
package com.mibevia.tagtaxi.core;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagTaxiApplication_AppModule_ProvidesMapHelperFactory implements Factory<GoogleMapsApiManager> {
  private final TagTaxiApplication.AppModule module;
  private final Provider<UtilManager> utilManagerProvider;
  private final Provider<AddressManager> addressManagerProvider;
  /**
   * The asserts only fire when assertions are enabled. Without them, a null provider is kept and
   * fails on the first get().
   */
  public TagTaxiApplication_AppModule_ProvidesMapHelperFactory(TagTaxiApplication.AppModule module, Provider<UtilManager> utilManagerProvider, Provider<AddressManager> addressManagerProvider) {  
    assert module != null;
    this.module = module;
    assert utilManagerProvider != null;
    this.utilManagerProvider = utilManagerProvider;
    assert addressManagerProvider != null;
    this.addressManagerProvider = addressManagerProvider;
  }
  
  @Override 
  public GoogleMapsApiManager get() {  
    // The module creates a new GoogleMapsApiManager on each call. checkNotNull throws
    // NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        module.providesMapHelper(utilManagerProvider.get(), addressManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static shortcut equal to the constructor, typed as Factory.
   */
  public static Factory<GoogleMapsApiManager> create(TagTaxiApplication.AppModule module, Provider<UtilManager> utilManagerProvider, Provider<AddressManager> addressManagerProvider) {  
    return new TagTaxiApplication_AppModule_ProvidesMapHelperFactory(module, utilManagerProvider, addressManagerProvider);
  }
}
