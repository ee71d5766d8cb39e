/*
 * Produces a RegistrationInformationScreenPresenter. On each get() it pulls a UserManager and a
 * MainActivityPresenter from their providers and passes them to the module's providesPresenter.
 * The factory keeps no cache, so each get() builds a new presenter. The component wraps it in
 * DoubleCheck to reuse one.
 */
package com.mibevia.tagtaxi.presentation.registration.information.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.registration.information.RegistrationInformationScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationInformationScreenStackable_Module_ProvidesPresenterFactory implements Factory<RegistrationInformationScreenPresenter> {
  private final RegistrationInformationScreenStackable.Module module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public RegistrationInformationScreenStackable_Module_ProvidesPresenterFactory(
      RegistrationInformationScreenStackable.Module module,
      Provider<UserManager> userManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null argument is
    // accepted here and fails only when get() dereferences it.
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public RegistrationInformationScreenPresenter get() {
    // Both providers are called again on every get(), and a null presenter from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesPresenter(userManagerProvider.get(), mainActivityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationInformationScreenPresenter> create(
      RegistrationInformationScreenStackable.Module module,
      Provider<UserManager> userManagerProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new RegistrationInformationScreenStackable_Module_ProvidesPresenterFactory(
        module, userManagerProvider, mainActivityPresenterProvider);
  }
}
