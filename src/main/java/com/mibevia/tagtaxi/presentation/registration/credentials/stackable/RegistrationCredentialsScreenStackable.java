/*
 * Describes the registration credentials screen as a stackable navigation path. configureScope
 * builds the screen's Dagger component from the parent scope and registers it in the new Mortar
 * scope, and createView makes a fresh view on each call. The nested Module builds the presenter
 * from the user manager and main activity presenter that the parent component exposes.
 */
package com.mibevia.tagtaxi.presentation.registration.credentials.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.registration.credentials.RegistrationCredentialsScreenPresenter;
import com.mibevia.tagtaxi.presentation.registration.credentials.RegistrationCredentialsScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class RegistrationCredentialsScreenStackable implements StackablePath {
  @Override
  public void configureScope(MortarScope.Builder builder, MortarScope parentScope) {
    RegistrationCredentialsScreenStackableComponent component;
    // The parent scope must already hold a MainActivityComponent under the Dagger service name.
    // The new component is stored under that same name, so lookups from this screen's context find
    // it.
    component = DaggerRegistrationCredentialsScreenStackableComponent.builder()
        .mainActivityComponent(parentScope.<MainActivityComponent>getService(DaggerService.SERVICE_NAME))
        .module(new Module())
        .build();
    builder.withService(DaggerService.SERVICE_NAME, component);
  }

  @Override
  public RegistrationCredentialsScreenView createView(Context context, ViewGroup container) {
    return new RegistrationCredentialsScreenView(context);
  }

  @dagger.Module
  public class Module {
    @Provides
    public RegistrationCredentialsScreenPresenter providesPresenter(UserManager userManager, MainActivityPresenter mainActivityPresenter) {
      return new RegistrationCredentialsScreenPresenter(userManager, mainActivityPresenter);
    }
  }
}
