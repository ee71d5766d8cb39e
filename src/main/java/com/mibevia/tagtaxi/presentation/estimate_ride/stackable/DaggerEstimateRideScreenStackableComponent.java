/*
 * Builds the dependency graph for the estimate-ride screen scope. The Builder collects a module
 * and the parent MainActivityComponent, and build() refuses to run unless both are set. initialize
 * then wires the providers: the maps manager and the main-activity presenter are fetched from the
 * parent on each request, while the screen presenter is made by the module at most once per
 * component. inject passes an EstimateRideScreenView to a members injector built over that
 * presenter provider.
 */
package com.mibevia.tagtaxi.presentation.estimate_ride.stackable;

import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.estimate_ride.EstimateRideScreenPresenter;
import com.mibevia.tagtaxi.presentation.estimate_ride.EstimateRideScreenView;
import com.mibevia.tagtaxi.presentation.estimate_ride.EstimateRideScreenView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEstimateRideScreenStackableComponent
    implements EstimateRideScreenStackableComponent {
  private Provider<GoogleMapsApiManager> mapHelperProvider;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<EstimateRideScreenPresenter> providesPresenterProvider;

  private MembersInjector<EstimateRideScreenView> estimateRideScreenViewMembersInjector;

  private DaggerEstimateRideScreenStackableComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the parent component anew; a null answer becomes a NullPointerException from
    // checkNotNull instead of reaching the presenter.
    this.mapHelperProvider =
        new Factory<GoogleMapsApiManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public GoogleMapsApiManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.mapHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // No caching here either, so whether the same presenter instance comes back is decided by the
    // parent component.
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

    // DoubleCheck makes the first get() build the presenter and every later get() on this
    // component return that instance. Both service providers must already be assigned, because the
    // factory captures them here.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            EstimateRideScreenStackable_Module_ProvidesPresenterFactory.create(
                builder.module, mapHelperProvider, mainActivityPresenterProvider));

    // Assigned last because it depends on the memoized presenter provider.
    this.estimateRideScreenViewMembersInjector =
        EstimateRideScreenView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(EstimateRideScreenView screenView) {
    estimateRideScreenViewMembersInjector.injectMembers(screenView);
  }

  public static final class Builder {
    private EstimateRideScreenStackable.Module module;

    private MainActivityComponent mainActivityComponent;

    private Builder() {}

    /**
     * Both inputs are required: calling build() after only module(...) throws
     * IllegalStateException naming MainActivityComponent.
     */
    public EstimateRideScreenStackableComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            EstimateRideScreenStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(
            MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEstimateRideScreenStackableComponent(this);
    }

    public Builder module(EstimateRideScreenStackable.Module module) {
      // A null argument fails here, so build()'s checks only catch a setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
