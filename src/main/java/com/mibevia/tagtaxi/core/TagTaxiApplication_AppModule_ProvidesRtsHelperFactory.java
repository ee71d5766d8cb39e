/*
 * Supplies RtsManager instances. get() takes a UserManager, an AddressManager and a UtilManager
 * from the stored providers, in that order, passes them to AppModule.providesRtsHelper, and
 * rejects a null result.
 */
package com.mibevia.tagtaxi.core;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagTaxiApplication_AppModule_ProvidesRtsHelperFactory implements Factory<RtsManager> {
  private final TagTaxiApplication.AppModule module;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<AddressManager> addressManagerProvider;
  private final Provider<UtilManager> utilManagerProvider;
  /**
   * The asserts are evaluated only when assertions are enabled. Otherwise a null module or
   * provider is kept and fails later, inside get().
   */
  public TagTaxiApplication_AppModule_ProvidesRtsHelperFactory(TagTaxiApplication.AppModule module, Provider<UserManager> userManagerProvider, Provider<AddressManager> addressManagerProvider, Provider<UtilManager> utilManagerProvider) {  
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert addressManagerProvider != null;
    this.addressManagerProvider = addressManagerProvider;
    assert utilManagerProvider != null;
    this.utilManagerProvider = utilManagerProvider;
  }
  
  @Override 
  public RtsManager get() {  
    // Each call runs the module method again, and providesRtsHelper constructs a new RtsManager,
    // so repeated calls return distinct objects. checkNotNull throws NullPointerException with the
    // given message if the module returns null.
    return Preconditions.checkNotNull(
        module.providesRtsHelper(userManagerProvider.get(), addressManagerProvider.get(), utilManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static shortcut equal to the constructor, returning the Factory interface type.
   */
  public static Factory<RtsManager> create(TagTaxiApplication.AppModule module, Provider<UserManager> userManagerProvider, Provider<AddressManager> addressManagerProvider, Provider<UtilManager> utilManagerProvider) {  
    return new TagTaxiApplication_AppModule_ProvidesRtsHelperFactory(module, userManagerProvider, addressManagerProvider, utilManagerProvider);
  }
}
