/*
 * Writes and reads an Option through a Parcel in a fixed sequence: id, type, mandatory flag,
 * payment flag, name, the list of OptionInner choices, and the default value. Nullable wrapper
 * fields and the list get a presence byte; the strings rely on writeString's own null handling.
 * The read method must keep this exact sequence.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;

import java.util.ArrayList;

public class OptionParcelablePlease {
    public static void writeToParcel(Option instance, Parcel chameleon, int flags) {
        chameleon.writeByte((byte) (instance.id != null ? 1 : 0));
        if (instance.id != null) chameleon.writeInt(instance.id);
        chameleon.writeString(instance.type);
        chameleon.writeByte((byte) (instance.mandatory != null ? 1 : 0));
        if (instance.mandatory != null) chameleon.writeByte((byte) (instance.mandatory ? 1 : 0));
        chameleon.writeByte((byte) (instance.isPayment != null ? 1 : 0));
        if (instance.isPayment != null) chameleon.writeByte((byte) (instance.isPayment ? 1 : 0));
        chameleon.writeString(instance.name);
        chameleon.writeByte((byte) (instance.options != null ? 1 : 0));
        // The list elements are written with writeList, which goes through each OptionInner's own
        // Parcelable support and so uses OptionInnerParcelablePlease for each choice.
        if (instance.options != null) chameleon.writeList(instance.options);
        chameleon.writeByte((byte) (instance._default != null ? 1 : 0));
        // _default is stored as an int after its presence byte. The reader restores it as an
        // Integer, or null when the byte is 0.
        if (instance._default != null) chameleon.writeInt(instance._default);
    }

    public static void readFromParcel(Option instance, Parcel chameleon) {
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            if (isNullInstance) instance.id = chameleon.readInt();
            else instance.id = null;
        }
        instance.type = chameleon.readString();
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            if (isNullInstance) instance.mandatory = chameleon.readByte() == 1;
            else instance.mandatory = null;
        }
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            if (isNullInstance) instance.isPayment = chameleon.readByte() == 1;
            else instance.isPayment = null;
        }
        instance.name = chameleon.readString();
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            // A present list is read into a new ArrayList using OptionInner's class loader so the
            // element type can be resolved.
            if (isNullInstance) {
                instance.options = new ArrayList<OptionInner>();
                chameleon.readList(instance.options, OptionInner.class.getClassLoader());
            } else instance.options = null;
        }
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            if (isNullInstance) instance._default = chameleon.readInt();
            else instance._default = null;
        }
    }
}
