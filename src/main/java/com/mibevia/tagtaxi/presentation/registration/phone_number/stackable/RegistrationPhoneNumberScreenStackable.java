/*
 * Describes the phone-number registration screen as a stackable path. configureScope registers a
 * child-scope service built from the parent scope's Dagger service, cast to MainActivityComponent,
 * plus a new Module. createView supplies the view, and the Module tells the component how to build
 * the presenter from three parent-provided dependencies.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.registration.phone_number.RegistrationPhoneNumberScreenPresenter;
import com.mibevia.tagtaxi.presentation.registration.phone_number.RegistrationPhoneNumberScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class RegistrationPhoneNumberScreenStackable implements StackablePath {
  /**
   * The Parcelable read path rebuilds instances through this public no-arg constructor.
   */
  public RegistrationPhoneNumberScreenStackable() {}

  @Override
  public void configureScope(MortarScope.Builder child, MortarScope parent) {
    // If the parent scope's Dagger service is not a MainActivityComponent, the cast throws
    // ClassCastException.
    child.withService(
        DaggerService.SERVICE_NAME,
        DaggerRegistrationPhoneNumberScreenStackableComponent.builder()
            .mainActivityComponent(
                (MainActivityComponent) parent.getService(DaggerService.SERVICE_NAME))
            .module(new Module())
            .build());
  }

  @Override
  public RegistrationPhoneNumberScreenView createView(Context context, ViewGroup parent) {
    return new RegistrationPhoneNumberScreenView(context);
  }

  @dagger.Module
  public class Module {
    @Provides
    public RegistrationPhoneNumberScreenPresenter providesPresenter(
        UserManager userManager,
        ProxyManager proxyHelper,
        MainActivityPresenter mainActivityPresenter) {
      // Each call builds a new presenter; reuse comes from DoubleCheck in the component.
      return new RegistrationPhoneNumberScreenPresenter(
          userManager, proxyHelper, mainActivityPresenter);
    }
  }
}
