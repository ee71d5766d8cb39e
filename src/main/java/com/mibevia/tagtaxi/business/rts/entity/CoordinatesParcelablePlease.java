/*
 * Copies the five optional fields of a Coordinates object to and from an Android Parcel: latitude,
 * longitude, accuracy, history accuracy and the use-history flag. Every field is written as a
 * presence byte (1 or 0), followed by its value only when that byte is 1. readFromParcel must
 * consume the fields in exactly the order writeToParcel wrote them.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;

public class CoordinatesParcelablePlease {
    /**
     * The write order is latitude, longitude, accuracy, history accuracy, use-history. A null
     * field costs one byte and writes no value, so a null latitude stays null after a round trip
     * instead of becoming 0.0.
     */
    public static void writeToParcel(Coordinates instance, Parcel chameleon, int flags) {
        chameleon.writeByte((byte) (instance.mLatitude != null ? 1 : 0));
        if (instance.mLatitude != null) chameleon.writeDouble(instance.mLatitude);
        chameleon.writeByte((byte) (instance.mLongitude != null ? 1 : 0));
        if (instance.mLongitude != null) chameleon.writeDouble(instance.mLongitude);
        chameleon.writeByte((byte) (instance.mAccuracy != null ? 1 : 0));
        if (instance.mAccuracy != null) chameleon.writeDouble(instance.mAccuracy);
        chameleon.writeByte((byte) (instance.mHistoryAccuracy != null ? 1 : 0));
        if (instance.mHistoryAccuracy != null) chameleon.writeDouble(instance.mHistoryAccuracy);
        chameleon.writeByte((byte) (instance.mUseHistory != null ? 1 : 0));
        // The Boolean is stored as a second byte after its presence byte. For example, false is
        // written as 1 then 0, and null is written as a single 0.
        if (instance.mUseHistory != null) chameleon.writeByte((byte) (instance.mUseHistory ? 1 : 0));
    }

    /**
     * Overwrites every field of the given instance, including setting absent fields to null, so it
     * works on either a fresh or a reused object.
     */
    public static void readFromParcel(Coordinates instance, Parcel chameleon) {
        {
            boolean isNullInstance;
            // Here a byte of 1 means a value follows. Reading the presence byte first keeps the
            // parcel position aligned with what writeToParcel produced.
            isNullInstance = chameleon.readByte() == 1;
            if (isNullInstance) instance.mLatitude = chameleon.readDouble();
            else instance.mLatitude = null;
        }
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            if (isNullInstance) instance.mLongitude = chameleon.readDouble();
            else instance.mLongitude = null;
        }
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            if (isNullInstance) instance.mAccuracy = chameleon.readDouble();
            else instance.mAccuracy = null;
        }
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            if (isNullInstance)
                instance.mHistoryAccuracy = chameleon.readDouble();
            else instance.mHistoryAccuracy = null;
        }
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            if (isNullInstance) instance.mUseHistory = chameleon.readByte() == 1;
            else instance.mUseHistory = null;
        }
    }
}
