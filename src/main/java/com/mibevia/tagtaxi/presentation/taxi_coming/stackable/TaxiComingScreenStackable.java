/*
 * Navigation path entry for the taxi-coming screen. It carries the Request and sets up the
 * screen's Mortar scope with a Dagger component built on the parent scope's component. It also
 * creates the view. The nested module reads this instance's request when the presenter is built,
 * so each scope and its presenter are tied to one request.
 */
package com.mibevia.tagtaxi.presentation.taxi_coming.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.google_maps.GoogleMapsApiManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.business.rts.entity.Request;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.taxi_coming.TaxiComingScreenPresenter;
import com.mibevia.tagtaxi.presentation.taxi_coming.TaxiComingScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class TaxiComingScreenStackable implements StackablePath {

    @ParcelConstructor
    public TaxiComingScreenStackable(Request request) {
        this.request = request;
    }

    /**
     * Package-private, because the parceling code in this package reads it directly. Making it
     * private would break that code.
     */
    Request request;

    @Override
    public void configureScope(MortarScope.Builder builder, MortarScope parentScope) {
        // The parent scope's Dagger service must be a MainActivityComponent, or this cast throws
        // ClassCastException.
        builder.withService(DaggerService.SERVICE_NAME, DaggerTaxiComingScreenStackableComponent.builder()
                .mainActivityComponent((MainActivityComponent) parentScope.getService(DaggerService.SERVICE_NAME))
                .module(new Module())
                .build());
    }

    @Override
    public TaxiComingScreenView createView(Context context, ViewGroup parent) {
        return new TaxiComingScreenView(context);
    }

    /**
     * The module is an inner class, not a static one, so each instance reads request from the
     * stackable that created it.
     */
    @dagger.Module
    public class Module {

        @Provides
        public TaxiComingScreenPresenter providesPresenter(UtilManager utilManager, AddressManager addressManager, GoogleMapsApiManager mapHelper, RtsManager rtsHelper, MainActivityPresenter mainActivityPresenter) {
            return new TaxiComingScreenPresenter(request, utilManager, addressManager, mapHelper, rtsHelper, mainActivityPresenter);
        }
    }
}
