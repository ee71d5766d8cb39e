/*
 * Builds a ChangePasswordScreenPresenter on demand by passing three providers' current values to
 * the Module's providesPresenter. The component holds it behind a caching wrapper, so the module
 * method runs only once there.
 */
package com.mibevia.tagtaxi.presentation.profile.change_password.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.profile.change_password.ChangePasswordScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordScreenStackable_Module_ProvidesPresenterFactory implements Factory<ChangePasswordScreenPresenter> {
    private final ChangePasswordScreenStackable.Module module;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ProxyManager> proxyManagerProvider;
    private final Provider<MainActivityPresenter> mainActivityPresenterProvider;
    public ChangePasswordScreenStackable_Module_ProvidesPresenterFactory(
            ChangePasswordScreenStackable.Module module,
            Provider<UserManager> userManagerProvider,
            Provider<ProxyManager> proxyManagerProvider,
            Provider<MainActivityPresenter> mainActivityPresenterProvider) {
        // These asserts run only when assertions are enabled; otherwise the arguments are stored
        // as given.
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
    public ChangePasswordScreenPresenter get() {
        // Each call asks all three providers again and builds a new presenter; a null result from
        // the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providesPresenter(
                        userManagerProvider.get(),
                        proxyManagerProvider.get(),
                        mainActivityPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
    /**
     * Static entry point the component uses in place of the constructor.
     */
    public static Factory<ChangePasswordScreenPresenter> create(
            ChangePasswordScreenStackable.Module module,
            Provider<UserManager> userManagerProvider,
            Provider<ProxyManager> proxyManagerProvider,
            Provider<MainActivityPresenter> mainActivityPresenterProvider){
        return new ChangePasswordScreenStackable_Module_ProvidesPresenterFactory(module, userManagerProvider, proxyManagerProvider, mainActivityPresenterProvider);
    }
}
