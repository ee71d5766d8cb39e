/*
 * Copies a TagPayment's fields to and from an Android Parcel. Each of the five nullable values is
 * written as a presence byte (1 present, 0 absent), followed by the value only when it is present,
 * and the authorisation string comes last. readFromParcel must read bytes in exactly the order
 * writeToParcel writes them, so adding, removing or reordering a field in one method means
 * changing the other the same way.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;

public class TagPaymentParcelablePlease {

  public static void writeToParcel(TagPayment target, Parcel dest, int flags) {
    // For inProgress true this writes the bytes 1 then 1; for null it writes only 0, so the reader
    // skips the value byte.
    dest.writeByte((byte) (target.inProgress != null ? 1 : 0));
    if (target.inProgress != null) {
      dest.writeByte((byte) ((target.inProgress ? 1 : 0)));
    }
    dest.writeByte((byte) (target.paid != null ? 1 : 0));
    if (target.paid != null) {
      dest.writeByte((byte) ((target.paid ? 1 : 0)));
    }
    dest.writeByte((byte) (target.amount != null ? 1 : 0));
    if (target.amount != null) {
      dest.writeDouble(target.amount);
    }
    dest.writeByte((byte) (target.tip != null ? 1 : 0));
    if (target.tip != null) {
      dest.writeDouble(target.tip);
    }
    dest.writeByte((byte) (target.total != null ? 1 : 0));
    if (target.total != null) {
      dest.writeDouble(target.total);
    }
    // No presence byte is needed here because writeString records a null string itself and
    // readString gives it back as null.
    dest.writeString(target.authNum);
  }

  public static void readFromParcel(TagPayment target, Parcel in) {
    boolean inProgressasBoolean = in.readByte() == 1;
    if (inProgressasBoolean) {
      target.inProgress = in.readByte() == 1;
    } else {
      target.inProgress = null;
    }
    boolean paidasBoolean = in.readByte() == 1;
    if (paidasBoolean) {
      target.paid = in.readByte() == 1;
    } else {
      target.paid = null;
    }
    boolean amountasBoolean = in.readByte() == 1;
    if (amountasBoolean) {
      target.amount = (Double) in.readDouble();
    } else {
      target.amount = null;
    }
    boolean tipasBoolean = in.readByte() == 1;
    if (tipasBoolean) {
      target.tip = (Double) in.readDouble();
    } else {
      target.tip = null;
    }
    boolean totalasBoolean = in.readByte() == 1;
    if (totalasBoolean) {
      target.total = (Double) in.readDouble();
    } else {
      target.total = null;
    }
    target.authNum = in.readString();
  }
}
