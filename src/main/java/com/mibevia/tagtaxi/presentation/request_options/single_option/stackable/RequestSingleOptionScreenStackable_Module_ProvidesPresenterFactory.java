/*
 * Dagger factory that makes the sub-choice presenter by calling the module's provider method with
 * a main-activity presenter from the given provider. It does no caching: each get builds a new
 * presenter, and a null result throws NullPointerException with a message. The component wraps
 * this factory in DoubleCheck, and that wrapper is what gives one instance per component.
 */
package com.mibevia.tagtaxi.presentation.request_options.single_option.stackable;

import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.request_options.single_option.RequestSingleOptionScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestSingleOptionScreenStackable_Module_ProvidesPresenterFactory
    implements Factory<RequestSingleOptionScreenPresenter> {
  private final RequestSingleOptionScreenStackable.Module module;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public RequestSingleOptionScreenStackable_Module_ProvidesPresenterFactory(
      RequestSingleOptionScreenStackable.Module module,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    assert module != null;
    this.module = module;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public RequestSingleOptionScreenPresenter get() {
    return Preconditions.checkNotNull(
        module.providesPresenter(mainActivityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestSingleOptionScreenPresenter> create(
      RequestSingleOptionScreenStackable.Module module,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new RequestSingleOptionScreenStackable_Module_ProvidesPresenterFactory(
        module, mainActivityPresenterProvider);
  }
}
