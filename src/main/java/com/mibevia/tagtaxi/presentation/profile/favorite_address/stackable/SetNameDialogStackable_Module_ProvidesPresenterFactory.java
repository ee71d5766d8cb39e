/*
 * Dagger factory that builds a SetNameDialogPresenter by taking a MainActivityPresenter from its
 * provider and passing it to the module's providesPresenter method.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address.stackable;

import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.SetNameDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetNameDialogStackable_Module_ProvidesPresenterFactory implements Factory<SetNameDialogPresenter> {
  private final SetNameDialogStackable.Module module;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public SetNameDialogStackable_Module_ProvidesPresenterFactory(
      SetNameDialogStackable.Module module, Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; with them off, a null is stored
    // as given and fails on the first get().
    assert module != null;
    this.module = module;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public SetNameDialogPresenter get() {
    // Each call asks the provider again and calls the module again, so this factory holds no
    // instance itself; a null result from the module throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.providesPresenter(mainActivityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetNameDialogPresenter> create(
      SetNameDialogStackable.Module module, Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new SetNameDialogStackable_Module_ProvidesPresenterFactory(
        module, mainActivityPresenterProvider);
  }
}
