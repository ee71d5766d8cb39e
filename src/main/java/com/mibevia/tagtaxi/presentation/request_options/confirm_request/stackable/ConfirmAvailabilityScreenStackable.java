/*
 * Describes the confirm-availability screen as a stackable navigation path that carries the chosen
 * address and request options. When the screen's Mortar scope is built, configureScope registers a
 * Dagger component created from the parent scope's MainActivityComponent and this path's Module,
 * and the Module passes the stored address and options into the presenter. createView supplies the
 * view, and @Parcel lets the path itself be saved and restored.
 */
package com.mibevia.tagtaxi.presentation.request_options.confirm_request.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.data.OptionsRts;
import com.mibevia.tagtaxi.presentation.request_options.confirm_request.ConfirmAvailabilityScreenPresenter;
import com.mibevia.tagtaxi.presentation.request_options.confirm_request.ConfirmAvailabilityScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class ConfirmAvailabilityScreenStackable implements StackablePath {

    /**
     * Package-private so the generated Parcelable wrapper in this package can read them directly
     * when writing.
     */
    TagTaxiAddress address;
    OptionsRts options;

    public ConfirmAvailabilityScreenStackable(TagTaxiAddress address, OptionsRts options) {
        this.address = address;
        this.options = options;
    }

    @Override
    public void configureScope(MortarScope.Builder builder, MortarScope parentScope) {
        // The parent scope must hold a MainActivityComponent under DaggerService.SERVICE_NAME; any
        // other service type makes this cast throw ClassCastException.
        builder.withService(DaggerService.SERVICE_NAME, DaggerConfirmAvailabilityScreenStackableComponent.builder()
                .mainActivityComponent((MainActivityComponent) parentScope.getService(DaggerService.SERVICE_NAME))
                .module(new Module())
                .build());
    }

    @Override
    public ConfirmAvailabilityScreenView createView(Context context, ViewGroup parent) {
        return new ConfirmAvailabilityScreenView(context);
    }

    /**
     * An inner (non-static) class, so each Module belongs to one path instance and
     * providesPresenter reads that path's address and options.
     */
    @dagger.Module
    public class Module {
        @Provides
        public ConfirmAvailabilityScreenPresenter providesPresenter(RtsManager rtsHelper, MainActivityPresenter mainActivityPresenter) {
            return new ConfirmAvailabilityScreenPresenter(address, options, rtsHelper, mainActivityPresenter);
        }
    }
}
