/*
 * Copies a Client's 28 fields into a Parcel and back in one fixed sequence: 13 strings, then
 * status with a presence flag, then 14 more strings. The read side must consume exactly what the
 * write side produced, in the same order, because the parcel holds no field names.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;

public class ClientParcelablePlease {

    public static void writeToParcel(Client object, Parcel dest, int flags) {
        // writeString records null distinctly from the empty string, so every string field
        // round-trips null as null.
        dest.writeString(object.id);
        dest.writeString(object.username);
        dest.writeString(object.password);
        dest.writeString(object.appVersion);
        dest.writeString(object.apnsToken);
        dest.writeString(object.language);
        dest.writeString(object.timeWelcomeEmail);
        dest.writeString(object.timeWelcomeAPNS);
        dest.writeString(object.timeFirstReminder);
        dest.writeString(object.timeCreate);
        dest.writeString(object.timeUpdate);
        dest.writeString(object.timePhoneValidation);
        dest.writeString(object.newsletter);
        // Writes byte 0x01 followed by the int when status is set, and byte 0x00 alone when it is
        // null. For example, status 3 writes 0x01 then 3, and a null status writes only 0x00.
        dest.writeByte((byte) (object.status != null ? 0x01 : 0x00));
        if (object.status != null) {
            dest.writeInt(object.status);
        }
        dest.writeString(object.communicationLanguage);
        dest.writeString(object.timeBan);
        dest.writeString(object.reasonBan);
        dest.writeString(object.timeBanNotice);
        dest.writeString(object.emailStatus);
        dest.writeString(object.aSegmentStartDate);
        dest.writeString(object.bSegmentStartDate);
        dest.writeString(object.timeLastConnection);
        dest.writeString(object.platform);
        dest.writeString(object.timeNoLoadNotice);
        dest.writeString(object.udid);
        dest.writeString(object.phone);
        dest.writeString(object.name);
        dest.writeString(object.email);
    }

    public static void readFromParcel(Client object, Parcel source) {
        object.id = source.readString();
        object.username = source.readString();
        object.password = source.readString();
        object.appVersion = source.readString();
        object.apnsToken = source.readString();
        object.language = source.readString();
        object.timeWelcomeEmail = source.readString();
        object.timeWelcomeAPNS = source.readString();
        object.timeFirstReminder = source.readString();
        object.timeCreate = source.readString();
        object.timeUpdate = source.readString();
        object.timePhoneValidation = source.readString();
        object.newsletter = source.readString();
        // Reads the presence byte first; only 0x01 triggers the int read. Otherwise status becomes
        // null and the next read is communicationLanguage.
        boolean ValueHelper = source.readByte() == 0x01;
        if (ValueHelper) {
            object.status = source.readInt();
        } else {
            object.status = null;
        }
        object.communicationLanguage = source.readString();
        object.timeBan = source.readString();
        object.reasonBan = source.readString();
        object.timeBanNotice = source.readString();
        object.emailStatus = source.readString();
        object.aSegmentStartDate = source.readString();
        object.bSegmentStartDate = source.readString();
        object.timeLastConnection = source.readString();
        object.platform = source.readString();
        object.timeNoLoadNotice = source.readString();
        object.udid = source.readString();
        object.phone = source.readString();
        object.name = source.readString();
        // email is last on both sides; a field appended to the writer must also be appended here,
        // or later reads misalign.
        object.email = source.readString();
    }
}
