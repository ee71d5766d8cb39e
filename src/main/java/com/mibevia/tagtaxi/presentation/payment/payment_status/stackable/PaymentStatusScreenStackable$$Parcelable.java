/*
 * Writes a PaymentStatusScreenStackable into an Android Parcel and reads it back, so its status,
 * confirmation number and order number survive a save and restore. Every record starts with the
 * object's identity hash. write emits the full record only the first time an identity appears in
 * the shared set, and read uses an identity-to-object map to return an object it has already read.
 * Fields go in the order status, confirmation number, order number, and read must consume them in
 * that order.
 */
package com.mibevia.tagtaxi.presentation.payment.payment_status.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentStatusScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<com.mibevia.tagtaxi.presentation.payment.payment_status.stackable.PaymentStatusScreenStackable> {

  private com.mibevia.tagtaxi.presentation.payment.payment_status.stackable.PaymentStatusScreenStackable paymentStatusScreenStackable$$0;

  public PaymentStatusScreenStackable$$Parcelable(com.mibevia.tagtaxi.presentation.payment.payment_status.stackable.PaymentStatusScreenStackable paymentStatusScreenStackable$$2) {
    paymentStatusScreenStackable$$0 = paymentStatusScreenStackable$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(paymentStatusScreenStackable$$0, parcel$$0, flags, new HashSet<Integer>());
  }

  public static void write(com.mibevia.tagtaxi.presentation.payment.payment_status.stackable.PaymentStatusScreenStackable paymentStatusScreenStackable$$1, Parcel parcel$$1, int flags$$0, Set<Integer> identitySet$$0) {
    int identity$$0 = System.identityHashCode(paymentStatusScreenStackable$$1);
    parcel$$1.writeInt(identity$$0);
    // A repeated identity writes only the identity int, which the reader resolves from its map;
    // for example, writing the same object twice emits its fields once.
    if (!identitySet$$0.contains(identity$$0)) {
      identitySet$$0.add(identity$$0);
      // A null object is written as identity 0 followed by -1, and the reader turns that marker
      // back into null.
      if (paymentStatusScreenStackable$$1 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(paymentStatusScreenStackable$$1.status);
        parcel$$1.writeString(paymentStatusScreenStackable$$1.confirmationNumber);
        parcel$$1.writeString(paymentStatusScreenStackable$$1.orderNumber);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.mibevia.tagtaxi.presentation.payment.payment_status.stackable.PaymentStatusScreenStackable getParcel() {
    return paymentStatusScreenStackable$$0;
  }

  public static com.mibevia.tagtaxi.presentation.payment.payment_status.stackable.PaymentStatusScreenStackable read(Parcel parcel$$3, Map<Integer, Object> identityMap$$0) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$0.containsKey(identity$$1)) {
      com.mibevia.tagtaxi.presentation.payment.payment_status.stackable.PaymentStatusScreenStackable paymentStatusScreenStackable$$4 = (com.mibevia.tagtaxi.presentation.payment.payment_status.stackable.PaymentStatusScreenStackable) identityMap$$0.get(identity$$1);
      // A map entry that is still null means this identity is being read right now; that is
      // expected only for identity 0, the hash of a null reference, so any other id means a
      // self-reference and reading aborts.
      if (paymentStatusScreenStackable$$4 == null && identity$$1 != 0) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return paymentStatusScreenStackable$$4;
    } else {
      if (parcel$$3.readInt() == -1) {
        identityMap$$0.put(identity$$1, null);
        return null;
      } else {
        // The null placeholder is stored before the constructor reads the fields, so a recursive
        // lookup of the same identity is caught as a loop.
        identityMap$$0.put(identity$$1, null);
        com.mibevia.tagtaxi.presentation.payment.payment_status.stackable.PaymentStatusScreenStackable paymentStatusScreenStackable$$3;
        paymentStatusScreenStackable$$3 = new com.mibevia.tagtaxi.presentation.payment.payment_status.stackable.PaymentStatusScreenStackable(parcel$$3.readInt(), parcel$$3.readString(), parcel$$3.readString());
        identityMap$$0.put(identity$$1, paymentStatusScreenStackable$$3);
        return paymentStatusScreenStackable$$3;
      }
    }
  }

  public static final Creator$$15 CREATOR = new Creator$$15();

  public static final class Creator$$15 implements Parcelable.Creator<PaymentStatusScreenStackable$$Parcelable> {

    @Override
    public PaymentStatusScreenStackable$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each top-level read starts with an empty identity map, which matches the fresh identity
      // set used by writeToParcel.
      return new PaymentStatusScreenStackable$$Parcelable(read(parcel$$2, new HashMap<Integer, Object>()));
    }

    @Override
    public PaymentStatusScreenStackable$$Parcelable[] newArray(int size) {
      return new PaymentStatusScreenStackable$$Parcelable[size];
    }
  }

}
