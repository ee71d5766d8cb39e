/*
 * Describes the ride-details screen as a stackable navigation path carrying one orderId. When its
 * Mortar scope is configured, it builds the screen component from the parent scope's component and
 * registers it under DaggerService.SERVICE_NAME, where the view can look it up. The @Parcel
 * annotation lets the path be saved and restored through RideDetailsScreenStackable$$Parcelable.
 */
package com.mibevia.tagtaxi.presentation.rides.ride_details.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.OrderManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.rides.ride_details.RideDetailsScreenPresenter;
import com.mibevia.tagtaxi.presentation.rides.ride_details.RideDetailsScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class RideDetailsScreenStackable implements StackablePath {
    /**
     * Package-private so RideDetailsScreenStackable$$Parcelable can read it directly when writing.
     */
    int orderId;

    public RideDetailsScreenStackable(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public void configureScope(MortarScope.Builder builder, MortarScope parentScope) {
        // The cast assumes the parent scope's Dagger service is a MainActivityComponent; any other
        // type throws ClassCastException here.
        RideDetailsScreenStackableComponent component = DaggerRideDetailsScreenStackableComponent.builder()
                .mainActivityComponent((MainActivityComponent) parentScope.getService(DaggerService.SERVICE_NAME))
                .module(new Module()).build();

        builder.withService(DaggerService.SERVICE_NAME, component);
    }

    @Override
    public RideDetailsScreenView createView(Context context, ViewGroup container) {
        return new RideDetailsScreenView(context);
    }

    /**
     * Module is a non-static inner class, so each instance is bound to its enclosing path, and
     * providesPresenter reads that path's orderId.
     */
    @dagger.Module
    public class Module{
        @Provides
        public RideDetailsScreenPresenter providesPresenter(UtilManager utilManager,
                                                            OrderManager orderManager,
                                                            MainActivityPresenter mainActivityPresenter) {
            return new RideDetailsScreenPresenter(orderId, utilManager, orderManager, mainActivityPresenter);
        }
    }
}
