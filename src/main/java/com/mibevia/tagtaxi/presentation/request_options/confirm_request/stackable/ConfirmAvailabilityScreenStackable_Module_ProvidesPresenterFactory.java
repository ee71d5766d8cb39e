/*
 * Supplies a ConfirmAvailabilityScreenPresenter by calling the Module's providesPresenter with an
 * RtsManager and a MainActivityPresenter taken from their providers. The component builds it
 * through create() and wraps it for caching.
 */
package com.mibevia.tagtaxi.presentation.request_options.confirm_request.stackable;

import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.request_options.confirm_request.ConfirmAvailabilityScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmAvailabilityScreenStackable_Module_ProvidesPresenterFactory implements Factory<ConfirmAvailabilityScreenPresenter> {
  private final ConfirmAvailabilityScreenStackable.Module module;
  private final Provider<RtsManager> rtsManagerProvider;
  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public ConfirmAvailabilityScreenStackable_Module_ProvidesPresenterFactory(ConfirmAvailabilityScreenStackable.Module module, Provider<RtsManager> rtsManagerProvider, Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments pass
    // through silently.
    assert module != null;
    this.module = module;
    assert rtsManagerProvider != null;
    this.rtsManagerProvider = rtsManagerProvider;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public ConfirmAvailabilityScreenPresenter get() {
    // Each call pulls fresh values from both providers and builds a new presenter. A null result
    // throws NullPointerException with this message instead of being handed out.
    return Preconditions.checkNotNull(
        module.providesPresenter(rtsManagerProvider.get(), mainActivityPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmAvailabilityScreenPresenter> create(ConfirmAvailabilityScreenStackable.Module module, Provider<RtsManager> rtsManagerProvider, Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new ConfirmAvailabilityScreenStackable_Module_ProvidesPresenterFactory(module, rtsManagerProvider, mainActivityPresenterProvider);
  }
}
