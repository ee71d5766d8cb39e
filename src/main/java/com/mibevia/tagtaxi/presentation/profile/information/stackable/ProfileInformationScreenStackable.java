/*
 * Navigation path for the profile information screen. When its Mortar scope is built, it registers
 * a Dagger component under DaggerService's name, made from the parent scope's
 * MainActivityComponent and a new Module. createView makes the view, which later fetches that
 * component from its context. Module supplies the screen presenter from the user manager, proxy
 * and main activity presenter.
 */
package com.mibevia.tagtaxi.presentation.profile.information.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.profile.information.ProfileInformationScreenPresenter;
import com.mibevia.tagtaxi.presentation.profile.information.ProfileInformationScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class ProfileInformationScreenStackable implements StackablePath {
    @Override
    public void configureScope(MortarScope.Builder builder, MortarScope parentScope) {
        // The parent scope must hold a MainActivityComponent under the same service name; without
        // one, building this component fails.
        builder.withService(DaggerService.SERVICE_NAME,
                DaggerProfileInformationScreenStackableComponent.builder()
                        .mainActivityComponent(parentScope.<MainActivityComponent>getService(DaggerService.SERVICE_NAME))
                        .module(new Module())
                        .build());
    }

    @Override
    public ProfileInformationScreenView createView(Context context, ViewGroup container) {
        return new ProfileInformationScreenView(context);
    }

    /**
     * Module is an inner class, so each instance needs an enclosing stackable, which
     * configureScope supplies through new Module().
     */
    @dagger.Module
    public class Module {
        @Provides
        public ProfileInformationScreenPresenter providesPresenter(UserManager userManager,
                                                                   ProxyManager proxyHelper,
                                                                   MainActivityPresenter mainActivityPresenter) {
            return new ProfileInformationScreenPresenter(userManager,
                    proxyHelper,
                    mainActivityPresenter);
        }
    }
}
