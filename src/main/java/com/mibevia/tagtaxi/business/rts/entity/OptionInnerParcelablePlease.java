/*
 * Serializes OptionInner field by field to a Parcel: id, in-app payment flag, name, availability
 * flag and selection state. Nullable wrapper fields get a presence byte, and the read method
 * consumes bytes in the same sequence.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;

public class OptionInnerParcelablePlease {
    public static void writeToParcel(OptionInner instance, Parcel chameleon, int flags) {
        chameleon.writeByte((byte) (instance.id != null ? 1 : 0));
        if (instance.id != null) chameleon.writeInt(instance.id);
        chameleon.writeByte((byte) (instance.isInAppPayment != null ? 1 : 0));
        if (instance.isInAppPayment != null)
            chameleon.writeByte((byte) (instance.isInAppPayment ? 1 : 0));
        // The name uses writeString, which handles null itself, so it has no presence byte.
        chameleon.writeString(instance.name);
        chameleon.writeByte((byte) (instance.available != null ? 1 : 0));
        if (instance.available != null)
            chameleon.writeByte((byte) (instance.available ? 1 : 0));
        // mIsSelected is a primitive boolean that can never be null. It is written as a single
        // byte with no presence marker.
        chameleon.writeByte((byte) (instance.mIsSelected ? 1 : 0));
    }

    /**
     * Assigns every field, so missing values come back as null rather than keeping earlier
     * contents.
     */
    public static void readFromParcel(OptionInner instance, Parcel chameleon) {
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            if (isNullInstance) instance.id = chameleon.readInt();
            else instance.id = null;
        }
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            if (isNullInstance) instance.isInAppPayment = chameleon.readByte() == 1;
            else instance.isInAppPayment = null;
        }
        instance.name = chameleon.readString();
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            if (isNullInstance) instance.available = chameleon.readByte() == 1;
            else instance.available = null;
        }
        // Any byte other than 1 reads back as false.
        instance.mIsSelected = chameleon.readByte() == 1;
    }
}
