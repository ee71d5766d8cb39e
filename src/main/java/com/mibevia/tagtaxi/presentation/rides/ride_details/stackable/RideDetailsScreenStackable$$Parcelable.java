/*
 * Writes a RideDetailsScreenStackable into an Android Parcel and rebuilds it, wrapped for
 * Parceler. Each record starts with an identity int from System.identityHashCode. Only the first
 * time that identity is seen does it go on with a marker (-1 for null, 1 for present) and then
 * orderId. read mirrors this and keeps a map from identity to the rebuilt instance, so a repeated
 * identity yields the earlier object without reading more ints.
 */
package com.mibevia.tagtaxi.presentation.rides.ride_details.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RideDetailsScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<RideDetailsScreenStackable> {

    public static final Creator$$21 CREATOR = new Creator$$21();

    private RideDetailsScreenStackable rideDetailsScreenStackable$$3;

    public RideDetailsScreenStackable$$Parcelable(RideDetailsScreenStackable rideDetailsScreenStackable$$2) {
        rideDetailsScreenStackable$$3 = rideDetailsScreenStackable$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(rideDetailsScreenStackable$$3, parcel$$0, flags, new HashSet<Integer>());
    }

    @SuppressWarnings({
            "unchecked",
            "ConstantConditions"
    })
    public static void write(RideDetailsScreenStackable rideDetailsScreenStackable$$2, Parcel parcel$$3, int flags, Set<Integer> identitySet$$3) {
        // System.identityHashCode(null) is 0, so a null instance is written with identity 0.
        int identity$$4 = System.identityHashCode(rideDetailsScreenStackable$$2);
        parcel$$3.writeInt(identity$$4);
        // For example, if the same instance is written twice with one set, the second write emits
        // only the identity int. read must find that identity in its map and skip the marker, so
        // both sides must visit objects in the same order.
        if (!identitySet$$3.contains(identity$$4)) {
            identitySet$$3.add(identity$$4);
            if (rideDetailsScreenStackable$$2 == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(rideDetailsScreenStackable$$2.orderId);
            }
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public RideDetailsScreenStackable getParcel() {
        return rideDetailsScreenStackable$$3;
    }

    @SuppressWarnings({
            "unchecked",
            "ConstantConditions"
    })
    public static RideDetailsScreenStackable read(Parcel parcel$$5, Map<Integer, Object> identityMap$$5) {
        RideDetailsScreenStackable rideDetailsScreenStackable$$1;
        int identity$$6 = parcel$$5.readInt();
        if (identityMap$$5.containsKey(identity$$6)) {
            rideDetailsScreenStackable$$1 = (RideDetailsScreenStackable) identityMap$$5.get(identity$$6);
            // A null entry under a non-zero identity is the placeholder from the else branch
            // below, meaning the object refers back to itself while still being built. Identity 0
            // belongs to null, so a stored null there is a real null.
            if ((rideDetailsScreenStackable$$1 == null) && (identity$$6 != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else {
            // Consumes the marker written after the identity; any value other than -1 means an
            // instance follows.
            if (parcel$$5.readInt() == -1) {
                rideDetailsScreenStackable$$1 = null;
                identityMap$$5.put(identity$$6, null);
            } else {
                // The placeholder goes in before the fields are read, so a nested reference to the
                // same identity is caught by the loop check above.
                identityMap$$5.put(identity$$6, null);
                int orderId$$3 = parcel$$5.readInt();
                RideDetailsScreenStackable rideDetailsScreenStackable$$0 = new RideDetailsScreenStackable(
                        orderId$$3
                );
                identityMap$$5.put(identity$$6, rideDetailsScreenStackable$$0);
                rideDetailsScreenStackable$$1 = rideDetailsScreenStackable$$0;
            }
        }
        return rideDetailsScreenStackable$$1;
    }

    public static final class Creator$$21 implements Creator<RideDetailsScreenStackable$$Parcelable> {
        @Override
        public RideDetailsScreenStackable$$Parcelable createFromParcel(Parcel parcel$$9) {
            // Each top-level read starts with an empty map, so identities are only shared within
            // one parcel.
            return new RideDetailsScreenStackable$$Parcelable(read(parcel$$9, new HashMap<Integer, Object>()));
        }

        @Override
        public RideDetailsScreenStackable$$Parcelable[] newArray(int size) {
            return new RideDetailsScreenStackable$$Parcelable[size];
        }
    }

}
