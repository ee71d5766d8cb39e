/*
 * Flattens an Address into an Android Parcel and rebuilds it field by field, in one fixed order
 * that readFromParcel must mirror exactly. Strings go through writeString, which carries null
 * itself. The boxed number, distance, latitude, longitude and accuracy each get a one-byte
 * presence flag, followed by the value only when it is present.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;

public class AddressParcelablePlease {

    public static void writeToParcel(Address object, Parcel dest, int flags) {
        dest.writeString(object.name);
        // Flag 0x01 means an int follows and 0x00 means nothing follows, so a null number costs
        // one byte and is read back as null rather than 0.
        dest.writeByte((byte) (object.number != null ? 0x01 : 0x00));
        if (object.number != null) {
            dest.writeInt(object.number);
        }
        dest.writeString(object.numberSuffix);
        dest.writeString(object.street);
        dest.writeString(object.city);
        dest.writeString(object.province);
        dest.writeString(object.country);
        dest.writeString(object.postalCode);
        dest.writeString(object.rangeNumber);
        // distance uses the same flag-then-int layout as number; latitude, longitude and accuracy
        // below use flag-then-double.
        dest.writeByte((byte) (object.distance != null ? 0x01 : 0x00));
        if (object.distance != null) {
            dest.writeInt(object.distance);
        }
        dest.writeByte((byte) (object.latitude != null ? 0x01 : 0x00));
        if (object.latitude != null) {
            dest.writeDouble(object.latitude);
        }
        dest.writeByte((byte) (object.longitude != null ? 0x01 : 0x00));
        if (object.longitude != null) {
            dest.writeDouble(object.longitude);
        }
        dest.writeByte((byte) (object.accuracy != null ? 0x01 : 0x00));
        if (object.accuracy != null) {
            dest.writeDouble(object.accuracy);
        }
        dest.writeString(object.source);
    }

    public static void readFromParcel(Address object, Parcel source) {
        object.name = source.readString();
        // Any byte other than 0x01 counts as absent, so no int is consumed; the writer only ever
        // emits 0x01 or 0x00.
        boolean ValueHelper = source.readByte() == 0x01;
        if (ValueHelper) {
            object.number = source.readInt();
        } else {
            object.number = null;
        }
        object.numberSuffix = source.readString();
        object.street = source.readString();
        object.city = source.readString();
        object.province = source.readString();
        object.country = source.readString();
        object.postalCode = source.readString();
        object.rangeNumber = source.readString();
        boolean ValueHelper1 = source.readByte() == 0x01;
        if (ValueHelper1) {
            object.distance = source.readInt();
        } else {
            object.distance = null;
        }
        boolean ValueHelper2 = source.readByte() == 0x01;
        if (ValueHelper2) {
            object.latitude = source.readDouble();
        } else {
            object.latitude = null;
        }
        boolean ValueHelper3 = source.readByte() == 0x01;
        if (ValueHelper3) {
            object.longitude = source.readDouble();
        } else {
            object.longitude = null;
        }
        boolean ValueHelper4 = source.readByte() == 0x01;
        if (ValueHelper4) {
            object.accuracy = source.readDouble();
        } else {
            object.accuracy = null;
        }
        // source is read last because the writer writes it last; moving any read out of step
        // shifts every later field.
        object.source = source.readString();
    }
}
