/*
 * Component contract for the estimate-ride scope, which fills an EstimateRideScreenView's
 * injectable members.
 */
package com.mibevia.tagtaxi.presentation.estimate_ride.stackable;

import com.mibevia.tagtaxi.presentation.estimate_ride.EstimateRideScreenView;

public interface EstimateRideScreenStackableComponent {
    void inject(EstimateRideScreenView screenView);
}
