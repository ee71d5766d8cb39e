package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK's BitmapDescriptorFactory (map renderer): makes icons from drawable
 * resources.
 */
public class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
