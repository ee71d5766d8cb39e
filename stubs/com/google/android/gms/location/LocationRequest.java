package com.google.android.gms.location;

/**
 * Stand-in for Play services' LocationRequest (location settings): the accuracy asked for.
 */
public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int mPriority = PRIORITY_HIGH_ACCURACY;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        mPriority = priority;
        return this;
    }
}
