/*
 * Adapts Module.providesPresenter to the Provider interface. The factory holds the module and
 * three dependency providers. Each get() pulls the user manager, proxy helper and main activity
 * presenter from their providers, passes them to the module, and rejects a null result with a
 * NullPointerException. The factory caches nothing itself, so the calling component wraps it in
 * DoubleCheck to get a single presenter. create() is a static shortcut to the constructor with the
 * same argument order.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.registration.phone_number.RegistrationPhoneNumberScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationPhoneNumberScreenStackable_Module_ProvidesPresenterFactory
    implements Factory<RegistrationPhoneNumberScreenPresenter> {
  private final RegistrationPhoneNumberScreenStackable.Module module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProxyManager> proxyHelperProvider;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public RegistrationPhoneNumberScreenStackable_Module_ProvidesPresenterFactory(
      RegistrationPhoneNumberScreenStackable.Module module,
      Provider<UserManager> userManagerProvider,
      Provider<ProxyManager> proxyHelperProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later in get() with a NullPointerException.
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert proxyHelperProvider != null;
    this.proxyHelperProvider = proxyHelperProvider;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public RegistrationPhoneNumberScreenPresenter get() {
    // Arguments are evaluated left to right and match providesPresenter's parameter order, so
    // every call queries each of the three providers once.
    return Preconditions.checkNotNull(
        module.providesPresenter(
            userManagerProvider.get(), proxyHelperProvider.get(), mainActivityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationPhoneNumberScreenPresenter> create(
      RegistrationPhoneNumberScreenStackable.Module module,
      Provider<UserManager> userManagerProvider,
      Provider<ProxyManager> proxyHelperProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new RegistrationPhoneNumberScreenStackable_Module_ProvidesPresenterFactory(
        module, userManagerProvider, proxyHelperProvider, mainActivityPresenterProvider);
  }
}
