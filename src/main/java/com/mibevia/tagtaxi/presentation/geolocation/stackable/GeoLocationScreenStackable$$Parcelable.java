/*
 * Lets Parceler write a GeoLocationScreenStackable into an Android Parcel and rebuild it. No
 * fields are written, so the record holds only the object's identity hash, followed on first
 * sighting by -1 for null or 1 for present. read() mirrors that layout and creates a new empty
 * instance. The seenObjects set and map let repeated references share one record.
 */
package com.mibevia.tagtaxi.presentation.geolocation.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GeoLocationScreenStackable$$Parcelable
    implements Parcelable, ParcelWrapper<GeoLocationScreenStackable> {
  private GeoLocationScreenStackable geoLocationScreenStackable;

  public static final Creator$$22 CREATOR = new Creator$$22();

  public GeoLocationScreenStackable$$Parcelable(GeoLocationScreenStackable input) {
    geoLocationScreenStackable = input;
  }

  @Override
public void writeToParcel(Parcel parcel, int flags) {
  // Starts a fresh set for each top-level write, so identity tracking never leaks between parcels.
  Set<Integer> seenObjects = new HashSet<>();
  write(geoLocationScreenStackable, parcel, flags, seenObjects);
}

public static void write(GeoLocationScreenStackable input, Parcel parcel, int flags, Set<Integer> seenObjects) {
  int hashCode = System.identityHashCode(input);
  parcel.writeInt(hashCode);
  // A repeat of the same identity writes only the hash. For example, the same object written twice
  // gives [h, 1, h], and the reader resolves the second h from its map.
  if (!seenObjects.contains(hashCode)) {
    seenObjects.add(hashCode);
    if (input == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
    }
  }
}

  @Override
public int describeContents() {
  return 0;
}

  @Override
public GeoLocationScreenStackable getParcel() {
  return geoLocationScreenStackable;
}

  /**
   * Traced on [h, 1]: h is unseen, so status 1 creates a new instance and stores it under h. A
   * later bare h returns that same instance. [0, -1] yields null, stored under 0.
   */
  public static GeoLocationScreenStackable read(Parcel parcel, Map<Integer, Object> seenObjects) {
  final GeoLocationScreenStackable output;
  int hashCode = parcel.readInt();
  if (seenObjects.containsKey(hashCode)) {
    output = (GeoLocationScreenStackable) seenObjects.get(hashCode);
    // A null map entry is legitimate only for hash 0, the identity hash of null. Any other null
    // means the instance was still being built when it was referenced again.
    if (output == null && hashCode != 0) {
      throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
  } else {
    int objectStatus = parcel.readInt();
    if (objectStatus == -1) {
      output = null;
      seenObjects.put(hashCode, null);
    } else {
      // The null placeholder goes in before construction, so a re-entrant read of the same hash
      // hits the loop check above instead of building twice.
      seenObjects.put(hashCode, null);
      output = new GeoLocationScreenStackable();
      seenObjects.put(hashCode, output);
    }
  }
  return output;
}

  public static final class Creator$$22 implements Parcelable.Creator<GeoLocationScreenStackable$$Parcelable> {

    @Override
public GeoLocationScreenStackable$$Parcelable createFromParcel(Parcel parcel) {
    // Each unparcel starts with an empty map, matching the per-write set in writeToParcel.
    return new GeoLocationScreenStackable$$Parcelable(read(parcel, new HashMap<>()));
}

    @Override
public GeoLocationScreenStackable$$Parcelable[] newArray(int size) {
    return new GeoLocationScreenStackable$$Parcelable[size];
}

}
}
