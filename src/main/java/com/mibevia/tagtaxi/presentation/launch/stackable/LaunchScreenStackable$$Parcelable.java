/*
 * Saves and restores LaunchScreenStackable through an Android Parcel. The class holds no fields,
 * so only an identity number and a null marker are written. write and read share one scheme: an
 * int from System.identityHashCode, then, for the first occurrence of that number, -1 for null or
 * 1 for present. read keeps a map from those numbers to rebuilt objects, so a repeated number
 * returns the same instance.
 */
package com.mibevia.tagtaxi.presentation.launch.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LaunchScreenStackable$$Parcelable
    implements Parcelable, ParcelWrapper<com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackable>
{

  private com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackable launchScreenStackable$$0;

  public LaunchScreenStackable$$Parcelable(com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackable launchScreenStackable$$2) {
    launchScreenStackable$$0 = launchScreenStackable$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(launchScreenStackable$$0, parcel$$0, flags, new HashSet<Integer>());
  }

  public static void write(com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackable launchScreenStackable$$1, android.os.Parcel parcel$$1, int flags, Set<Integer> identitySet) {
    int identity = System.identityHashCode(launchScreenStackable$$1);
    parcel$$1.writeInt(identity);
    // A number already in the set means this object was written earlier in the same pass, so only
    // the number goes out and the marker is skipped.
    if (!identitySet.contains(identity)) {
      identitySet.add(identity);
      if (launchScreenStackable$$1 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
      }
    }
  }

  public int describeContents() {
    return 0;
  }

  public com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackable getParcel() {
    return launchScreenStackable$$0;
  }

  public static com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackable read(android.os.Parcel parcel$$2, Map<Integer, Object> identityMap$$0) {
    int identity = parcel$$2.readInt();
    if (identityMap$$0.containsKey(identity)) {
      com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackable object = (com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackable)identityMap$$0.get(identity);
      // A null entry under a nonzero number means the object is still being built, which counts as
      // a loop. Number 0 is what identityHashCode gives for null, so a stored null under 0 is a
      // valid answer.
      if (object != null || identity == 0) {
        return object;
      } else {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    } else if (parcel$$2.readInt() == -1) {
      identityMap$$0.put(identity, null);
      return null;
    } else {
      // The null placeholder is stored before construction, so a nested read of the same number
      // would hit the loop check above.
      identityMap$$0.put(identity, null);
      com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackable launchScreenStackable$$3 = new com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackable();
      identityMap$$0.put(identity, launchScreenStackable$$3);
      return launchScreenStackable$$3;
    }
  }

  public static final Creator$$18 CREATOR = new Creator$$18();

  public static final class Creator$$18 implements Parcelable.Creator<com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackable$$Parcelable> {
    @Override
    public com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackable$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      // Each read from a new parcel starts with an empty map, so identities only match within that
      // one read.
      return new com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackable$$Parcelable(read(parcel$$1, new HashMap<Integer, Object>()));
    }

    @Override
    public com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackable$$Parcelable[] newArray(int size) {
      return new com.mibevia.tagtaxi.presentation.launch.stackable.LaunchScreenStackable$$Parcelable[size];
    }
  }
}
