/*
 * Supplies UserManager instances to a Dagger graph by calling AppModule.providesUserManager with a
 * PreferenceManager and a ProxyManager taken from their providers. The constructor stores the
 * module and both providers. On each get call, the two dependencies are resolved first and then a
 * null result is rejected.
 */
package com.mibevia.tagtaxi.core;

import com.mibevia.tagtaxi.business.PreferenceManager;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagTaxiApplication_AppModule_ProvidesUserManagerFactory implements Factory<UserManager> {
  private final TagTaxiApplication.AppModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ProxyManager> proxyManagerProvider;

  public TagTaxiApplication_AppModule_ProvidesUserManagerFactory(TagTaxiApplication.AppModule module,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ProxyManager> proxyManagerProvider) {  
    // These null checks are Java asserts, so they run only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert preferenceManagerProvider != null;
    this.preferenceManagerProvider = preferenceManagerProvider;
    assert proxyManagerProvider != null;
    this.proxyManagerProvider = proxyManagerProvider;
  }

  @Override
  public UserManager get() {  
    // Nothing is cached here: each call asks both providers again and invokes the module method
    // again, so whether instances are shared depends on the providers passed in. A null return
    // makes Preconditions.checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesUserManager(preferenceManagerProvider.get(), proxyManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as
   * Factory<UserManager>.
   */
  public static Factory<UserManager> create(TagTaxiApplication.AppModule module, Provider<PreferenceManager> preferenceManagerProvider, Provider<ProxyManager> proxyManagerProvider) {    return new TagTaxiApplication_AppModule_ProvidesUserManagerFactory(module, preferenceManagerProvider, proxyManagerProvider);
  }
}
