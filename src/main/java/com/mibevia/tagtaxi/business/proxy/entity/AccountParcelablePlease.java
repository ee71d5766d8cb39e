/*
 * Flattens an Account into an Android Parcel and rebuilds it field by field, so readFromParcel
 * must consume values in exactly the order writeToParcel produced them. Nullable Integer fields
 * carry a one-byte presence flag before the int, while String fields rely on Parcel's own null
 * handling.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import android.os.Parcel;

public class AccountParcelablePlease {
    public static void writeToParcel(Account object, Parcel dest, int flags) {
        // A null AccountID writes only 0x00, while a value such as 42 writes 0x01 and then the int
        // 42, so the reader knows whether an int follows.
        dest.writeByte((byte) (object.AccountID == null ? 0x00 : 0x01));
        if (object.AccountID != null) {
            dest.writeInt(object.AccountID);
        }
        dest.writeString(object.LastName);
        dest.writeString(object.FirstName);
        dest.writeString(object.Phone);
        dest.writeString(object.eMail);
        dest.writeString(object.language);
        dest.writeByte((byte) (object.cliActif == null ? 0x00 : 0x01));
        if (object.cliActif != null) {
            dest.writeInt(object.cliActif);
        }
        dest.writeString(object.cliNoAirMiles);
        dest.writeString(object.title);
        dest.writeByte((byte) (object.newsletter == null ? 0x00 : 0x01));
        if (object.newsletter != null) {
            dest.writeInt(object.newsletter);
        }
        dest.writeString(object.ccLastNumber);
        dest.writeString(object.ccExpiryMonth);
        dest.writeString(object.ccExpiryYear);
        dest.writeString(object.ccType);
        dest.writeString(object.ccUpdatedAt);
    }

    public static void readFromParcel(Account object, Parcel source) {
        // Any flag other than 1 yields null without reading an int. Adding, removing or reordering
        // a field here without the same change in writeToParcel shifts every later read.
        object.AccountID = source.readByte() == 1 ? source.readInt() : null;
        object.LastName = source.readString();
        object.FirstName = source.readString();
        object.Phone = source.readString();
        object.eMail = source.readString();
        object.language = source.readString();
        object.cliActif = source.readByte() == 1 ? source.readInt() : null;
        object.cliNoAirMiles = source.readString();
        object.title = source.readString();
        object.newsletter = source.readByte() == 1 ? source.readInt() : null;
        object.ccLastNumber = source.readString();
        object.ccExpiryMonth = source.readString();
        object.ccExpiryYear = source.readString();
        object.ccType = source.readString();
        object.ccUpdatedAt = source.readString();
    }
}
