/*
 * Carries a RegistrationPhoneNumberScreenStackable through an Android Parcel. Because the wrapped
 * class has no state to write, the parcel holds only an identity int and a null marker. write()
 * records the object's identity hash and, the first time that identity appears in a pass, writes
 * -1 for null or 1 for present; a repeat occurrence writes only the identity. read() mirrors this:
 * a known identity returns the instance already built, otherwise it reads the marker and creates a
 * fresh instance with the no-arg constructor. One identity set or map must be shared across a
 * whole write or read pass.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({ "unchecked", "all" })
public class RegistrationPhoneNumberScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<com.mibevia.tagtaxi.presentation.registration.phone_number.stackable.RegistrationPhoneNumberScreenStackable> {

  private com.mibevia.tagtaxi.presentation.registration.phone_number.stackable.RegistrationPhoneNumberScreenStackable registrationPhoneNumberScreenStackable$$0;

  public RegistrationPhoneNumberScreenStackable$$Parcelable(com.mibevia.tagtaxi.presentation.registration.phone_number.stackable.RegistrationPhoneNumberScreenStackable registrationPhoneNumberScreenStackable$$2) {
    registrationPhoneNumberScreenStackable$$0 = registrationPhoneNumberScreenStackable$$2;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh set per top-level write means identities are tracked only within this one parcel.
    write(registrationPhoneNumberScreenStackable$$0, parcel$$0, flags, new HashSet<Integer>());
  }

  public static void write(com.mibevia.tagtaxi.presentation.registration.phone_number.stackable.RegistrationPhoneNumberScreenStackable registrationPhoneNumberScreenStackable$$1, Parcel parcel$$1, int flags$$0, Set<Integer> identitySet$$0) {
    // A null object yields identity 0. A non-null object seen first writes [id, 1]; if the same
    // object is written again in this pass, only [id] is written.
    int identity$$0 = System.identityHashCode(registrationPhoneNumberScreenStackable$$1);
    parcel$$1.writeInt(identity$$0);
    if (!identitySet$$0.contains(identity$$0)) {
      identitySet$$0.add(identity$$0);
      if (registrationPhoneNumberScreenStackable$$1 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
      }
    }
  }

  @Override public int describeContents() {
    // No file descriptors are contained, so no content flags are reported.
    return 0;
  }

  @Override public com.mibevia.tagtaxi.presentation.registration.phone_number.stackable.RegistrationPhoneNumberScreenStackable getParcel() {
    return registrationPhoneNumberScreenStackable$$0;
  }

  public static final Creator$$2 CREATOR = new Creator$$2();

  public static final class Creator$$2 implements Parcelable.Creator<RegistrationPhoneNumberScreenStackable$$Parcelable> {
    @Override public RegistrationPhoneNumberScreenStackable$$Parcelable createFromParcel(Parcel parcel$$3) {
      // A fresh map per parcel matches the fresh set used by writeToParcel.
      return new RegistrationPhoneNumberScreenStackable$$Parcelable(read(parcel$$3, new HashMap<Integer, Object>()));
    }

    @Override public RegistrationPhoneNumberScreenStackable$$Parcelable[] newArray(int size) {
      return new RegistrationPhoneNumberScreenStackable$$Parcelable[size];
    }
  }

  public static com.mibevia.tagtaxi.presentation.registration.phone_number.stackable.RegistrationPhoneNumberScreenStackable read(Parcel parcel$$5, Map<Integer, Object> identityMap$$0) {
    int identity$$1 = parcel$$5.readInt();
    com.mibevia.tagtaxi.presentation.registration.phone_number.stackable.RegistrationPhoneNumberScreenStackable registrationPhoneNumberScreenStackable$$3;
    if (identityMap$$0.containsKey(identity$$1)) {
      registrationPhoneNumberScreenStackable$$3 = (com.mibevia.tagtaxi.presentation.registration.phone_number.stackable.RegistrationPhoneNumberScreenStackable) identityMap$$0.get(identity$$1);
      // A null entry under a nonzero identity is the placeholder stored while that object is still
      // being built, so reaching it means the object refers back to itself during construction.
      if (registrationPhoneNumberScreenStackable$$3 == null && identity$$1 != 0) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    } else {
      if (parcel$$5.readInt() == -1) {
        registrationPhoneNumberScreenStackable$$3 = null;
        identityMap$$0.put(identity$$1, null);
      } else {
        // The placeholder goes in before construction so that a re-entrant read of the same
        // identity hits the loop check above; it is then replaced by the finished instance.
        identityMap$$0.put(identity$$1, null);
        registrationPhoneNumberScreenStackable$$3 = new com.mibevia.tagtaxi.presentation.registration.phone_number.stackable.RegistrationPhoneNumberScreenStackable();
        identityMap$$0.put(identity$$1, registrationPhoneNumberScreenStackable$$3);
      }
    }
    return registrationPhoneNumberScreenStackable$$3;
  }

}
