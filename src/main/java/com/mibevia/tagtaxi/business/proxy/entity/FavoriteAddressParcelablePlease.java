/*
 * Writes the fourteen String fields of a FavoriteAddress to a Parcel and reads them back in the
 * same fixed order. Parcel.writeString handles null itself, so unlike the Account helper no
 * presence flags are needed.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import android.os.Parcel;

public class FavoriteAddressParcelablePlease {
    public static void writeToParcel(FavoriteAddress object, Parcel dest, int flags) {
        // flags is not consulted, and every field is written unconditionally, whether null or not.
        dest.writeString(object.idAdresse);
        dest.writeString(object.idClient);
        dest.writeString(object.adrNom);
        dest.writeString(object.adrAdresse);
        dest.writeString(object.adrVille);
        dest.writeString(object.adrProvince);
        dest.writeString(object.adrCodePostal);
        dest.writeString(object.adrDepartement);
        dest.writeString(object.adrAppartement);
        dest.writeString(object.adrLongitude);
        dest.writeString(object.adrLatitude);
        dest.writeString(object.adrDateMAJ);
        dest.writeString(object.adrDateCreation);
        dest.writeString(object.adrCode);
    }

    public static void readFromParcel(FavoriteAddress object, Parcel source) {
        // Each readString takes the next string in the parcel, so this sequence must mirror
        // writeToParcel line for line. Swapping adrLongitude and adrLatitude here alone would
        // silently swap the coordinates.
        object.idAdresse = source.readString();
        object.idClient = source.readString();
        object.adrNom = source.readString();
        object.adrAdresse = source.readString();
        object.adrVille = source.readString();
        object.adrProvince = source.readString();
        object.adrCodePostal = source.readString();
        object.adrDepartement = source.readString();
        object.adrAppartement = source.readString();
        object.adrLongitude = source.readString();
        object.adrLatitude = source.readString();
        object.adrDateMAJ = source.readString();
        object.adrDateCreation = source.readString();
        object.adrCode = source.readString();
    }
}
