/*
 * Writes and reads a CarCoordinatesData as latitude, longitude, then timestamp. Each boxed double
 * is preceded by a 0x01/0x00 byte so that null survives the round trip; the timestamp string
 * carries its own null marker.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;

public class CarCoordinatesDataParcelablePlease {

    public static void writeToParcel(CarCoordinatesData object, Parcel dest, int flags) {
        dest.writeByte((byte) (object.latitude != null ? 0x01 : 0x00));
        if (object.latitude != null) {
            dest.writeDouble(object.latitude);
        }
        dest.writeByte((byte) (object.longitude != null ? 0x01 : 0x00));
        if (object.longitude != null) {
            dest.writeDouble(object.longitude);
        }
        dest.writeString(object.timestamp);
    }

    public static void readFromParcel(CarCoordinatesData object, Parcel source) {
        // A 0x00 flag means no double was written, so the field is set back to null instead of
        // reading eight bytes.
        boolean ValueHelper = source.readByte() == 0x01;
        if (ValueHelper) {
            object.latitude = source.readDouble();
        } else {
            object.latitude = null;
        }
        boolean ValueHelper1 = source.readByte() == 0x01;
        if (ValueHelper1) {
            object.longitude = source.readDouble();
        } else {
            object.longitude = null;
        }
        object.timestamp = source.readString();
    }
}
