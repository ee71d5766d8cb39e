/*
 * Turns the module's providesPresenter method into a Provider. Each get() pulls UtilManager,
 * OrderManager and MainActivityPresenter from their providers and passes them to the module, so
 * every call builds a new presenter. Sharing one presenter only happens when a caller wraps this
 * factory, as DaggerRideDetailsScreenStackableComponent does with DoubleCheck.
 */
package com.mibevia.tagtaxi.presentation.rides.ride_details.stackable;

import com.mibevia.tagtaxi.business.OrderManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.rides.ride_details.RideDetailsScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideDetailsScreenStackable_Module_ProvidesPresenterFactory
    implements Factory<RideDetailsScreenPresenter> {
  private final RideDetailsScreenStackable.Module module;

  private final Provider<UtilManager> utilManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public RideDetailsScreenStackable_Module_ProvidesPresenterFactory(
      RideDetailsScreenStackable.Module module,
      Provider<UtilManager> utilManagerProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    // These asserts only act with assertions enabled; otherwise a null argument is stored and
    // fails later inside get().
    assert module != null;
    this.module = module;
    assert utilManagerProvider != null;
    this.utilManagerProvider = utilManagerProvider;
    assert orderManagerProvider != null;
    this.orderManagerProvider = orderManagerProvider;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public RideDetailsScreenPresenter get() {
    // Dependencies are fetched in parameter order on every call. A null presenter from the module
    // is rejected with NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providesPresenter(
            utilManagerProvider.get(),
            orderManagerProvider.get(),
            mainActivityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor; the component builds its presenter chain through
   * this method.
   */
  public static Factory<RideDetailsScreenPresenter> create(
      RideDetailsScreenStackable.Module module,
      Provider<UtilManager> utilManagerProvider,
      Provider<OrderManager> orderManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new RideDetailsScreenStackable_Module_ProvidesPresenterFactory(
        module, utilManagerProvider, orderManagerProvider, mainActivityPresenterProvider);
  }
}
