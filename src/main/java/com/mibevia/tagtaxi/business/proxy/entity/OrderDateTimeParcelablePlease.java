/*
 * Flattens an OrderDateTime into a Parcel and back. For each of the seven parts, in the fixed
 * order Year to Fractions, it writes a presence byte and, only when present, the int. Reading
 * mirrors that order and restores null wherever the flag is not 1.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import android.os.Parcel;

/**
 * Class support Parcelable Date Time
 */
public class OrderDateTimeParcelablePlease {
	public static void writeToParcel(OrderDateTime object, Parcel dest, int flags) {
		// Example: an Hour of 9 with a null Minute writes byte 1 then int 9 for Hour, then a lone
		// byte 0 for Minute.
		dest.writeByte((byte) (object.Year != null ? 1 : 0));
		if (object.Year != null) {
			dest.writeInt(object.Year);
		}
		dest.writeByte((byte) (object.Month != null ? 1 : 0));
		if (object.Month != null) {
			dest.writeInt(object.Month);
		}
		dest.writeByte((byte) (object.Day != null ? 1 : 0));
		if (object.Day != null) {
			dest.writeInt(object.Day);
		}
		dest.writeByte((byte) (object.Hour != null ? 1 : 0));
		if (object.Hour != null) {
			dest.writeInt(object.Hour);
		}
		dest.writeByte((byte) (object.Minute != null ? 1 : 0));
		if (object.Minute != null) {
			dest.writeInt(object.Minute);
		}
		dest.writeByte((byte) (object.Second != null ? 1 : 0));
		if (object.Second != null) {
			dest.writeInt(object.Second);
		}
		dest.writeByte((byte) (object.Fractions != null ? 1 : 0));
		if (object.Fractions != null) {
			dest.writeInt(object.Fractions);
		}
	}

	public static void readFromParcel(OrderDateTime object, Parcel source) {
		// Only flag 1 means a value follows; any other byte leaves the part null and reads nothing
		// more for it.
		if (source.readByte() == 1) {
			object.Year = source.readInt();
		}
		else {
			object.Year = null;
		}
		if (source.readByte() == 1) {
			object.Month = source.readInt();
		}
		else {
			object.Month = null;
		}
		if (source.readByte() == 1) {
			object.Day = source.readInt();
		}
		else {
			object.Day = null;
		}
		if (source.readByte() == 1) {
			object.Hour = source.readInt();
		}
		else {
			object.Hour = null;
		}
		if (source.readByte() == 1) {
			object.Minute = source.readInt();
		}
		else {
			object.Minute = null;
		}
		if (source.readByte() == 1) {
			object.Second = source.readInt();
		}
		else {
			object.Second = null;
		}
		if (source.readByte() == 1) {
			object.Fractions = source.readInt();
		}
		else {
			object.Fractions = null;
		}
	}
}
