/*
 * Produces a LaunchScreenPresenter by pulling the main presenter from its provider and passing it
 * to the module's providesPresenter. Each get call builds a fresh presenter. The component wraps
 * this factory in DoubleCheck where it needs one shared instance.
 */
package com.mibevia.tagtaxi.presentation.launch.stackable;

import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.launch.LaunchScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchScreenStackable_Module_ProvidesPresenterFactory
    implements Factory<LaunchScreenPresenter> {
  private final LaunchScreenStackable.Module module;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public LaunchScreenStackable_Module_ProvidesPresenterFactory(
      LaunchScreenStackable.Module module, Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    // These checks act only when Java assertions are enabled; otherwise a null argument surfaces
    // later, when get dereferences it.
    assert module != null;
    this.module = module;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public LaunchScreenPresenter get() {
    // A null result from the module becomes a NullPointerException carrying this message, instead
    // of being injected.
    return Preconditions.checkNotNull(
        module.providesPresenter(mainActivityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LaunchScreenPresenter> create(
      LaunchScreenStackable.Module module, Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new LaunchScreenStackable_Module_ProvidesPresenterFactory(
        module, mainActivityPresenterProvider);
  }
}
