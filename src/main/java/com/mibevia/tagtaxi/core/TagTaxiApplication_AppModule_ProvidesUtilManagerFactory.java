/*
 * Supplies UtilManager instances to a Dagger graph by calling AppModule.providesUtilManager, which
 * takes no dependencies, on each get.
 */
package com.mibevia.tagtaxi.core;

import com.mibevia.tagtaxi.business.UtilManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagTaxiApplication_AppModule_ProvidesUtilManagerFactory implements Factory<UtilManager> {
  private final TagTaxiApplication.AppModule module;

  public TagTaxiApplication_AppModule_ProvidesUtilManagerFactory(TagTaxiApplication.AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public UtilManager get() {  
    // A null return from the module method throws a NullPointerException carrying this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(module.providesUtilManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UtilManager> create(TagTaxiApplication.AppModule module) {    return new TagTaxiApplication_AppModule_ProvidesUtilManagerFactory(module);
  }
}
