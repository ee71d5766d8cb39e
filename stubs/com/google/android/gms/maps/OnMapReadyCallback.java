package com.google.android.gms.maps;

/**
 * Stand-in for the Maps SDK's OnMapReadyCallback (map renderer): receives the map of a
 * MapFragment.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
