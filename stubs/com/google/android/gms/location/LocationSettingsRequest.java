/*
 * Builder gathers the requests and always-show flag; build copies the list, so later additions
 * leave built requests unchanged.
 */
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play services' LocationSettingsRequest (location settings): the requests whose
 * settings are checked.
 */
public class LocationSettingsRequest {

    private final List<LocationRequest> mLocationRequests;
    private final boolean mAlwaysShow;

    private LocationSettingsRequest(List<LocationRequest> locationRequests, boolean alwaysShow) {
        mLocationRequests = Collections.unmodifiableList(locationRequests);
        mAlwaysShow = alwaysShow;
    }

    public static class Builder {

        private final List<LocationRequest> mLocationRequests = new ArrayList<>();
        private boolean mAlwaysShow;

        public Builder addLocationRequest(LocationRequest locationRequest) {
            mLocationRequests.add(locationRequest);
            return this;
        }

        public Builder setAlwaysShow(boolean alwaysShow) {
            mAlwaysShow = alwaysShow;
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(new ArrayList<>(mLocationRequests), mAlwaysShow);
        }
    }
}
