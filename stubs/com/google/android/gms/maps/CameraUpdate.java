package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for the Maps SDK's CameraUpdate (map renderer): a change of camera position, made by
 * CameraUpdateFactory and applied by GoogleMap.
 */
public abstract class CameraUpdate {

    CameraUpdate() {
    }

    /**
     * Returns the camera position after this update, starting from the current one.
     */
    abstract CameraPosition apply(CameraPosition current);
}
