/*
 * Builds the object graph that gives a RequestOptionsScreenView its presenter. A caller sets a
 * module and a MainActivityComponent on the Builder, then build() runs initialize. Initialize
 * wraps six dependencies that the parent component exposes in providers. It passes them, with the
 * module, to the presenter factory and wraps that factory so its first result is kept. inject()
 * then hands the kept presenter to the view through the members injector.
 */
package com.mibevia.tagtaxi.presentation.request_options.stackable;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.request_options.RequestOptionsScreenPresenter;
import com.mibevia.tagtaxi.presentation.request_options.RequestOptionsScreenView;
import com.mibevia.tagtaxi.presentation.request_options.RequestOptionsScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRequestOptionsScreenStackableComponent implements RequestOptionsScreenStackableComponent {
  /**
   * Each of the six parent-backed providers calls the matching MainActivityComponent method on
   * every get() and keeps nothing, so any caching comes from the parent component or from the
   * presenter wrapper below.
   */
  private Provider<ProxyManager> proxyHelperProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<RtsManager> rtsHelperProvider;

  private Provider<AddressManager> addressManagerProvider;

  private Provider<UtilManager> utilManagerProvider;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<RequestOptionsScreenPresenter> providesPresenterProvider;

  private MembersInjector<RequestOptionsScreenView> requestOptionsScreenViewMembersInjector;

  /**
   * Reached only from Builder.build(), which has already checked that both the module and the
   * parent component are set.
   */
  private DaggerRequestOptionsScreenStackableComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The parent component is copied into the factory's own field when initialize runs, so later
    // changes to the builder don't reach it. A null return from the parent method throws
    // NullPointerException here instead of reaching the presenter.
    this.proxyHelperProvider =
        new Factory<ProxyManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public ProxyManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.proxyHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userManagerProvider =
        new Factory<UserManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public UserManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.userManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.rtsHelperProvider =
        new Factory<RtsManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public RtsManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.rtsHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.addressManagerProvider =
        new Factory<AddressManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public AddressManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.addressManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.utilManagerProvider =
        new Factory<UtilManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public UtilManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.utilManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mainActivityPresenterProvider =
        new Factory<MainActivityPresenter>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public MainActivityPresenter get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.mainActivityPresenter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first presenter the factory makes and returns it on every later call.
    // Every view injected by this component therefore shares one presenter, and each parent
    // provider is asked only once for it.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            RequestOptionsScreenStackable_Module_ProvidesPresenterFactory.create(
                builder.module,
                proxyHelperProvider,
                userManagerProvider,
                rtsHelperProvider,
                addressManagerProvider,
                utilManagerProvider,
                mainActivityPresenterProvider));

    // Must come after providesPresenterProvider is assigned, because the injector is built from
    // that provider and would otherwise capture null.
    this.requestOptionsScreenViewMembersInjector =
        RequestOptionsScreenView_MembersInjector.create(providesPresenterProvider);
  }

  /**
   * Sets the view's injected presenter from the cached provider, so injecting two views gives both
   * the same presenter instance.
   */
  @Override
  public void inject(RequestOptionsScreenView view) {
    requestOptionsScreenViewMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private RequestOptionsScreenStackable.Module module;

    private MainActivityComponent mainActivityComponent;

    private Builder() {}

    /**
     * Both checks run before any component exists, so a missing module or parent component fails
     * here with IllegalStateException rather than at the first injection. The setters may be
     * called in either order.
     */
    public RequestOptionsScreenStackableComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            RequestOptionsScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(
            MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRequestOptionsScreenStackableComponent(this);
    }

    /**
     * A null argument throws at once instead of waiting for build(); returning this lets the calls
     * chain.
     */
    public Builder module(RequestOptionsScreenStackable.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
