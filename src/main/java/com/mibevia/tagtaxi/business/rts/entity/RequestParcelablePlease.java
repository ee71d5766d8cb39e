/*
 * Writes all fields of a Request to a Parcel and restores them in the identical sequence. Strings
 * go through writeString, nullable Boolean, Integer and Double fields use a presence byte then the
 * value, and nested objects go through writeParcelable, which records the object's class along
 * with its contents. Adding or reordering a field requires the same change in both methods, or
 * every later read shifts and returns wrong values.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;

public class RequestParcelablePlease {
    public static void writeToParcel(Request instance, Parcel chameleon, int flags) {
        chameleon.writeString(instance.Id);
        chameleon.writeString(instance.clientName);
        chameleon.writeString(instance.clientPhone);
        // writeParcelable accepts null, so a null coordinates object round-trips as null without a
        // presence byte.
        chameleon.writeParcelable(instance.coordinates, flags);
        // confirmed is written as a presence byte, then a value byte when present. For example,
        // TRUE is written as 1,1, FALSE as 1,0 and null as 0.
        chameleon.writeByte((byte) (instance.confirmed != null ? 1 : 0));
        if (instance.confirmed != null) chameleon.writeByte((byte) (instance.confirmed ? 1 : 0));
        chameleon.writeByte((byte) (instance.orderId != null ? 1 : 0));
        if (instance.orderId != null) chameleon.writeInt(instance.orderId);
        chameleon.writeString(instance.carNo);
        chameleon.writeByte((byte) (instance.waitingTime != null ? 1 : 0));
        if (instance.waitingTime != null) chameleon.writeInt(instance.waitingTime);
        chameleon.writeString(instance.waitingTimeType);
        chameleon.writeParcelable(instance.address, flags);
        chameleon.writeByte((byte) (instance.isTagPayment != null ? 1 : 0));
        if (instance.isTagPayment != null)
            chameleon.writeByte((byte) (instance.isTagPayment ? 1 : 0));
        chameleon.writeParcelable(instance.tagPayment, flags);
        // amount is written as a double only when present, so a null amount is not turned into 0.0
        // when read back.
        chameleon.writeByte((byte) (instance.amount != null ? 1 : 0));
        if (instance.amount != null) chameleon.writeDouble(instance.amount);
        chameleon.writeString(instance.status);
        chameleon.writeString(instance.rideStatus);
        chameleon.writeString(instance.reasonReject);
        chameleon.writeString(instance.predispatchStatus);
        chameleon.writeParcelable(instance.extraPredispatchInfos, flags);
        // carCoordinates is the final entry, and readFromParcel also reads it last.
        chameleon.writeParcelable(instance.carCoordinates, flags);
    }

    /**
     * Overwrites every field of the instance, including setting absent ones to null.
     */
    public static void readFromParcel(Request instance, Parcel chameleon) {
        instance.Id = chameleon.readString();
        instance.clientName = chameleon.readString();
        instance.clientPhone = chameleon.readString();
        // Each nested object is read with its own class's loader so that the class name written by
        // writeParcelable can be resolved.
        instance.coordinates = chameleon.readParcelable(Coordinates.class.getClassLoader());
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            if (isNullInstance) instance.confirmed = chameleon.readByte() == 1;
            else instance.confirmed = null;
        }
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            if (isNullInstance) instance.orderId = chameleon.readInt();
            else instance.orderId = null;
        }
        instance.carNo = chameleon.readString();
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            if (isNullInstance) instance.waitingTime = chameleon.readInt();
            else instance.waitingTime = null;
        }
        instance.waitingTimeType = chameleon.readString();
        instance.address = chameleon.readParcelable(Address.class.getClassLoader());
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            if (isNullInstance) instance.isTagPayment = chameleon.readByte() == 1;
            else instance.isTagPayment = null;
        }
        instance.tagPayment = chameleon.readParcelable(TagPayment.class.getClassLoader());
        {
            boolean isNullInstance;
            isNullInstance = chameleon.readByte() == 1;
            if (isNullInstance) instance.amount = chameleon.readDouble();
            else instance.amount = null;
        }
        instance.status = chameleon.readString();
        instance.rideStatus = chameleon.readString();
        instance.reasonReject = chameleon.readString();
        instance.predispatchStatus = chameleon.readString();
        // The nested ExtraPredispatchInfos is rebuilt through its CREATOR, which in turn reads its
        // car number and history list.
        instance.extraPredispatchInfos = chameleon.readParcelable(ExtraPredispatchInfos.class.getClassLoader());
        instance.carCoordinates = chameleon.readParcelable(CarCoordinates.class.getClassLoader());
    }
}
