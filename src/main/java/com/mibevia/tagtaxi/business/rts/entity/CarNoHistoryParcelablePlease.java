/*
 * Writes carNo then timestamp as strings and reads them back in that order; nulls round-trip
 * through writeString's own marker.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;

public class CarNoHistoryParcelablePlease {

    public static void writeToParcel(CarNoHistory object, Parcel dest, int flags) {
        dest.writeString(object.carNo);
        dest.writeString(object.timestamp);
    }

    public static void readFromParcel(CarNoHistory object, Parcel source) {
        object.carNo = source.readString();
        object.timestamp = source.readString();
    }
}
