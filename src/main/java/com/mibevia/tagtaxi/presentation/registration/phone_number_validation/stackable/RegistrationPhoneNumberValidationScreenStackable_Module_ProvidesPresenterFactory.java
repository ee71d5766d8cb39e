/*
 * Dagger factory for the presenter. It keeps the module and three providers, and each get pulls a
 * value from every provider and calls the module's providesPresenter, so each call yields a new
 * presenter. Caching is left to the DoubleCheck wrapper the component puts around this factory.
 * The result is checked for null, though providesPresenter always constructs a new object.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number_validation.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.registration.phone_number_validation.RegistrationPhoneNumberValidationScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationPhoneNumberValidationScreenStackable_Module_ProvidesPresenterFactory implements Factory<RegistrationPhoneNumberValidationScreenPresenter> {
  private final RegistrationPhoneNumberValidationScreenStackable.Module module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProxyManager> proxyHelperProvider;

  private final Provider<MainActivityPresenter> mainActivityProvider;

  public RegistrationPhoneNumberValidationScreenStackable_Module_ProvidesPresenterFactory(RegistrationPhoneNumberValidationScreenStackable.Module module, Provider<UserManager> userManagerProvider, Provider<ProxyManager> proxyHelperProvider, Provider<MainActivityPresenter> mainActivityProvider) {  
    // These asserts run only with assertions enabled; otherwise a null argument is first noticed
    // when get dereferences it.
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert proxyHelperProvider != null;
    this.proxyHelperProvider = proxyHelperProvider;
    assert mainActivityProvider != null;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public RegistrationPhoneNumberValidationScreenPresenter get() {  
    // Arguments are evaluated left to right: the user manager, then the proxy manager, then the
    // main presenter, each fetched anew from the parent component on every call.
    return Preconditions.checkNotNull(
        module.providesPresenter(userManagerProvider.get(), proxyHelperProvider.get(), mainActivityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component builds the factory through this method rather than the constructor; both take
   * the same four arguments.
   */
  public static Factory<RegistrationPhoneNumberValidationScreenPresenter> create(RegistrationPhoneNumberValidationScreenStackable.Module module, Provider<UserManager> userManagerProvider, Provider<ProxyManager> proxyHelperProvider, Provider<MainActivityPresenter> mainActivityProvider) {  
    return new RegistrationPhoneNumberValidationScreenStackable_Module_ProvidesPresenterFactory(module, userManagerProvider, proxyHelperProvider, mainActivityProvider);
  }
}
