/*
 * Produces AboutScreenPresenter instances for Dagger by calling the module's providesPresenter
 * with the presenter taken from the MainActivityPresenter provider.
 */
package com.mibevia.tagtaxi.presentation.about.stackable;

import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.about.AboutScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutScreenStackable_Module_ProvidesPresenterFactory
    implements Factory<AboutScreenPresenter> {
  private final AboutScreenStackable.Module module;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public AboutScreenStackable_Module_ProvidesPresenterFactory(
      AboutScreenStackable.Module module, Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    assert module != null;
    this.module = module;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public AboutScreenPresenter get() {
    // Each get builds a new presenter; reuse comes from the DoubleCheck wrapper the component puts
    // around this factory. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesPresenter(mainActivityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry the component uses; same effect as the constructor.
   */
  public static Factory<AboutScreenPresenter> create(
      AboutScreenStackable.Module module, Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new AboutScreenStackable_Module_ProvidesPresenterFactory(
        module, mainActivityPresenterProvider);
  }
}
