/*
 * Writes an OptionsRts into a Parcel and reads it back. Each field is preceded by a presence byte,
 * 1 for a value and 0 for null, so the nullable Integers and the list survive the trip.
 * readFromParcel must consume the fields in exactly the order writeToParcel emits them (sector,
 * company, then options), or later values are read from the wrong bytes.
 */
package com.mibevia.tagtaxi.data;

import android.os.Parcel;

import com.mibevia.tagtaxi.business.rts.entity.Option;

import java.util.ArrayList;

public class OptionsRtsParcelablePlease {
    public static void writeToParcel(OptionsRts object, Parcel dest, int flags) {
        dest.writeByte((byte) (object.sector != null ? 1 : 0));
        if (object.sector != null) {
            dest.writeInt(object.sector);
        }
        dest.writeByte((byte) (object.company != null ? 1 : 0));
        if (object.company != null) {
            dest.writeInt(object.company);
        }

        dest.writeByte((byte) (object.mOptions == null ? 0 : 1));
        if (object.mOptions != null) {
            // Parcel.writeList writes each element by its runtime type, so every Option must be a
            // type Parcel can write.
            dest.writeList(object.mOptions);
        }
    }

    public static void readFromParcel(OptionsRts object, Parcel in) {
        Integer sectorNullHelper;
        boolean sectorNullHelperInput;
        // Any byte other than 1 is read as null, and in that case no int follows it.
        sectorNullHelperInput = in.readByte() == 1;
        if (sectorNullHelperInput) {
            sectorNullHelper = in.readInt();
        } else {
            sectorNullHelper = null;
        }
        object.sector = sectorNullHelper;
        Integer companyNullHelper;
        boolean companyNullHelperInput;
        companyNullHelperInput = in.readByte() == 1;
        if (companyNullHelperInput) {
            companyNullHelper = in.readInt();
        } else {
            companyNullHelper = null;
        }
        object.company = companyNullHelper;

        ArrayList<Option> mOptionsListHelper;
        boolean mOptionsNullHelperInput;
        mOptionsNullHelperInput = in.readByte() == 1;
        if (mOptionsNullHelperInput) {
            mOptionsListHelper = new ArrayList<>();
            // Elements are rebuilt with the class loader that loaded Option.
            in.readList(mOptionsListHelper, Option.class.getClassLoader());
        } else {
            mOptionsListHelper = null;
        }
        object.mOptions = mOptionsListHelper;
    }
}
