/*
 * Supplies RestAdapter instances. get() passes the ProxyOkClient from its provider to
 * AppModule.providesRestAdapter.
 */
package com.mibevia.tagtaxi.core;

import com.mibevia.tagtaxi.business.proxy.ProxyOkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class TagTaxiApplication_AppModule_ProvidesRestAdapterFactory implements Factory<RestAdapter> {
  private final TagTaxiApplication.AppModule module;
  private final Provider<ProxyOkClient> proxyOkClientProvider;
  /**
   * The asserts are active only when assertions are enabled.
   */
  public TagTaxiApplication_AppModule_ProvidesRestAdapterFactory(TagTaxiApplication.AppModule module, Provider<ProxyOkClient> proxyOkClientProvider) {  
    assert module != null;
    this.module = module;
    assert proxyOkClientProvider != null;
    this.proxyOkClientProvider = proxyOkClientProvider;
  }
  
  @Override 
  public RestAdapter get() {  
    // Each call builds a new RestAdapter, including a new error handler, around the provided
    // client. A null return makes checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(
        module.providesRestAdapter(proxyOkClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<RestAdapter> create(TagTaxiApplication.AppModule module, Provider<ProxyOkClient> proxyOkClientProvider) {  
    return new TagTaxiApplication_AppModule_ProvidesRestAdapterFactory(module, proxyOkClientProvider);
  }
}
