/*
 * Stores initial then current as nested Parcelables, and a null member round-trips as null. Each
 * read uses CarCoordinatesData's class loader to find its CREATOR.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;

public class CarCoordinatesParcelablePlease {

    public static void writeToParcel(CarCoordinates object, Parcel dest, int flags) {
        dest.writeParcelable(object.initial, flags);
        dest.writeParcelable(object.current, flags);
    }

    public static void readFromParcel(CarCoordinates object, Parcel source) {
        object.initial = (CarCoordinatesData) source.readParcelable(CarCoordinatesData.class.getClassLoader());
        object.current = (CarCoordinatesData) source.readParcelable(CarCoordinatesData.class.getClassLoader());
    }
}
