/*
 * Supplies AddressManager instances to the dependency graph. get() takes a UtilManager, a
 * ProxyManager and a UserManager from the stored providers, in that order, passes them to
 * AppModule.providesAddressManager, and rejects a null result.
 */
package com.mibevia.tagtaxi.core;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagTaxiApplication_AppModule_ProvidesAddressManagerFactory implements Factory<AddressManager> {
  private final TagTaxiApplication.AppModule module;
  private final Provider<UtilManager> utilManagerProvider;
  private final Provider<ProxyManager> proxyManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  /**
   * The asserts run only when assertions are enabled. Otherwise a null module or provider is
   * stored and fails later, inside get().
   */
  public TagTaxiApplication_AppModule_ProvidesAddressManagerFactory(TagTaxiApplication.AppModule module, Provider<UtilManager> utilManagerProvider, Provider<ProxyManager> proxyManagerProvider, Provider<UserManager> userManagerProvider) {  
    assert module != null;
    this.module = module;
    assert utilManagerProvider != null;
    this.utilManagerProvider = utilManagerProvider;
    assert proxyManagerProvider != null;
    this.proxyManagerProvider = proxyManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }
  
  @Override 
  public AddressManager get() {  
    // Each call runs the module method again, and providesAddressManager builds a new
    // AddressManager, so repeated calls return distinct objects. checkNotNull throws
    // NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        module.providesAddressManager(utilManagerProvider.get(), proxyManagerProvider.get(), userManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static shortcut equal to the constructor, typed as the Factory interface.
   */
  public static Factory<AddressManager> create(TagTaxiApplication.AppModule module, Provider<UtilManager> utilManagerProvider, Provider<ProxyManager> proxyManagerProvider, Provider<UserManager> userManagerProvider) {  
    return new TagTaxiApplication_AppModule_ProvidesAddressManagerFactory(module, utilManagerProvider, proxyManagerProvider, userManagerProvider);
  }
}
