/*
 * Builds the object graph for one ride-details screen scope. Three factories forward each request
 * for UtilManager, OrderManager and MainActivityPresenter to a parent MainActivityComponent, and
 * they feed the module's presenter factory. That factory is wrapped in DoubleCheck, so the
 * component creates one presenter and reuses it. inject hands a RideDetailsScreenView to a members
 * injector built over that presenter provider. The Builder must get both the module and the parent
 * component before build(), or build() throws IllegalStateException.
 */
package com.mibevia.tagtaxi.presentation.rides.ride_details.stackable;

import com.mibevia.tagtaxi.business.OrderManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.rides.ride_details.RideDetailsScreenPresenter;
import com.mibevia.tagtaxi.presentation.rides.ride_details.RideDetailsScreenView;
import com.mibevia.tagtaxi.presentation.rides.ride_details.RideDetailsScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRideDetailsScreenStackableComponent
    implements RideDetailsScreenStackableComponent {
  private Provider<UtilManager> utilManagerProvider;
  private Provider<OrderManager> orderManagerProvider;
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;
  private Provider<RideDetailsScreenPresenter> providesPresenterProvider;
  private MembersInjector<RideDetailsScreenView> rideDetailsScreenViewMembersInjector;

  private DaggerRideDetailsScreenStackableComponent(Builder builder) {
    // This check only runs when JVM assertions are enabled; the real guard is Builder.build(),
    // which refuses to construct without both inputs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of the assignments matters: the three parent-backed providers must exist before they
   * are passed to the presenter factory, and that provider must exist before the members injector;
   * otherwise a null provider would be captured.
   */
  private void initialize(final Builder builder) {
    this.utilManagerProvider =
        new Factory<UtilManager>() {
          // Each factory keeps the parent reference taken at initialize time and asks the parent
          // again on every get(). Whether the same instance comes back each time depends on the
          // parent, not on this class.
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public UtilManager get() {
            // If the parent returns null, checkNotNull throws NullPointerException with this
            // message instead of passing null on to the presenter.
            return Preconditions.checkNotNull(
                mainActivityComponent.utilManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.orderManagerProvider =
        new Factory<OrderManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public OrderManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.orderManager(),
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

    // DoubleCheck runs the factory on the first get() and returns that cached presenter
    // afterwards. Every view injected by this component therefore shares one presenter, built with
    // this screen's orderId.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            RideDetailsScreenStackable_Module_ProvidesPresenterFactory.create(
                builder.module,
                utilManagerProvider,
                orderManagerProvider,
                mainActivityPresenterProvider));

    this.rideDetailsScreenViewMembersInjector =
        RideDetailsScreenView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(RideDetailsScreenView rideDetailsScreenView) {
    rideDetailsScreenViewMembersInjector.injectMembers(rideDetailsScreenView);
  }

  public static final class Builder {
    private RideDetailsScreenStackable.Module module;
    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    /**
     * Both inputs are required; a missing one fails here with the canonical name of the type that
     * was not set.
     */
    public RideDetailsScreenStackableComponent build() {
      if (module == null) {
        throw new IllegalStateException(RideDetailsScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRideDetailsScreenStackableComponent(this);
    }

    public Builder module(RideDetailsScreenStackable.Module module) {
      // Passing null fails at once with NullPointerException, so build() only sees unset fields,
      // never ones explicitly set to null.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
