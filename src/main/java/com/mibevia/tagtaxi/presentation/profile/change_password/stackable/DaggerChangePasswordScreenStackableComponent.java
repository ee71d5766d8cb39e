/*
 * Joins the change-password screen's dependencies to the activity component. The builder needs
 * both the Module and the parent MainActivityComponent. initialize then wires providers that ask
 * the parent for UserManager, ProxyManager and MainActivityPresenter, feeds them to the presenter
 * factory, and wraps that factory so the presenter is cached. inject passes a view to a members
 * injector that takes the presenter from that cached provider.
 */
package com.mibevia.tagtaxi.presentation.profile.change_password.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.profile.change_password.ChangePasswordScreenPresenter;
import com.mibevia.tagtaxi.presentation.profile.change_password.ChangePasswordScreenView;
import com.mibevia.tagtaxi.presentation.profile.change_password.ChangePasswordScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePasswordScreenStackableComponent implements ChangePasswordScreenStackableComponent {
    private Provider<ChangePasswordScreenPresenter> providesPresenterProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<ProxyManager> proxyHelperProvider;
    private Provider<MainActivityPresenter> mainActivityPresenterProvider;
    private MembersInjector<ChangePasswordScreenView> changePasswordScreenViewMembersInjector;
    /**
     * Only reachable through Builder.build, which has already checked that both inputs are set.
     */
    private DaggerChangePasswordScreenStackableComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }
    public static Builder builder() {
        return new Builder();
    }
    private void initialize(final Builder builder) {

        // Each of the three parent-backed factories copies the builder's component into a field
        // and asks it again on every get, throwing NullPointerException if it returns null.
        this.userManagerProvider =
                new Factory<UserManager>() {
                    private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

                    @Override
                    public UserManager get() {
                        return Preconditions.checkNotNull(
                                mainActivityComponent.userManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.proxyHelperProvider =
                new Factory<ProxyManager>() {
                    private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

                    @Override
                    public ProxyManager get() {
                        return Preconditions.checkNotNull(
                                mainActivityComponent.proxyHelper(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.mainActivityPresenterProvider =
                new Factory<MainActivityPresenter>() {
                    private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

                    @Override
                    public MainActivityPresenter get() {
                        return Preconditions.checkNotNull(
                                mainActivityComponent.mainActivityPresenter(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Must follow the three providers above, which it takes as arguments; DoubleCheck caches
        // the first presenter, so every inject on this component gets that same instance.
        this.providesPresenterProvider =
                DoubleCheck.provider(
                        ChangePasswordScreenStackable_Module_ProvidesPresenterFactory.create(
                                builder.module,
                                userManagerProvider,
                                proxyHelperProvider,
                                mainActivityPresenterProvider));

        // Built last because it needs the cached presenter provider.
        this.changePasswordScreenViewMembersInjector =
                ChangePasswordScreenView_MembersInjector.create(providesPresenterProvider);
    }

    @Override
    public void inject(ChangePasswordScreenView view) {
        changePasswordScreenViewMembersInjector.injectMembers(view);
    }
    public static final class Builder {
        private ChangePasswordScreenStackable.Module module;
        private MainActivityComponent mainActivityComponent;
        private Builder() {
        }
        /**
         * Throws IllegalStateException naming whichever input was never set, checking the module
         * first.
         */
        public ChangePasswordScreenStackableComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        ChangePasswordScreenStackable.Module.class.getCanonicalName() + " must be set");
            }
            if (mainActivityComponent == null) {
                throw new IllegalStateException(
                        MainActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChangePasswordScreenStackableComponent(this);
        }
        public Builder module(ChangePasswordScreenStackable.Module module) {
            // Rejects null at once with NullPointerException, so a null never reaches build and
            // gets misreported there as unset.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
        public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
            this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
            return this;
        }
    }
}
