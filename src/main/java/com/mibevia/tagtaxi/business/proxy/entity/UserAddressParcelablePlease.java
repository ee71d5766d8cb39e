/*
 * Writes a UserAddress into a Parcel and reads it back in the same sequence. The three strings go
 * first. Then each of the nine Integer fields goes as a one-byte presence flag, followed by an int
 * only when the value is non-null. The reader must take exactly what the writer produced, field by
 * field, because Parcel holds no keys. Changing the order, or dropping a flag or an int in one
 * method only, would misalign every later read.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import android.os.Parcel;

public class UserAddressParcelablePlease {

    public static void writeToParcel(UserAddress object, Parcel dest, int flags) {
        dest.writeString(object.mStreetPlace);
        dest.writeString(object.mAptBaz);
        dest.writeString(object.mPostalCode);
        // For example, a null mCityID writes the single byte 0 and no int, while mCityID 42 writes
        // byte 1 then int 42. The reader's flag alone decides whether an int follows.
        dest.writeByte((byte) (object.mCityID != null ? 0x01 : 0x00));
        if (object.mCityID != null) { dest.writeInt(object.mCityID); }
        dest.writeByte((byte) (object.mRegionID != null ? 0x01 : 0x00));
        if (object.mRegionID != null) { dest.writeInt(object.mRegionID); }
        dest.writeByte((byte) (object.mCountryID != null ? 0x01 : 0x00));
        if (object.mCountryID != null) { dest.writeInt(object.mCountryID); }
        dest.writeByte((byte) (object.mLongitude != null ? 0x01 : 0x00));
        if (object.mLongitude != null) { dest.writeInt(object.mLongitude); }
        dest.writeByte((byte) (object.mLatitude != null ? 0x01 : 0x00));
        if (object.mLatitude != null) { dest.writeInt(object.mLatitude); }
        dest.writeByte((byte) (object.mAddressID != null ? 0x01 : 0x00));
        if (object.mAddressID != null) { dest.writeInt(object.mAddressID); }
        dest.writeByte((byte) (object.mStopOrder != null ? 0x01 : 0x00));
        if (object.mStopOrder != null) { dest.writeInt(object.mStopOrder); }
        dest.writeByte((byte) (object.mRunOrder != null ? 0x01 : 0x00));
        if (object.mRunOrder != null) { dest.writeInt(object.mRunOrder); }
        dest.writeByte((byte) (object.mStopPass != null ? 0x01 : 0x00));
        if (object.mStopPass != null) { dest.writeInt(object.mStopPass); }
    }

    public static void readFromParcel(UserAddress object, Parcel in) {
        // The strings are read in the writer's order, street place, apartment, postal code, before
        // any flag byte.
        object.mStreetPlace = in.readString();
        object.mAptBaz = in.readString();
        object.mPostalCode = in.readString();
        boolean mCityIDNullHelper;
        // Only a flag equal to 1 counts as present. Any other byte sets the field to null and
        // reads no int, so the next read starts at the following flag.
        mCityIDNullHelper = in.readByte() == 1;
        if (mCityIDNullHelper) { object.mCityID = in.readInt(); } else { object.mCityID = null; }
        boolean mRegionIDNullHelper;
        mRegionIDNullHelper = in.readByte() == 1;
        if (mRegionIDNullHelper) { object.mRegionID = in.readInt(); } else { object.mRegionID = null; }
        boolean mCountryIDNullHelper;
        mCountryIDNullHelper = in.readByte() == 1;
        if (mCountryIDNullHelper) { object.mCountryID = in.readInt(); } else { object.mCountryID = null; }
        boolean mLongitudeNullHelper;
        mLongitudeNullHelper = in.readByte() == 1;
        if (mLongitudeNullHelper) { object.mLongitude = in.readInt(); } else { object.mLongitude = null; }
        boolean mLatitudeNullHelper;
        mLatitudeNullHelper = in.readByte() == 1;
        if (mLatitudeNullHelper) { object.mLatitude = in.readInt(); } else { object.mLatitude = null; }
        boolean mAddressIDNullHelper;
        mAddressIDNullHelper = in.readByte() == 1;
        if (mAddressIDNullHelper) { object.mAddressID = in.readInt(); } else { object.mAddressID = null; }
        boolean mStopOrderNullHelper;
        mStopOrderNullHelper = in.readByte() == 1;
        if (mStopOrderNullHelper) { object.mStopOrder = in.readInt(); } else { object.mStopOrder = null; }
        boolean mRunOrderNullHelper;
        mRunOrderNullHelper = in.readByte() == 1;
        if (mRunOrderNullHelper) { object.mRunOrder = in.readInt(); } else { object.mRunOrder = null; }
        boolean mStopPassNullHelper;
        mStopPassNullHelper = in.readByte() == 1;
        // The last flag and int consumed here match the last pair written, so nothing from a
        // UserAddress is left unread in the parcel.
        if (mStopPassNullHelper) { object.mStopPass = in.readInt(); } else { object.mStopPass = null; }
    }
}
