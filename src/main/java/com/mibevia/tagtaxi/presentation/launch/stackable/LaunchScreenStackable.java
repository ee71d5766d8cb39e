package com.mibevia.tagtaxi.presentation.launch.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.launch.LaunchScreenPresenter;
import com.mibevia.tagtaxi.presentation.launch.LaunchScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

/**
 * Screen which displays some welcome information and allows the user to decide how to proceed.
 */
@Parcel
public class LaunchScreenStackable implements StackablePath {

    public LaunchScreenStackable() {
        // Required for @Parcel
    }

    @Override
    public void configureScope(MortarScope.Builder builder, MortarScope parentScope) {
        // Create the Stackable Scope, using data provided from the parent Scope and
        // transfer it to the created Scope
        LaunchScreenStackableComponent scopeComponent = DaggerLaunchScreenStackableComponent.builder()
                .mainActivityComponent((MainActivityComponent) parentScope.getService(DaggerService.SERVICE_NAME))
                .module(new Module())
                .build();

        // Insert the new created child Scope into the parent one
        builder.withService(DaggerService.SERVICE_NAME, scopeComponent);
    }

    @Override
    public LaunchScreenView createView(Context context, ViewGroup parent) {
        return new LaunchScreenView(context);
    }

    /**
     * Provides all required dependencies to dependant consumers in the scope of this stackable.
     */
    @dagger.Module
    public class Module {

        public Module() {
            // Dagger constructor
        }

        /**
         * Returns a new presenter on every call; sharing comes only from the component's caching.
         */
        @Provides
        public LaunchScreenPresenter providesPresenter(MainActivityPresenter rootPresenter) {
            return new LaunchScreenPresenter(rootPresenter);
        }
    }
}
