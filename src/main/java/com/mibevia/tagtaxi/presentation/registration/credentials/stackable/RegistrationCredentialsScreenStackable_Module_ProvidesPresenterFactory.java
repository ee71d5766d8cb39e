/*
 * Creates the credentials screen presenter on demand by pulling a UserManager and a
 * MainActivityPresenter from their providers and passing them to the module's providesPresenter
 * method. Each get builds a new presenter; any reuse comes from the caller wrapping this factory,
 * as the component does with DoubleCheck.
 */
package com.mibevia.tagtaxi.presentation.registration.credentials.stackable;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.registration.credentials.RegistrationCredentialsScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationCredentialsScreenStackable_Module_ProvidesPresenterFactory implements Factory<RegistrationCredentialsScreenPresenter> {
  private final RegistrationCredentialsScreenStackable.Module module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public RegistrationCredentialsScreenStackable_Module_ProvidesPresenterFactory(
      RegistrationCredentialsScreenStackable.Module module, Provider<UserManager> userManagerProvider, Provider<MainActivityPresenter> mainActivityPresenterProvider) {  
    // These asserts run only with assertions enabled. Otherwise a null argument surfaces later as
    // a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert mainActivityPresenterProvider != null;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public RegistrationCredentialsScreenPresenter get() {  
    // Both providers are queried on every call, in argument order, and a null result from the
    // module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.providesPresenter(userManagerProvider.get(), mainActivityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationCredentialsScreenPresenter> create(
      RegistrationCredentialsScreenStackable.Module module, Provider<UserManager> userManagerProvider, Provider<MainActivityPresenter> mainActivityPresenterProvider) {  
    return new RegistrationCredentialsScreenStackable_Module_ProvidesPresenterFactory(
        module, userManagerProvider, mainActivityPresenterProvider);
  }
}
