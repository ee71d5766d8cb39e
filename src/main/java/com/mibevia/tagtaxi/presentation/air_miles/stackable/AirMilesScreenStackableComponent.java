/*
 * Declares the per-screen injector that fills an AirMilesScreenView's dependencies.
 */
package com.mibevia.tagtaxi.presentation.air_miles.stackable;

import com.mibevia.tagtaxi.presentation.air_miles.AirMilesScreenView;

public interface AirMilesScreenStackableComponent{

    void inject(AirMilesScreenView view);
}
