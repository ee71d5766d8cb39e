/*
 * Copies each of Rating's ten string fields into and out of a Parcel. Parcel values carry no keys,
 * so readFromParcel must take fields in exactly the order writeToParcel puts them. Adding or
 * moving a field in one method only would shift every later value.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import android.os.Parcel;

public class RatingParcelablePlease {

    public static void writeToParcel(Rating object, Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset fields survive the
        // round trip.
        dest.writeString(object.Id);
        dest.writeString(object.IBSOrderId);
        dest.writeString(object.IBSClientId);
        dest.writeString(object.Clean);
        dest.writeString(object.Courtesy);
        dest.writeString(object.Driving);
        dest.writeString(object.IsIgnored);
        dest.writeString(object.IsDeleted);
        dest.writeString(object.Created);
        dest.writeString(object.Updated);
    }

    public static void readFromParcel(Rating object, Parcel in) {
        object.Id = in.readString();
        object.IBSOrderId = in.readString();
        object.IBSClientId = in.readString();
        object.Clean = in.readString();
        object.Courtesy = in.readString();
        object.Driving = in.readString();
        object.IsIgnored = in.readString();
        object.IsDeleted = in.readString();
        object.Created = in.readString();
        object.Updated = in.readString();
    }
}
