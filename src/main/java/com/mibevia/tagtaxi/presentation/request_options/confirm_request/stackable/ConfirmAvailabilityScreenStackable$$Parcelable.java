/*
 * Lets a ConfirmAvailabilityScreenStackable travel through an Android Parcel by wrapping it in a
 * Parcelable. write() emits an identity hash, then a null marker, then address and options, and
 * read() consumes them in the same order to rebuild the object. A set on write and a map on read,
 * both keyed by identity hash, let an instance already seen in one pass be written or returned as
 * a reference only. The address and options fields must therefore be written and read in the same
 * order.
 */
package com.mibevia.tagtaxi.presentation.request_options.confirm_request.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.data.OptionsRts;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConfirmAvailabilityScreenStackable$$Parcelable
    implements Parcelable, ParcelWrapper<ConfirmAvailabilityScreenStackable> {

  /**
   * Android looks up this static CREATOR field by name to rebuild the wrapper from a parcel.
   */
  public static final Creator$$8 CREATOR = new Creator$$8();

  private ConfirmAvailabilityScreenStackable confirmAvailabilityScreenStackable$$0;

  public ConfirmAvailabilityScreenStackable$$Parcelable(
      ConfirmAvailabilityScreenStackable confirmAvailabilityScreenStackable$$2) {
    confirmAvailabilityScreenStackable$$0 = confirmAvailabilityScreenStackable$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a fresh identity set, so the reference tracking spans a single
    // parcel only.
    write(confirmAvailabilityScreenStackable$$0, parcel$$0, flags, new HashSet<Integer>());
  }

  public static void write(
      ConfirmAvailabilityScreenStackable confirmAvailabilityScreenStackable$$1,
      Parcel parcel$$1,
      int flags,
      Set<Integer> identity$$0
  ) {
    // The identity hash is written before anything else, even for a repeat instance, so read() can
    // always pull it first.
    int identity$$1 = System.identityHashCode(confirmAvailabilityScreenStackable$$1);
    parcel$$1.writeInt(identity$$1);
    // A repeat instance gets only its hash; its fields went out with its first occurrence.
    if (identity$$0.contains(identity$$1)) {
      return;
    }
    identity$$0.add(identity$$1);
    // -1 marks null and 1 marks a present object, so read() knows whether field data follows.
    if (confirmAvailabilityScreenStackable$$1 == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      parcel$$1.writeParcelable(confirmAvailabilityScreenStackable$$1.address, flags);
      parcel$$1.writeParcelable(confirmAvailabilityScreenStackable$$1.options, flags);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ConfirmAvailabilityScreenStackable getParcel() {
    return confirmAvailabilityScreenStackable$$0;
  }

  public static final class Creator$$8 implements Parcelable.Creator<ConfirmAvailabilityScreenStackable$$Parcelable> {
    @Override
    public ConfirmAvailabilityScreenStackable$$Parcelable createFromParcel(Parcel parcel$$3) {
      // A fresh map per createFromParcel mirrors the fresh set used in writeToParcel.
      return new ConfirmAvailabilityScreenStackable$$Parcelable(read(parcel$$3, new HashMap<Integer, Object>()));
    }

    @Override
    public ConfirmAvailabilityScreenStackable$$Parcelable[] newArray(int size) {
      return new ConfirmAvailabilityScreenStackable$$Parcelable[size];
    }
  }

  public static ConfirmAvailabilityScreenStackable read(Parcel parcel$$4, Map<Integer, Object> identity$$2) {
    int identity$$3 = parcel$$4.readInt();
    // A hash already in the map means this instance was read earlier in this pass, so the stored
    // object is reused.
    if (identity$$2.containsKey(identity$$3)) {
      // A null entry under a non-zero key is the placeholder from a read still in progress, which
      // means the data refers back to an object not yet built. Key 0 is excluded because
      // System.identityHashCode(null) is 0, so a stored null there is a genuine null.
      if (identity$$2.get(identity$$3) == null && identity$$3 != 0) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ConfirmAvailabilityScreenStackable) identity$$2.get(identity$$3);
    }

    if (parcel$$4.readInt() == -1) {
      identity$$2.put(identity$$3, null);
      return null;
    } else {
      // The placeholder is recorded before the fields are read so that a nested reference to this
      // same hash is caught by the loop check above.
      identity$$2.put(identity$$3, null);
      TagTaxiAddress addressTaxi$$ = (TagTaxiAddress)parcel$$4.readParcelable(
              com.mibevia.tagtaxi.business.TagTaxiAddress.class.getClassLoader()
      );
      OptionsRts options$$ = (OptionsRts)parcel$$4.readParcelable(
              OptionsRts.class.getClassLoader()
      );
      ConfirmAvailabilityScreenStackable confirmAvailabilityScreenStackable$$5 = new ConfirmAvailabilityScreenStackable(
              addressTaxi$$,
              options$$
      );
      // Replaces the placeholder with the finished object so later references resolve to it.
      identity$$2.put(identity$$3, confirmAvailabilityScreenStackable$$5);

      return confirmAvailabilityScreenStackable$$5;
    }
  }

}
