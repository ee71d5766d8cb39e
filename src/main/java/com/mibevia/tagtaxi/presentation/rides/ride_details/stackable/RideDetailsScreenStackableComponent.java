/*
 * Declares the screen-scope component, which injects dependencies into a RideDetailsScreenView.
 */
package com.mibevia.tagtaxi.presentation.rides.ride_details.stackable;

import com.mibevia.tagtaxi.presentation.rides.ride_details.RideDetailsScreenView;

public interface RideDetailsScreenStackableComponent {

    void inject(RideDetailsScreenView view);
}
