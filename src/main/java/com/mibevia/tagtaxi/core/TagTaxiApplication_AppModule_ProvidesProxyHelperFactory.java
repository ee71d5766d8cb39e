/*
 * Supplies ProxyManager instances. get() takes a PreferenceManager, a RestAdapter and a
 * UtilManager from the providers, in that order, and passes them to AppModule.providesProxyHelper.
 */
package com.mibevia.tagtaxi.core;

import com.mibevia.tagtaxi.business.PreferenceManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class TagTaxiApplication_AppModule_ProvidesProxyHelperFactory implements Factory<ProxyManager> {
  private final TagTaxiApplication.AppModule module;
  private final Provider<PreferenceManager> preferenceManagerProvider;
  private final Provider<RestAdapter> restAdapterProvider;
  private final Provider<UtilManager> utilManagerProvider;
  /**
   * The asserts are checked only when assertions are enabled. Without them, a null provider is
   * stored and fails at the first get().
   */
  public TagTaxiApplication_AppModule_ProvidesProxyHelperFactory(TagTaxiApplication.AppModule module, Provider<PreferenceManager> preferenceManagerProvider, Provider<RestAdapter> restAdapterProvider, Provider<UtilManager> utilManagerProvider) {  
    assert module != null;
    this.module = module;
    assert preferenceManagerProvider != null;
    this.preferenceManagerProvider = preferenceManagerProvider;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
    assert utilManagerProvider != null;
    this.utilManagerProvider = utilManagerProvider;
  }
  
  @Override 
  public ProxyManager get() {  
    // Each call creates a new ProxyManager around whatever RestAdapter the provider returns, so
    // network requests use that adapter's endpoint, client and error mapping. checkNotNull throws
    // NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        module.providesProxyHelper(preferenceManagerProvider.get(), restAdapterProvider.get(), utilManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static shortcut equal to the constructor, typed as Factory.
   */
  public static Factory<ProxyManager> create(TagTaxiApplication.AppModule module, Provider<PreferenceManager> preferenceManagerProvider, Provider<RestAdapter> restAdapterProvider, Provider<UtilManager> utilManagerProvider) {  
    return new TagTaxiApplication_AppModule_ProvidesProxyHelperFactory(module, preferenceManagerProvider, restAdapterProvider, utilManagerProvider);
  }
}
