/*
 * Supplies ProxyOkClient instances through AppModule.providesRetrofitClient, which needs no other
 * dependency.
 */
package com.mibevia.tagtaxi.core;

import com.mibevia.tagtaxi.business.proxy.ProxyOkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagTaxiApplication_AppModule_ProvidesRetrofitClientFactory implements Factory<ProxyOkClient> {
  private final TagTaxiApplication.AppModule module;
  /**
   * The assert only runs when assertions are enabled.
   */
  public TagTaxiApplication_AppModule_ProvidesRetrofitClientFactory(TagTaxiApplication.AppModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override 
  public ProxyOkClient get() {  
    // Each call creates a new OkHttpClient with the 1-minute connect and 2-minute read timeouts. A
    // null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesRetrofitClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<ProxyOkClient> create(TagTaxiApplication.AppModule module) {  
    return new TagTaxiApplication_AppModule_ProvidesRetrofitClientFactory(module);
  }
}
