/*
 * Adapts the module's providesPresenter method to a Provider. Each get() pulls the maps manager
 * and the main-activity presenter from their providers, passes them to the module and rejects a
 * null result. The factory holds no cache, so repeated get() calls create new presenters unless
 * the caller wraps it, as the component does with DoubleCheck.
 */
package com.mibevia.tagtaxi.presentation.estimate_ride.stackable;

import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.estimate_ride.EstimateRideScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EstimateRideScreenStackable_Module_ProvidesPresenterFactory
    implements Factory<EstimateRideScreenPresenter> {
  private final EstimateRideScreenStackable.Module module;
  private final Provider<GoogleMapsApiManager> googleManagerProvider;
  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public EstimateRideScreenStackable_Module_ProvidesPresenterFactory(
      EstimateRideScreenStackable.Module module,
      Provider<GoogleMapsApiManager> googleManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    assert module != null;
    this.module = module;
    assert googleManagerProvider != null;
    this.googleManagerProvider = googleManagerProvider;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public EstimateRideScreenPresenter get() {
    // The providers are queried in argument order, maps manager first; a null presenter becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providesPresenter(googleManagerProvider.get(), mainActivityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by the component; it is equivalent to calling the constructor.
   */
  public static Factory<EstimateRideScreenPresenter> create(
      EstimateRideScreenStackable.Module module,
      Provider<GoogleMapsApiManager> googleManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new EstimateRideScreenStackable_Module_ProvidesPresenterFactory(
        module, googleManagerProvider, mainActivityPresenterProvider);
  }
}
