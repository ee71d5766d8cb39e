/*
 * Describes the estimate-ride screen as a stackable path that carries the chosen address.
 * configureScope registers the screen's component, built from the parent scope's
 * MainActivityComponent and an inner Module. createView supplies the view. Module is a non-static
 * inner class, so the presenter it provides reads this path's address field.
 */
package com.mibevia.tagtaxi.presentation.estimate_ride.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.estimate_ride.EstimateRideScreenPresenter;
import com.mibevia.tagtaxi.presentation.estimate_ride.EstimateRideScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class EstimateRideScreenStackable implements StackablePath {
    /**
     * Package-private with no accessor; the parcel wrapper reads it directly and rebuilds the
     * object through the constructor.
     */
    TagTaxiAddress address;

    public EstimateRideScreenStackable(TagTaxiAddress address) {
        this.address = address;
    }

    @Override
    public void configureScope(MortarScope.Builder builder, MortarScope parentScope) {
        // The parent scope must hold a MainActivityComponent under the Dagger service name; a null
        // from it is rejected by the builder's null check.
        builder.withService(
                DaggerService.SERVICE_NAME,
                DaggerEstimateRideScreenStackableComponent.builder()
                        .mainActivityComponent(parentScope.<MainActivityComponent>getService(DaggerService.SERVICE_NAME))
                        .module(new Module())
                        .build()
        );
    }

    @Override
    public EstimateRideScreenView createView(Context context, ViewGroup parent) {
        return new EstimateRideScreenView(context);
    }

    @dagger.Module
    public class Module {
        @Provides
        public EstimateRideScreenPresenter providesPresenter(GoogleMapsApiManager mapHelper, MainActivityPresenter mainActivityPresenter) {
            return new EstimateRideScreenPresenter(address, mapHelper, mainActivityPresenter);
        }
    }
}
