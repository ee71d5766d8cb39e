package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK's BitmapDescriptor (map renderer): the drawable resource id of a
 * marker icon. The stand-in map draws no markers.
 */
public class BitmapDescriptor {

    private final int mResourceId;

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }
}
