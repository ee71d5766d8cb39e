/*
 * Assembles the login screen's object graph from a parent activity component and a module. Four
 * providers read the user manager, proxy manager, real-time manager and activity presenter from
 * the parent each time they are asked. They feed the module's presenter factory, which is wrapped
 * so that one presenter is made per component and handed to every view injected through it. The
 * builder must be given both the module and the parent component before build.
 */
package com.mibevia.tagtaxi.presentation.login.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.login.LoginScreenPresenter;
import com.mibevia.tagtaxi.presentation.login.LoginScreenView;
import com.mibevia.tagtaxi.presentation.login.LoginScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginScreenStackableComponent implements LoginScreenStackableComponent {
  private Provider<UserManager> userManagerProvider;

  private Provider<ProxyManager> proxyHelperProvider;

  private Provider<RtsManager> rtsHelperProvider;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<LoginScreenPresenter> providesPresenterProvider;

  private MembersInjector<LoginScreenView> loginScreenViewMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerLoginScreenStackableComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.userManagerProvider =
        new Factory<UserManager>() {
          // Each factory copies the parent reference when initialize runs, so later changes to the
          // builder do not affect it.
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public UserManager get() {
            // Nothing is cached at this level: each get asks the parent again, and a null answer
            // throws here rather than being passed on.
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

    this.rtsHelperProvider =
        new Factory<RtsManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public RtsManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.rtsHelper(),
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

    // DoubleCheck memoizes: the first get builds the presenter and later gets return that same
    // instance, so views injected by this component share one presenter.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            LoginScreenStackable_Module_ProvidesPresenterFactory.create(
                builder.module,
                userManagerProvider,
                proxyHelperProvider,
                rtsHelperProvider,
                mainActivityPresenterProvider));

    // Built last because it needs the scoped presenter provider.
    this.loginScreenViewMembersInjector =
        LoginScreenView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(LoginScreenView loginScreenView) {
    loginScreenViewMembersInjector.injectMembers(loginScreenView);
  }

  public static final class Builder {
    private LoginScreenStackable.Module module;

    private MainActivityComponent mainActivityComponent;

    private Builder() {}

    public LoginScreenStackableComponent build() {
      // A setter that was never called fails here with the missing type's name, instead of later
      // during initialize.
      if (module == null) {
        throw new IllegalStateException(
            LoginScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(
            MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginScreenStackableComponent(this);
    }

    public Builder module(LoginScreenStackable.Module module) {
      // Null is rejected when set, so build's null checks only catch a setter that was never
      // called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
