/*
 * Supplies PreferenceManager instances by calling AppModule.providesPreferenceManager, which needs
 * no other dependency.
 */
package com.mibevia.tagtaxi.core;

import com.mibevia.tagtaxi.business.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagTaxiApplication_AppModule_ProvidesPreferenceManagerFactory implements Factory<PreferenceManager> {
  private final TagTaxiApplication.AppModule module;
  /**
   * The assert only runs when assertions are enabled.
   */
  public TagTaxiApplication_AppModule_ProvidesPreferenceManagerFactory(TagTaxiApplication.AppModule module) {  
    assert module != null;
    this.module = module;
  }
  
  @Override 
  public PreferenceManager get() {  
    // Each call builds a new PreferenceManager over the application context. A null return makes
    // checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(
        module.providesPreferenceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PreferenceManager> create(TagTaxiApplication.AppModule module) {  
    return new TagTaxiApplication_AppModule_ProvidesPreferenceManagerFactory(module);
  }
}
