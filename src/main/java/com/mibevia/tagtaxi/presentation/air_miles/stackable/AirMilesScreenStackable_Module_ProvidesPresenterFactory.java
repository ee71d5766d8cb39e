/*
 * Produces AirMilesScreenPresenter instances for the stackable's Module. Each get() pulls a fresh
 * value from the three providers and passes them to Module.providesPresenter. It caches nothing,
 * so repeated calls create new presenters unless the caller memoizes it. A null result from the
 * module is rejected with a NullPointerException.
 */
package com.mibevia.tagtaxi.presentation.air_miles.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.air_miles.AirMilesScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AirMilesScreenStackable_Module_ProvidesPresenterFactory implements Factory<AirMilesScreenPresenter> {
  private final AirMilesScreenStackable.Module module;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ProxyManager> proxyManagerProvider;
  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public AirMilesScreenStackable_Module_ProvidesPresenterFactory(
      AirMilesScreenStackable.Module module,
      Provider<UserManager> userManagerProvider,
      Provider<ProxyManager> proxyManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null is stored and fails
    // later, inside get().
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert proxyManagerProvider != null;
    this.proxyManagerProvider = proxyManagerProvider;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public AirMilesScreenPresenter get() {
    // Dependencies are resolved in argument order: user manager, then proxy manager, then main
    // activity presenter.
    return Preconditions.checkNotNull(
        module.providesPresenter(
            userManagerProvider.get(),
            proxyManagerProvider.get(),
            mainActivityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by the component to build the factory with the same four arguments as
   * the constructor.
   */
  public static Factory<AirMilesScreenPresenter> create(
      AirMilesScreenStackable.Module module,
      Provider<UserManager> userManagerProvider,
      Provider<ProxyManager> proxyManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new AirMilesScreenStackable_Module_ProvidesPresenterFactory(
        module, userManagerProvider, proxyManagerProvider, mainActivityPresenterProvider);
  }
}
