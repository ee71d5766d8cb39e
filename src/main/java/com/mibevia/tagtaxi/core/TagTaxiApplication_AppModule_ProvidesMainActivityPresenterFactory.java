/*
 * Supplies MainActivityPresenter instances. get() takes an RtsManager and a UserManager from the
 * stored providers and passes them to AppModule.providesMainActivityPresenter.
 */
package com.mibevia.tagtaxi.core;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagTaxiApplication_AppModule_ProvidesMainActivityPresenterFactory implements Factory<MainActivityPresenter> {
  private final TagTaxiApplication.AppModule module;
  private final Provider<RtsManager> rtsManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  /**
   * The asserts are checked only when assertions are enabled, so in other runs a null argument
   * surfaces later, in get().
   */
  public TagTaxiApplication_AppModule_ProvidesMainActivityPresenterFactory(TagTaxiApplication.AppModule module, Provider<RtsManager> rtsManagerProvider, Provider<UserManager> userManagerProvider) {  
    assert module != null;
    this.module = module;
    assert rtsManagerProvider != null;
    this.rtsManagerProvider = rtsManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }
  
  @Override 
  public MainActivityPresenter get() {  
    // Each call builds a new presenter through the module. A null result makes checkNotNull throw
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.providesMainActivityPresenter(rtsManagerProvider.get(), userManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static shortcut equal to the constructor.
   */
  public static Factory<MainActivityPresenter> create(TagTaxiApplication.AppModule module, Provider<RtsManager> rtsManagerProvider, Provider<UserManager> userManagerProvider) {  
    return new TagTaxiApplication_AppModule_ProvidesMainActivityPresenterFactory(module, rtsManagerProvider, userManagerProvider);
  }
}
