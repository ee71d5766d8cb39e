/*
 * Turns the module's providesPresenter method into a Factory: get() pulls a UserManager and a
 * MainActivityPresenter from its providers and passes them to the module. It creates a new
 * presenter on every call; keeping one instance is left to the DoubleCheck wrapper in the
 * component.
 */
package com.mibevia.tagtaxi.presentation.profile.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.profile.ProfileScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileScreenStackable_Module_ProvidesPresenterFactory implements Factory<ProfileScreenPresenter> {
  private final ProfileScreenStackable.Module module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public ProfileScreenStackable_Module_ProvidesPresenterFactory(
      ProfileScreenStackable.Module module,
      Provider<UserManager> userManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider surfaces only at
    // the first get().
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public ProfileScreenPresenter get() {
    // A null returned by the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesPresenter(
            userManagerProvider.get(), mainActivityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileScreenPresenter> create(
      ProfileScreenStackable.Module module,
      Provider<UserManager> userManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new ProfileScreenStackable_Module_ProvidesPresenterFactory(
        module, userManagerProvider, mainActivityPresenterProvider);
  }
}
