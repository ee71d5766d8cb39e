/*
 * Describes the registration information screen as a stackable path. configureScope builds the
 * screen's component, taking the parent scope's component under DaggerService.SERVICE_NAME and a
 * new Module, and registers it under that same name in the new scope. createView builds the
 * screen's view for that scope.
 */
package com.mibevia.tagtaxi.presentation.registration.information.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.registration.information.RegistrationInformationScreenPresenter;
import com.mibevia.tagtaxi.presentation.registration.information.RegistrationInformationScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class RegistrationInformationScreenStackable implements StackablePath {
    @Override
    public void configureScope(MortarScope.Builder scopeBuilder, MortarScope parentScope) {
        // The parent's service is cast to MainActivityComponent, so a parent scope that registered
        // another type under this name makes the cast throw ClassCastException.
        RegistrationInformationScreenStackableComponent component = DaggerRegistrationInformationScreenStackableComponent.builder()
                .mainActivityComponent((MainActivityComponent) parentScope.getService(DaggerService.SERVICE_NAME))
                .module(new Module())
                .build();
        scopeBuilder.withService(DaggerService.SERVICE_NAME, component);
    }

    @Override
    public RegistrationInformationScreenView createView(Context context, ViewGroup container) {
        return new RegistrationInformationScreenView(context);
    }

    @dagger.Module
    public class Module {
        @Provides
        public RegistrationInformationScreenPresenter providesPresenter(UserManager userManager, MainActivityPresenter mainActivityPresenter) {
            return new RegistrationInformationScreenPresenter(userManager, mainActivityPresenter);
        }
    }
}
