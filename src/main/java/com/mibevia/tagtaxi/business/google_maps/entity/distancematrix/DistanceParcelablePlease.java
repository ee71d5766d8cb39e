/*
 * Writes and reads a Distance to and from an Android Parcel. The order is the text, then a
 * presence byte, then the int value only when the byte is 1, so both methods must keep the same
 * order.
 */
package com.mibevia.tagtaxi.business.google_maps.entity.distancematrix;

import android.os.Parcel;

public class DistanceParcelablePlease {
  public static void writeToParcel(Distance o, Parcel dest, int flags) {
    dest.writeString(o.text);
    // The flag byte lets a null Integer value survive the parcel, which plain writeInt could not
    // express.
    dest.writeByte((byte) (o.value != null ? 1 : 0));
    if (o.value != null) {
      dest.writeInt(o.value);
    }
  }

  public static void readFromParcel(Distance target, Parcel in) {
    target.text = in.readString();
    boolean hasValue = in.readByte() == 1;
    if (hasValue) {
      target.value = in.readInt();
    } else {
      target.value = null;
    }
  }
}
