/*
 * Flattens an Order into a Parcel and restores it in the same fixed order. Three nested
 * Parcelables (pickup date, pickup time, address) come first, then the cab number string, then
 * nullable numbers each behind a presence byte, and last the rating as a Parcelable. Both methods
 * must change together.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import android.os.Parcel;

public class OrderParcelablePlease {
	public static void writeToParcel(Order object, Parcel dest, int flags) {
		dest.writeParcelable(object.PickupDate, flags);
		dest.writeParcelable(object.PickupTime, flags);
		dest.writeParcelable(object.PickupAddress, flags);
		dest.writeString(object.CabNo);
		dest.writeByte((byte) (object.OrderID != null ? 1 : 0));
		if (object.OrderID != null) {
			dest.writeInt(object.OrderID);
		}
		dest.writeByte((byte) (object.Fare != null ? 1 : 0));
		if (object.Fare != null) {
			dest.writeDouble(object.Fare);
		}
		dest.writeByte((byte) (object.Tips != null ? 1 : 0));
		if (object.Tips != null) {
			dest.writeDouble(object.Tips);
		}
		// A nullable Boolean takes up to two bytes: null is 0 alone, true is 1 then 1, and false
		// is 1 then 0.
		dest.writeByte((byte) (object.isTagPayment != null ? 1 : 0));
		if (object.isTagPayment != null) {
			dest.writeByte((byte) (object.isTagPayment ? 1 : 0));
		}
		dest.writeParcelable(object.rating, flags);
	}

	public static void readFromParcel(Order object, Parcel source) {
		// Each nested object is read with its own class's loader so readParcelable can find its
		// CREATOR; a null written on the other side comes back as null.
		object.PickupDate = (OrderDateTime) source.readParcelable(OrderDateTime.class.getClassLoader());
		object.PickupTime = (OrderDateTime) source.readParcelable(OrderDateTime.class.getClassLoader());
		object.PickupAddress = (OrderAddress) source.readParcelable(OrderAddress.class.getClassLoader());
		object.CabNo = source.readString();
		if (source.readByte() == 1) {
			object.OrderID = source.readInt();
		}
		else {
			object.OrderID = null;
		}
		if (source.readByte() == 1) {
			object.Fare = source.readDouble();
		}
		else {
			object.Fare = null;
		}
		if (source.readByte() == 1) {
			object.Tips = source.readDouble();
		}
		else {
			object.Tips = null;
		}
		if (source.readByte() == 1) {
			object.isTagPayment = source.readByte() == 1;
		}
		else {
			object.isTagPayment = null;
		}
		object.rating = (Rating) source.readParcelable(Rating.class.getClassLoader());
	}
}
