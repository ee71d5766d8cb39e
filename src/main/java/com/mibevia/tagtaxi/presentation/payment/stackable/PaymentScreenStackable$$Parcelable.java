/*
 * Writes a PaymentScreenStackable to an Android Parcel and reads it back, keeping only its
 * request. Each record starts with the object's identity hash. The writer writes just that int for
 * an identity already in its set. The reader maps identities to rebuilt objects, so a repeated
 * identity returns the same instance. CREATOR is the entry point Android uses to restore the
 * wrapper, and it always starts from an empty map.
 */
package com.mibevia.tagtaxi.presentation.payment.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.tagtaxi.business.rts.entity.Request;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<PaymentScreenStackable> {

  private PaymentScreenStackable paymentScreenStackable;

  public static final PaymentScreenStackable$$Parcelable.Creator$$16 CREATOR = new PaymentScreenStackable$$Parcelable.Creator$$16();

  public PaymentScreenStackable$$Parcelable(PaymentScreenStackable inputPaymentScreenStackable) {
    paymentScreenStackable = inputPaymentScreenStackable;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(paymentScreenStackable, parcel, flags, new HashSet<Integer>());
  }

  /**
   * Layout: an int identity, then -1 for null, or 1 followed by the request Parcelable. A null
   * input has identity 0, giving 0, -1. Writing the same non-null object twice with one set gives,
   * for example, 12345, 1, request on the first call and then only 12345.
   */
  public static void write(PaymentScreenStackable inputPaymentScreenStackable, Parcel parcel, int flags, Set<Integer> identitySet) {
    int identity = System.identityHashCode(inputPaymentScreenStackable);
    parcel.writeInt(identity);
    if (!identitySet.contains(identity)) {
      identitySet.add(identity);
      if (inputPaymentScreenStackable == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeParcelable(inputPaymentScreenStackable.request, flags);
      }
    }
  }

  public int describeContents() {
    return 0;
  }

  public PaymentScreenStackable getParcel() {
    return paymentScreenStackable;
  }

  public static PaymentScreenStackable read(Parcel parcel, Map<Integer, Object> identityMap) {
    int identity = parcel.readInt();
    PaymentScreenStackable paymentScreenStackable = null;
    if (identityMap.containsKey(identity)) {
      paymentScreenStackable = (PaymentScreenStackable)identityMap.get(identity);
      // A null entry under a non-zero identity is the placeholder for an object still being read,
      // so meeting it again means the data refers back to itself. Identity 0 is exempt because
      // null is written under identity 0 and stored as null.
      if (paymentScreenStackable == null && identity != 0) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    } else {
      if (((parcel.readInt()) == (-1))) {
        paymentScreenStackable = null;
        identityMap.put(identity, null);
      } else {
        // The placeholder goes in before the nested request is read, which is what lets the loop
        // check above detect a self-reference during that read.
        identityMap.put(identity, null);
        Request request = (Request) parcel.readParcelable(Request.class.getClassLoader());
        paymentScreenStackable = new PaymentScreenStackable(request);
        identityMap.put(identity, paymentScreenStackable);
      }
    }

    return paymentScreenStackable;
  }

  public static final class Creator$$16 implements Parcelable.Creator<PaymentScreenStackable$$Parcelable> {
    public PaymentScreenStackable$$Parcelable createFromParcel(Parcel parcel) {
      return new PaymentScreenStackable$$Parcelable(read(parcel, new HashMap<Integer, Object>()));
    }

    public PaymentScreenStackable$$Parcelable[] newArray(int size) {
      return new PaymentScreenStackable$$Parcelable[size];
    }
  }

}
