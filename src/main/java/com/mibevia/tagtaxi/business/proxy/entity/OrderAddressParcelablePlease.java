/*
 * Flattens an OrderAddress into a Parcel and restores it, field by field, in one fixed order that
 * both methods must share. Strings go straight through writeString and readString, which carry
 * null themselves. Each boxed number is preceded by a presence byte, and the nested stop time is
 * written as a Parcelable.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import android.os.Parcel;

public class OrderAddressParcelablePlease {
	public static void writeToParcel(OrderAddress object, Parcel dest, int flags) {
		dest.writeString(object.StreetPlace);
		dest.writeString(object.AptBaz);
		dest.writeString(object.Postal);
		// Presence flag: a CityID of 5 is written as byte 1 then int 5, while a null CityID is
		// byte 0 with no int after it.
		dest.writeByte((byte) (object.CityID != null ? 1 : 0));
		if (object.CityID != null) {
			dest.writeInt(object.CityID);
		}
		dest.writeByte((byte) (object.RegionID != null ? 1 : 0));
		if (object.RegionID != null) {
			dest.writeInt(object.RegionID);
		}
		dest.writeByte((byte) (object.CountryID != null ? 1 : 0));
		if (object.CountryID != null) {
			dest.writeInt(object.CountryID);
		}
		dest.writeByte((byte) (object.Longitude != null ? 1 : 0));
		if (object.Longitude != null) {
			dest.writeDouble(object.Longitude);
		}
		dest.writeByte((byte) (object.Latitude != null ? 1 : 0));
		if (object.Latitude != null) {
			dest.writeDouble(object.Latitude);
		}
		dest.writeByte((byte) (object.AddressID != null ? 1 : 0));
		if (object.AddressID != null) {
			dest.writeInt(object.AddressID);
		}
		// writeParcelable also records the class name, and a null StopTime is written as a null
		// marker, so readParcelable yields null again.
		dest.writeParcelable(object.StopTime, flags);
		dest.writeByte((byte) (object.StopOrder != null ? 1 : 0));
		if (object.StopOrder != null) {
			dest.writeInt(object.StopOrder);
		}
		dest.writeByte((byte) (object.RunOrder != null ? 1 : 0));
		if (object.RunOrder != null) {
			dest.writeInt(object.RunOrder);
		}
		dest.writeByte((byte) (object.StopPass != null ? 1 : 0));
		if (object.StopPass != null) {
			dest.writeInt(object.StopPass);
		}
	}

	public static void readFromParcel(OrderAddress object, Parcel source) {
		object.StreetPlace = source.readString();
		object.AptBaz = source.readString();
		object.Postal = source.readString();
		// The flag byte decides whether an int follows; reading an int after a 0 flag would shift
		// every later field.
		if (source.readByte() == 1) {
			object.CityID = source.readInt();
		}
		else {
			object.CityID = null;
		}
		if (source.readByte() == 1) {
			object.RegionID = source.readInt();
		}
		else {
			object.RegionID = null;
		}
		if (source.readByte() == 1) {
			object.CountryID = source.readInt();
		}
		else {
			object.CountryID = null;
		}
		if (source.readByte() == 1) {
			object.Longitude = source.readDouble();
		}
		else {
			object.Longitude = null;
		}
		if (source.readByte() == 1) {
			object.Latitude = source.readDouble();
		}
		else {
			object.Latitude = null;
		}
		if (source.readByte() == 1) {
			object.AddressID = source.readInt();
		}
		else {
			object.AddressID = null;
		}
		// OrderDateTime's class loader lets readParcelable find that class and its CREATOR.
		object.StopTime = (OrderDateTime) source.readParcelable(OrderDateTime.class.getClassLoader());
		if (source.readByte() == 1) {
			object.StopOrder = source.readInt();
		}
		else {
			object.StopOrder = null;
		}
		if (source.readByte() == 1) {
			object.RunOrder = source.readInt();
		}
		else {
			object.RunOrder = null;
		}
		if (source.readByte() == 1) {
			object.StopPass = source.readInt();
		}
		else {
			object.StopPass = null;
		}
	}
}
