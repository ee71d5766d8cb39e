/*
 * Navigation path for the multiple-options screen, carrying the Option to show. configureScope
 * registers a new Dagger component in the screen's scope, built from the parent scope's
 * MainActivityComponent and this path's Module. createView makes the view, which takes that
 * component from its context to get its presenter. Module is an inner class, so the presenter it
 * provides uses this path's option field.
 */
package com.mibevia.tagtaxi.presentation.request_options.multiple_options.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.business.rts.entity.Option;
import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.request_options.multiple_options.RequestMultipleOptionsScreenPresenter;
import com.mibevia.tagtaxi.presentation.request_options.multiple_options.RequestMultipleOptionsScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

//Annotated with @Parcel so architect can serialize state, but does not need to implement
//Parcelable directly.
@Parcel
public class RequestMultipleOptionsScreenStackable implements StackablePath {
    /**
     * Package-private, so the Parcelable wrapper in the same package can read it when writing the
     * parcel.
     */
    Option option;

    public RequestMultipleOptionsScreenStackable(Option option) {
        this.option = option;
    }

    @Override public void configureScope(MortarScope.Builder builder, MortarScope parentScope) {
        // The parent scope must already hold a MainActivityComponent under
        // DaggerService.SERVICE_NAME, because the builder rejects a missing parent component.
        builder.withService(DaggerService.SERVICE_NAME,
                DaggerRequestMultipleOptionsScreenStackableComponent.builder()
                        .mainActivityComponent(
                                parentScope.<MainActivityComponent>getService(DaggerService.SERVICE_NAME))
                        .module(new Module())
                        .build());
    }

    @Override public RequestMultipleOptionsScreenView createView(Context context, ViewGroup parent) {
        // The view injects itself from the context's scope, so this depends on configureScope
        // having set up that scope.
        return new RequestMultipleOptionsScreenView(context);
    }

    @dagger.Module
    public class Module {
        @Provides
        public RequestMultipleOptionsScreenPresenter providesPresenter(
                MainActivityPresenter mainActivityPresenter) {
            // Builds a new presenter on every call; the component's DoubleCheck wrapper is what
            // keeps it to one per component.
            return new RequestMultipleOptionsScreenPresenter(option, mainActivityPresenter);
        }
    }
}
