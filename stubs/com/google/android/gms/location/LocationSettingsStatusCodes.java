package com.google.android.gms.location;

/**
 * Stand-in for Play services' LocationSettingsStatusCodes (location settings): status codes of a
 * settings check.
 */
public class LocationSettingsStatusCodes {

    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;
}
