package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Play services' GoogleApiAvailability (Play services): the stand-ins in stubs/ are
 * always present, so it always answers SUCCESS.
 */
public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
