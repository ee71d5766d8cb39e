/*
 * Dagger factory that builds a ProfileInformationScreenPresenter by taking a UserManager, a
 * ProxyManager and a MainActivityPresenter from its three providers and passing them to the
 * module's providesPresenter. It keeps no instance: every get() asks each provider and calls the
 * module again. Any caching comes from the DoubleCheck wrapper that the component puts around this
 * factory.
 */
package com.mibevia.tagtaxi.presentation.profile.information.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.profile.information.ProfileInformationScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileInformationScreenStackable_Module_ProvidesPresenterFactory implements Factory<ProfileInformationScreenPresenter> {
  private final ProfileInformationScreenStackable.Module module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProxyManager> proxyManagerProvider;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public ProfileInformationScreenStackable_Module_ProvidesPresenterFactory(
      ProfileInformationScreenStackable.Module module,
      Provider<UserManager> userManagerProvider,
      Provider<ProxyManager> proxyManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    // These asserts run only when assertions are enabled; with them off, a null provider is stored
    // and fails on the first get().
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
  public ProfileInformationScreenPresenter get() {
    // Arguments are fetched in the module method's parameter order. Any of the parent-backed
    // providers may throw NullPointerException before the module runs, and a null presenter throws
    // here.
    return Preconditions.checkNotNull(
    module.providesPresenter(userManagerProvider.get(), proxyManagerProvider.get(), mainActivityPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component builds this factory through create(), which passes its arguments straight to the
   * constructor.
   */
  public static Factory<ProfileInformationScreenPresenter> create(ProfileInformationScreenStackable.Module module, Provider<UserManager> userManagerProvider, Provider<ProxyManager> proxyManagerProvider, Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new ProfileInformationScreenStackable_Module_ProvidesPresenterFactory(module, userManagerProvider, proxyManagerProvider, mainActivityPresenterProvider);
  }
}
