/*
 * Implements AirMilesScreenStackableComponent by wiring providers from a parent
 * MainActivityComponent. Builder collects the Module and the parent component, and build() refuses
 * to continue unless both are set. initialize creates three factories that forward to the parent's
 * accessors and reject null results. It wraps the presenter factory so only one presenter exists
 * per component instance. Finally it creates a members injector around that provider. inject
 * simply hands each view to the injector, so every view injected by one component receives the
 * same presenter.
 */
package com.mibevia.tagtaxi.presentation.air_miles.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.air_miles.AirMilesScreenPresenter;
import com.mibevia.tagtaxi.presentation.air_miles.AirMilesScreenView;
import com.mibevia.tagtaxi.presentation.air_miles.AirMilesScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAirMilesScreenStackableComponent implements AirMilesScreenStackableComponent {
  private Provider<UserManager> userManagerProvider;
  private Provider<ProxyManager> proxyHelperProvider;
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;
  private Provider<AirMilesScreenPresenter> providesPresenterProvider;
  private MembersInjector<AirMilesScreenView> airMilesScreenViewMembersInjector;

  /**
   * Only reachable through Builder.build(), which has already checked both inputs.
   */
  private DaggerAirMilesScreenStackableComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.userManagerProvider = new Factory<UserManager>() {
      // Each factory copies the parent component into its own field when it is created. Later use
      // of the builder does not affect it.
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public UserManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.userManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.proxyHelperProvider = new Factory<ProxyManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public ProxyManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.proxyHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.mainActivityPresenterProvider = new Factory<MainActivityPresenter>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public MainActivityPresenter get() {
        // Each get() asks the parent again. Whether that returns a shared instance depends on the
        // parent component.
        return Preconditions.checkNotNull(
            mainActivityComponent.mainActivityPresenter(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck.provider memoizes with double-checked locking. The first get() calls the
    // factory, and every later call returns that same presenter.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            AirMilesScreenStackable_Module_ProvidesPresenterFactory.create(
                builder.module,
                userManagerProvider,
                proxyHelperProvider,
                mainActivityPresenterProvider));
    // The injector must be created after the presenter provider exists, since it captures that
    // provider at this point.
    this.airMilesScreenViewMembersInjector =
        AirMilesScreenView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(AirMilesScreenView view) {
    airMilesScreenViewMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AirMilesScreenStackable.Module module;
    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public AirMilesScreenStackableComponent build() {
      // Unset inputs fail here with IllegalStateException naming the missing type. Null arguments
      // were already rejected by the setters.
      if (module == null) {
        throw new IllegalStateException(AirMilesScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAirMilesScreenStackableComponent(this);
    }

    public Builder module(AirMilesScreenStackable.Module module) {
      // Preconditions.checkNotNull throws NullPointerException at once on a null argument, so a
      // null never reaches build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
