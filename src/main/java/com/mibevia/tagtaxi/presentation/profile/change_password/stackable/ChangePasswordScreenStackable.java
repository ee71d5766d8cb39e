/*
 * Describes the change-password screen as a stack entry for navigation. When a Mortar scope is
 * built for it, it takes the parent activity's Dagger component from the parent scope, builds a
 * child component with this screen's Module, and registers that child under the same service name
 * for code inside the new scope. It also creates the screen's view.
 */
package com.mibevia.tagtaxi.presentation.profile.change_password.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.profile.change_password.ChangePasswordScreenPresenter;
import com.mibevia.tagtaxi.presentation.profile.change_password.ChangePasswordScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class ChangePasswordScreenStackable implements StackablePath {

    @Override
    public void configureScope(MortarScope.Builder scopeBuilder, MortarScope parentScope) {
        // The parent scope must already hold a MainActivityComponent under this name, since the
        // child component gets its shared managers from it.
        MainActivityComponent parent = parentScope.getService(DaggerService.SERVICE_NAME);
        ChangePasswordScreenStackableComponent daggerComponent =
                DaggerChangePasswordScreenStackableComponent.builder()
                        .mainActivityComponent(parent)
                        .module(new Module())
                        .build();
        // The same service name is reused, so lookups inside this scope find the child component
        // rather than the activity one.
        scopeBuilder.withService(DaggerService.SERVICE_NAME, daggerComponent);
    }

    @Override
    public ChangePasswordScreenView createView(Context context, ViewGroup container) {
        return new ChangePasswordScreenView(context);
    }

    @dagger.Module
    public class Module {
        @Provides
        public ChangePasswordScreenPresenter providesPresenter(UserManager userManager, ProxyManager proxyHelper, MainActivityPresenter mainActivityPresenter){
            return new ChangePasswordScreenPresenter(userManager, proxyHelper, mainActivityPresenter);
        }
    }
}
