/*
 * Writes ExtraPredispatchInfos to a Parcel and reads it back in the same order: the car number
 * string, then a presence byte, then the history list when the byte is 1.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;

import java.util.ArrayList;

public class ExtraPredispatchInfosParcelablePlease {
    public static void writeToParcel(ExtraPredispatchInfos instance, Parcel chameleon, int flags) {
        // writeString accepts null, so the car number needs no separate presence byte.
        chameleon.writeString(instance.carNo);
        chameleon.writeByte((byte) (instance.carNoHistory != null ? 1 : 0));
        if (instance.carNoHistory != null) chameleon.writeList(instance.carNoHistory);
    }

    public static void readFromParcel(ExtraPredispatchInfos instance, Parcel chameleon) {
        instance.carNo = chameleon.readString();
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            // The list's elements are rebuilt with CarNoHistory's class loader. An absent list is
            // restored as null, not as an empty list.
            if (isNullInstance) {
                instance.carNoHistory = new ArrayList<CarNoHistory>();
                chameleon.readList(instance.carNoHistory, CarNoHistory.class.getClassLoader());
            } else instance.carNoHistory = null;
        }
    }
}
