package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' LocationSettingsResult (location settings): the outcome of a
 * settings check.
 */
public class LocationSettingsResult {

    private final Status mStatus;

    public LocationSettingsResult(Status status) {
        mStatus = status;
    }

    public Status getStatus() {
        return mStatus;
    }
}
