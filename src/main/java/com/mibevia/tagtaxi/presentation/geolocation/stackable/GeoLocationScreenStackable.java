/*
 * Defines the geolocation screen as a stackable navigation path. configureScope builds the
 * screen's Dagger component from the parent scope's MainActivityComponent and registers it in the
 * new Mortar scope, and createView builds the matching view. The nested Module supplies the
 * presenter. @Parcel lets the stateless path be saved and restored through its Parceler wrapper.
 */
package com.mibevia.tagtaxi.presentation.geolocation.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.OrderManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.geolocation.GeoLocationScreenPresenter;
import com.mibevia.tagtaxi.presentation.geolocation.GeoLocationScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class GeoLocationScreenStackable implements StackablePath {

    @Override public void configureScope(MortarScope.Builder builder, MortarScope parentScope) {
        // The cast assumes the parent scope holds a MainActivityComponent under this service name.
        // A null here is rejected by the builder's checkNotNull.
        MainActivityComponent mainActivityComponent =
                (MainActivityComponent) parentScope.getService(DaggerService.SERVICE_NAME);
        GeoLocationScreenStackableComponent scopeComponent = DaggerGeoLocationScreenStackableComponent.builder()
                .mainActivityComponent(mainActivityComponent)
                .module(new Module())
                .build();
        // Registered under the same name as the parent's service, so lookups from within this
        // scope find the screen component first.
        builder.withService(DaggerService.SERVICE_NAME, scopeComponent);
    }

    @Override public GeoLocationScreenView createView(Context context, ViewGroup parent) {
        return new GeoLocationScreenView(context);
    }

    @dagger.Module
    public class Module {

        /**
         * Called by the presenter factory on each of its get() calls. The component's DoubleCheck
         * is what limits construction to once.
         */
        @Provides
        public GeoLocationScreenPresenter providesPresenter(RtsManager rtsHelper, OrderManager orderManager,
                                                            AddressManager addressManager,
                                                            MainActivityPresenter mainActivityPresenter) {
            return new GeoLocationScreenPresenter(rtsHelper, orderManager, addressManager, mainActivityPresenter);
        }

    }

}
