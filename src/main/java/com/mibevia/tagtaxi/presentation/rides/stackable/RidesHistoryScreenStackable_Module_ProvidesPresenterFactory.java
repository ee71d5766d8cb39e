/*
 * Produces the rides history presenter by calling the module's providesPresenter with values from
 * three providers. It pulls fresh values from those providers on every get(), and it caches
 * nothing itself. Single-instance behaviour comes only from the DoubleCheck wrapper the component
 * puts around it. The constructor's null checks are Java assertions, so they run only when
 * assertions are enabled.
 */
package com.mibevia.tagtaxi.presentation.rides.stackable;

import com.mibevia.tagtaxi.business.OrderManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.rides.RidesHistoryScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RidesHistoryScreenStackable_Module_ProvidesPresenterFactory implements Factory<RidesHistoryScreenPresenter> {
  private final RidesHistoryScreenStackable.Module module;
  private final Provider<UtilManager> utilManagerProvider;
  private final Provider<OrderManager> orderManagerProvider;
  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public RidesHistoryScreenStackable_Module_ProvidesPresenterFactory(RidesHistoryScreenStackable.Module module, Provider<UtilManager> utilManagerProvider, Provider<OrderManager> orderManagerProvider, Provider<MainActivityPresenter> mainActivityPresenterProvider) {  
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
  public RidesHistoryScreenPresenter get() {  
    // Each get() pulls all three dependencies from their providers before calling the module; a
    // null result from the module throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.providesPresenter(utilManagerProvider.get(), orderManagerProvider.get(), mainActivityPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RidesHistoryScreenPresenter> create(RidesHistoryScreenStackable.Module module, Provider<UtilManager> utilManagerProvider, Provider<OrderManager> orderManagerProvider, Provider<MainActivityPresenter> mainActivityPresenterProvider) {  
    // A plain forward to the constructor, so it makes a new, unshared factory on each call.
    return new RidesHistoryScreenStackable_Module_ProvidesPresenterFactory(module, utilManagerProvider, orderManagerProvider, mainActivityPresenterProvider);
  }
}
