/*
 * Declares the single injection entry point for GeoLocationScreenView.
 */
package com.mibevia.tagtaxi.presentation.geolocation.stackable;

import com.mibevia.tagtaxi.presentation.geolocation.GeoLocationScreenView;

public interface GeoLocationScreenStackableComponent {
    void inject(GeoLocationScreenView geoLocationScreenView);
}
