/*
 * Carries an AirMilesScreenStackable through an Android Parcel, keeping only its isEditing flag.
 * writeToParcel hands the wrapped object to the static write with a fresh identity set. The
 * CREATOR calls the static read with a fresh identity map and wraps the result again. write emits
 * the object's identity hash, then, only the first time that identity appears, either -1 for null
 * or 1 followed by the flag as 0 or 1. read must consume values in exactly that order.
 */
package com.mibevia.tagtaxi.presentation.air_miles.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AirMilesScreenStackable$$Parcelable
        implements Parcelable, ParcelWrapper<AirMilesScreenStackable>
{

    /**
     * Android locates this public static CREATOR field by name to rebuild the wrapper from a
     * Parcel.
     */
    public static final Creator$$19 CREATOR = new Creator$$19();
    private AirMilesScreenStackable stackable$$0;

    public AirMilesScreenStackable$$Parcelable(AirMilesScreenStackable stackable$$2) {
        stackable$$0 = stackable$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        AirMilesScreenStackable$$Parcelable.write(stackable$$0, parcel$$0, flags, new HashSet<Integer>());
    }

    public static void write(AirMilesScreenStackable stackable$$1, Parcel parcel$$2, int flags, Set<Integer> identitySet$$0) {
        // System.identityHashCode returns 0 for null, so a null stackable is always written with
        // id 0.
        int identity$$0 = System.identityHashCode(stackable$$1);
        parcel$$2.writeInt(identity$$0);
        // Instances already written are referenced by identity only
        if (!identitySet$$0.contains(identity$$0)) {
            identitySet$$0.add(identity$$0);
            if (stackable$$1 == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeInt(((stackable$$1.isEditing) ? 1 : 0));
            }
        }
    }

    public AirMilesScreenStackable getParcel() {
        return stackable$$0;
    }

    public static AirMilesScreenStackable read(Parcel parcel$$4, Map<Integer, Object> identityMap$$1) {
        AirMilesScreenStackable stackable$$3;
        int id = parcel$$4.readInt();
        // An id already in the map returns the cached instance. A null entry with a nonzero id
        // means that object is still being built.
        if (identityMap$$1.containsKey(id)) {
            stackable$$3 = (AirMilesScreenStackable) identityMap$$1.get(id);
            if (stackable$$3 == null && id != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else if (parcel$$4.readInt() == -1) {
            stackable$$3 = null;
            identityMap$$1.put(id, null);
        } else {
            // The null placeholder goes in before construction, so a reference back to this id
            // during construction hits the loop check above.
            identityMap$$1.put(id, null);
            // For example, the parcel values [id, 1, 1] give isEditing true, and [id, 1, 0] give
            // false.
            boolean isEditing = (parcel$$4.readInt()==1);
            stackable$$3 = new AirMilesScreenStackable(isEditing);
            identityMap$$1.put(id, stackable$$3);
        }
        return stackable$$3;
    }

    public static final class Creator$$19 implements Parcelable.Creator<AirMilesScreenStackable$$Parcelable> {
        public AirMilesScreenStackable$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new AirMilesScreenStackable$$Parcelable(AirMilesScreenStackable$$Parcelable.read(parcel$$1, new HashMap<Integer, Object>()));
        }

        public AirMilesScreenStackable$$Parcelable[] newArray(int size) {
            return new AirMilesScreenStackable$$Parcelable[size] ;
        }
    }
}
