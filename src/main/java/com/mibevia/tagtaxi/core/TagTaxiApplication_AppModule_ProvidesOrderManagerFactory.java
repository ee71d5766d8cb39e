/*
 * Supplies OrderManager instances. get() takes a ProxyManager, a UtilManager and a UserManager
 * from the stored providers, in that order, passes them to AppModule.providesOrderManager, and
 * rejects a null result.
 */
package com.mibevia.tagtaxi.core;

import com.mibevia.tagtaxi.business.OrderManager;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagTaxiApplication_AppModule_ProvidesOrderManagerFactory implements Factory<OrderManager> {
  private final TagTaxiApplication.AppModule module;
  private final Provider<ProxyManager> proxyManagerProvider;
  private final Provider<UtilManager> utilManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  /**
   * The asserts are evaluated only when assertions are enabled. Otherwise nulls are stored as
   * given and fail later, inside get().
   */
  public TagTaxiApplication_AppModule_ProvidesOrderManagerFactory(TagTaxiApplication.AppModule module, Provider<ProxyManager> proxyManagerProvider, Provider<UtilManager> utilManagerProvider, Provider<UserManager> userManagerProvider) {  
    assert module != null;
    this.module = module;
    assert proxyManagerProvider != null;
    this.proxyManagerProvider = proxyManagerProvider;
    assert utilManagerProvider != null;
    this.utilManagerProvider = utilManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }
  
  @Override 
  public OrderManager get() {  
    // Every call goes back to the module, which constructs a new OrderManager, so callers never
    // share an instance through this factory. checkNotNull throws NullPointerException with the
    // given message on a null return.
    return Preconditions.checkNotNull(
        module.providesOrderManager(proxyManagerProvider.get(), utilManagerProvider.get(), userManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static shortcut equal to the constructor, returning the Factory interface type.
   */
  public static Factory<OrderManager> create(TagTaxiApplication.AppModule module, Provider<ProxyManager> proxyManagerProvider, Provider<UtilManager> utilManagerProvider, Provider<UserManager> userManagerProvider) {  
    return new TagTaxiApplication_AppModule_ProvidesOrderManagerFactory(module, proxyManagerProvider, utilManagerProvider, userManagerProvider);
  }
}
