/*
 * Describes the air miles screen as a stackable navigation path that holds an isEditing flag.
 * configureScope takes the MainActivityComponent registered in the parent Mortar scope and builds
 * a per-screen component from it. It then registers that component under
 * DaggerService.SERVICE_NAME in the new scope. createView only constructs the view. The flag
 * reaches the presenter through the inner Module.
 */
package com.mibevia.tagtaxi.presentation.air_miles.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.air_miles.AirMilesScreenPresenter;
import com.mibevia.tagtaxi.presentation.air_miles.AirMilesScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class AirMilesScreenStackable implements StackablePath {

    /**
     * Package-private so the parcel wrapper and the inner Module can read it directly.
     */
    boolean isEditing;

    public AirMilesScreenStackable(boolean isEditing){
        this.isEditing = isEditing;
    }

    @Override
    public void configureScope(MortarScope.Builder builder, MortarScope mortarScope) {
        // The cast assumes the parent scope's Dagger service is a MainActivityComponent. Any other
        // type throws ClassCastException.
        MainActivityComponent mainActivityComponent = (MainActivityComponent) mortarScope.getService(DaggerService.SERVICE_NAME);
        AirMilesScreenStackableComponent component = DaggerAirMilesScreenStackableComponent.builder()
                .mainActivityComponent(mainActivityComponent)
                .module(new Module())
                .build();
        builder.withService(DaggerService.SERVICE_NAME, component);
    }

    @Override
    public AirMilesScreenView createView(Context context, ViewGroup viewGroup) {
        return new AirMilesScreenView(context);
    }

    /**
     * Non-static inner class, so each Module is tied to the stackable that created it and reads
     * that instance's isEditing.
     */
    @dagger.Module
    public class Module{
        @Provides
        public AirMilesScreenPresenter providesPresenter(UserManager userManager,
                                                  ProxyManager proxyManager,
                                                  MainActivityPresenter mainActivityPresenter) {
            return new AirMilesScreenPresenter(userManager, proxyManager, mainActivityPresenter, AirMilesScreenStackable.this.isEditing);
        }
    }
}
