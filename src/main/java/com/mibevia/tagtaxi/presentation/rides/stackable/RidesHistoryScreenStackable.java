/*
 * Describes the rides history screen as a navigation path. configureScope creates a child
 * component from the MainActivityComponent found in the parent scope and registers it in the new
 * scope. createView makes the screen's view. The class is marked for Parceler so the path can be
 * stored in a Parcel.
 */
package com.mibevia.tagtaxi.presentation.rides.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.OrderManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.rides.RidesHistoryScreenPresenter;
import com.mibevia.tagtaxi.presentation.rides.RidesHistoryScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class RidesHistoryScreenStackable implements StackablePath {
    public RidesHistoryScreenStackable() {
    }

    @Override
    public void configureScope(MortarScope.Builder builder, MortarScope parentScope) {
        // The parent scope must hold a MainActivityComponent under this service name; getService's
        // generic return is cast on assignment, so another type there raises ClassCastException.
        MainActivityComponent component = parentScope.getService(DaggerService.SERVICE_NAME);

        RidesHistoryScreenStackableComponent ridesHistoryScreenStackableComponent = DaggerRidesHistoryScreenStackableComponent.builder().mainActivityComponent(component).module(new Module()).build();

        // Using the same service name as the parent means lookups in this child scope find the
        // child component rather than the parent's.
        builder.withService(DaggerService.SERVICE_NAME, ridesHistoryScreenStackableComponent);
    }

    @Override
    public RidesHistoryScreenView createView(Context context, ViewGroup container) {
        return new RidesHistoryScreenView(context);
    }

    @dagger.Module
    public class Module {
        @Provides
        public RidesHistoryScreenPresenter providesPresenter(UtilManager utilManager, OrderManager orderManager, MainActivityPresenter mainActivityPresenter) {
            return new RidesHistoryScreenPresenter(utilManager, orderManager, mainActivityPresenter);
        }
    }
}
