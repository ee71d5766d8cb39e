package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Maps SDK's CameraUpdateFactory (map renderer): camera moves to a point, to a
 * point and zoom, or by a number of pixels.
 */
public class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current) {
                return CameraPosition.fromLatLngZoom(latLng, current.zoom);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current) {
                return CameraPosition.fromLatLngZoom(latLng, zoom);
            }
        };
    }

    /**
     * Shifts the centre by the given pixels: positive x moves east, positive y moves south. A
     * pixel spans 360 / (256 * 2^zoom) degrees, the web map scale, on both axes.
     */
    public static CameraUpdate scrollBy(final float xPixel, final float yPixel) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current) {
                double degreesPerPixel = 360.0 / (256.0 * Math.pow(2.0, current.zoom));
                LatLng target = new LatLng(current.target.latitude - yPixel * degreesPerPixel,
                        current.target.longitude + xPixel * degreesPerPixel);
                return CameraPosition.fromLatLngZoom(target, current.zoom);
            }
        };
    }
}
