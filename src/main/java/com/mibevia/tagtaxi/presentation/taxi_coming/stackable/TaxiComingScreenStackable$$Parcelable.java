/*
 * Saves a TaxiComingScreenStackable into an Android Parcel and restores it, writing only its
 * Request. Each object is written as its identity hash. The first time an identity appears, a null
 * marker and the Request follow it. read does the reverse, keeping a map from identity to objects
 * already read, so a repeated identity returns the same object instead of reading it again.
 * CREATOR is the hook Android uses to rebuild the wrapper, and getParcel unwraps it.
 */
package com.mibevia.tagtaxi.presentation.taxi_coming.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.tagtaxi.business.rts.entity.Request;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TaxiComingScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackable> {

  public static final Creator$$28 CREATOR = new Creator$$28();

  private com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackable stackable$$0;

  public TaxiComingScreenStackable$$Parcelable(com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackable stackable$$2) {
    stackable$$0 = stackable$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts with an empty identity set, so objects are only shared within
    // one parcel.
    write(stackable$$0, parcel$$0, flags, new HashSet<Integer>());
  }

  public static void write(com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackable stackable$$2,
      Parcel parcel$$3, int flags$$1, Set<Integer> identitySet$$1) {
    // The identity is written every time, but only its first appearance is followed by a body. A
    // repeat costs one int.
    int identity$$1 = System.identityHashCode(stackable$$2);
    parcel$$3.writeInt(identity$$1);
    if (!identitySet$$1.contains(identity$$1)) {
      identitySet$$1.add(identity$$1);
      if (stackable$$2 == null) {
        // -1 marks null. 1 marks a present object, followed by its Request, which must itself be
        // Parcelable.
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        parcel$$3.writeParcelable(stackable$$2.request, flags$$1);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackable getParcel() {
    return stackable$$0;
  }

  public static com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackable read(Parcel parcel$$4,
      Map<Integer, Object> identityMap$$2) {
    int identity$$2 = parcel$$4.readInt();
    // A known identity means the object was already read or is still being read. identityHashCode
    // of null is 0, so a null entry for 0 is a real null. A null entry for any other identity
    // means a cycle back into an object still being built, and that cannot be resolved because the
    // object only exists once its constructor returns.
    if (identityMap$$2.containsKey(identity$$2)) {
      com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackable stackable$$3 = (com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackable)identityMap$$2.get(identity$$2);
      if (stackable$$3 != null || identity$$2 == 0) {
        return stackable$$3;
      }
      throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
    else if (parcel$$4.readInt() == -1) {
      identityMap$$2.put(identity$$2, null);
      return null;
    } else {
      // A null placeholder is stored before the Request is read, so a reference back to this
      // object during that read is caught as a loop. It is replaced with the finished object once
      // the constructor returns.
      identityMap$$2.put(identity$$2, null);
      // Request's class loader is passed so the platform can find the Request class when
      // recreating it.
      Request request$$1 = (Request) parcel$$4.readParcelable(Request.class.getClassLoader());

      com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackable stackable$$1 = new com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackable(
          request$$1
      );
      identityMap$$2.put(identity$$2, stackable$$1);
      return stackable$$1;
    }
  }

  public static final class Creator$$28 implements Parcelable.Creator<com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackable$$Parcelable>
  {
    @Override
    public com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackable$$Parcelable createFromParcel(Parcel parcel$$5) {
      // A fresh identity map for each createFromParcel matches the fresh identity set used by
      // writeToParcel.
      return new com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackable$$Parcelable(read(parcel$$5, new HashMap<Integer, Object>()));
    }

    @Override
    public com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackable$$Parcelable[] newArray(int size) {
      return new com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackable$$Parcelable[size];
    }
  }
}
