package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK's MarkerOptions (map renderer): position and icon of a marker to add.
 */
public class MarkerOptions {

    private LatLng mPosition;
    private BitmapDescriptor mIcon;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }
}
