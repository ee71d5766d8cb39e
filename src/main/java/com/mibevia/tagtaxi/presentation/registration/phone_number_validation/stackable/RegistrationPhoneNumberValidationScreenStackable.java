/*
 * Navigation path for the activation-code screen. When its scope is created, configureScope builds
 * this screen's Dagger component on top of the parent scope's MainActivityComponent and registers
 * it in the new scope under the Dagger service name. The view's constructor later looks it up
 * there to get its presenter. createView builds the view itself. The Module supplies the presenter
 * from the three parent dependencies, and @Parcel lets the path be saved through the generated
 * wrapper, which records only whether it exists.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number_validation.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.registration.phone_number_validation.RegistrationPhoneNumberValidationScreenPresenter;
import com.mibevia.tagtaxi.presentation.registration.phone_number_validation.RegistrationPhoneNumberValidationScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class RegistrationPhoneNumberValidationScreenStackable implements StackablePath {

    @Override
    public void configureScope(MortarScope.Builder builder, MortarScope parentScope) {
        // The parent scope's Dagger service must be a MainActivityComponent, or the assignment
        // throws ClassCastException.
        MainActivityComponent component = parentScope.getService(DaggerService.SERVICE_NAME);
        RegistrationPhoneNumberValidationScreenStackableComponent registrationPhoneNumberValidationScreenStackableComponent =
                DaggerRegistrationPhoneNumberValidationScreenStackableComponent.builder()
                        .mainActivityComponent(component)
                        .module(new Module()).build();
        // Registered under the same name as the parent's service, so the view's constructor,
        // looking up that name, gets this component and not the parent's.
        builder.withService(DaggerService.SERVICE_NAME, registrationPhoneNumberValidationScreenStackableComponent);
    }

    @Override
    public RegistrationPhoneNumberValidationScreenView createView(Context context, ViewGroup container) {
        return new RegistrationPhoneNumberValidationScreenView(context);
    }


    @dagger.Module
    public class Module {
        @Provides
        public RegistrationPhoneNumberValidationScreenPresenter providesPresenter(UserManager userManager, ProxyManager proxyManager, MainActivityPresenter mainActivityPresenter) {
            return new RegistrationPhoneNumberValidationScreenPresenter(userManager, proxyManager, mainActivityPresenter);
        }
    }
}
