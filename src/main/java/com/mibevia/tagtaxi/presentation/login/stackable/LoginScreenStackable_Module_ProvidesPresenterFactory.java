/*
 * Adapts the module's presenter method into a provider: each get pulls the four dependencies from
 * their providers and calls the module, refusing a null result. It holds no cache itself, so
 * single-instance behaviour depends on how the caller wraps it.
 */
package com.mibevia.tagtaxi.presentation.login.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.login.LoginScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginScreenStackable_Module_ProvidesPresenterFactory
    implements Factory<LoginScreenPresenter> {
  private final LoginScreenStackable.Module module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProxyManager> proxyManagerProvider;

  private final Provider<RtsManager> rtsManagerProvider;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public LoginScreenStackable_Module_ProvidesPresenterFactory(
      LoginScreenStackable.Module module,
      Provider<UserManager> userManagerProvider,
      Provider<ProxyManager> proxyManagerProvider,
      Provider<RtsManager> rtsManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument surfaces on
    // the first get.
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert proxyManagerProvider != null;
    this.proxyManagerProvider = proxyManagerProvider;
    assert rtsManagerProvider != null;
    this.rtsManagerProvider = rtsManagerProvider;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public LoginScreenPresenter get() {
    // Dependencies are fetched in parameter order on every call. A parent-backed provider may
    // throw before the module runs if the parent returns null.
    return Preconditions.checkNotNull(
        module.providesPresenter(
            userManagerProvider.get(),
            proxyManagerProvider.get(),
            rtsManagerProvider.get(),
            mainActivityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses, which then wraps the result in DoubleCheck.
   */
  public static Factory<LoginScreenPresenter> create(
      LoginScreenStackable.Module module,
      Provider<UserManager> userManagerProvider,
      Provider<ProxyManager> proxyManagerProvider,
      Provider<RtsManager> rtsManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new LoginScreenStackable_Module_ProvidesPresenterFactory(
        module,
        userManagerProvider,
        proxyManagerProvider,
        rtsManagerProvider,
        mainActivityPresenterProvider);
  }
}
