/*
 * Writes and reads a RegistrationCredentialsScreenStackable to and from an Android Parcel so the
 * screen path can be saved and restored. write records the object's identity hash and, the first
 * time that identity is seen in one pass, a presence flag. read mirrors this, using a map from
 * identity to already-read instance so that repeated identities resolve to one object. The class
 * declares no fields, so a restored instance is simply a new one built with the no-argument
 * constructor. CREATOR is the entry point Android uses to rebuild the wrapper.
 */
package com.mibevia.tagtaxi.presentation.registration.credentials.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RegistrationCredentialsScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<com.mibevia.tagtaxi.presentation.registration.credentials.stackable.RegistrationCredentialsScreenStackable> {

  public static final Creator$$3 CREATOR = new Creator$$3();

  private com.mibevia.tagtaxi.presentation.registration.credentials.stackable.RegistrationCredentialsScreenStackable registrationCredentialsScreenStackable$$0;

  public RegistrationCredentialsScreenStackable$$Parcelable(com.mibevia.tagtaxi.presentation.registration.credentials.stackable.RegistrationCredentialsScreenStackable registrationCredentialsScreenStackable$$2) {
    registrationCredentialsScreenStackable$$0 = registrationCredentialsScreenStackable$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh set for each top-level write means identities are only deduplicated within this one
    // parcel.
    write(registrationCredentialsScreenStackable$$0, parcel$$0, flags, new HashSet<Integer>());
  }

  public static void write(com.mibevia.tagtaxi.presentation.registration.credentials.stackable.RegistrationCredentialsScreenStackable registrationCredentialsScreenStackable$$1, Parcel parcel$$1, int flags$$0, Set<Integer> identitySet$$0) {
    // identityHashCode of null is 0, so a null path writes 0 then -1. A non-null instance with
    // identity 12345 writes 12345 then 1, and a second write of it in the same pass writes only
    // 12345.
    int identity$$0 = System.identityHashCode(registrationCredentialsScreenStackable$$1);
    parcel$$1.writeInt(identity$$0);
    if (!identitySet$$0.contains(identity$$0)) {
      identitySet$$0.add(identity$$0);
      if (registrationCredentialsScreenStackable$$1 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.mibevia.tagtaxi.presentation.registration.credentials.stackable.RegistrationCredentialsScreenStackable getParcel() {
    return registrationCredentialsScreenStackable$$0;
  }

  public static com.mibevia.tagtaxi.presentation.registration.credentials.stackable.RegistrationCredentialsScreenStackable read(Parcel parcel$$4, Map<Integer, Object> identityMap$$0) {
    com.mibevia.tagtaxi.presentation.registration.credentials.stackable.RegistrationCredentialsScreenStackable registrationCredentialsScreenStackable$$3;
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$0.containsKey(identity$$1)) {
      registrationCredentialsScreenStackable$$3 = (com.mibevia.tagtaxi.presentation.registration.credentials.stackable.RegistrationCredentialsScreenStackable) identityMap$$0.get(identity$$1);
      // A stored null under a non-zero identity is the placeholder put below while that instance
      // is still being built, so it means the stream refers back to an unfinished object. Identity
      // 0 mapped to null is a genuine null.
      if (registrationCredentialsScreenStackable$$3 == null && 0 != identity$$1) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    } else {
      if (parcel$$4.readInt() == -1) {
        registrationCredentialsScreenStackable$$3 = null;
        identityMap$$0.put(identity$$1, null);
      } else {
        // The placeholder goes in before construction, so a nested reference to the same identity
        // is caught by the check above instead of recursing.
        identityMap$$0.put(identity$$1, null);
        registrationCredentialsScreenStackable$$3 = new com.mibevia.tagtaxi.presentation.registration.credentials.stackable.RegistrationCredentialsScreenStackable();
        identityMap$$0.put(identity$$1, registrationCredentialsScreenStackable$$3);
      }
    }
    return registrationCredentialsScreenStackable$$3;
  }

  public static final class Creator$$3 implements Parcelable.Creator<com.mibevia.tagtaxi.presentation.registration.credentials.stackable.RegistrationCredentialsScreenStackable$$Parcelable> {
    @Override
    public com.mibevia.tagtaxi.presentation.registration.credentials.stackable.RegistrationCredentialsScreenStackable$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new com.mibevia.tagtaxi.presentation.registration.credentials.stackable.RegistrationCredentialsScreenStackable$$Parcelable(read(parcel$$3, new HashMap<Integer, Object>()));
    }

    @Override
    public com.mibevia.tagtaxi.presentation.registration.credentials.stackable.RegistrationCredentialsScreenStackable$$Parcelable[] newArray(int size) {
      return new com.mibevia.tagtaxi.presentation.registration.credentials.stackable.RegistrationCredentialsScreenStackable$$Parcelable[size];
    }
  }

}
