/*
 * Wraps a ChangePasswordScreenStackable so it can travel in an Android Parcel and rebuilds it on
 * the way back. The stackable carries no fields here, so only an identity number and a null marker
 * are written, and reading creates a fresh instance. write and read share one identity set or map
 * per pass, so an object that appears again in the same pass is written as its identity alone and
 * read back as the same instance.
 */
package com.mibevia.tagtaxi.presentation.profile.change_password.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChangePasswordScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<com.mibevia.tagtaxi.presentation.profile.change_password.stackable.ChangePasswordScreenStackable> {

    private com.mibevia.tagtaxi.presentation.profile.change_password.stackable.ChangePasswordScreenStackable stackable$$0;

    public ChangePasswordScreenStackable$$Parcelable(com.mibevia.tagtaxi.presentation.profile.change_password.stackable.ChangePasswordScreenStackable stackable$$2) {
        stackable$$0 = stackable$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new identity set per top-level write means repeats are only detected within this one
        // parcel pass.
        write(stackable$$0, parcel$$0, flags, new HashSet<Integer>());
    }

    public static void write(com.mibevia.tagtaxi.presentation.profile.change_password.stackable.ChangePasswordScreenStackable stackable$$1, Parcel parcel$$1, int flags, Set<Integer> identitySet$$0) {
        // identityHashCode of null is 0, so a null stackable always has identity 0.
        int identity$$0 = System.identityHashCode(stackable$$1);
        parcel$$1.writeInt(identity$$0);
        // A repeat of the same instance writes only its 4-byte identity and skips the marker,
        // matching the early return path in read.
        if (!identitySet$$0.contains(identity$$0)) {
            identitySet$$0.add(identity$$0);
            if (stackable$$1 == null) {
                // -1 marks null, 1 marks a present instance, which read then builds with the
                // no-arg constructor.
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
    public com.mibevia.tagtaxi.presentation.profile.change_password.stackable.ChangePasswordScreenStackable getParcel() {
        return stackable$$0;
    }

    public static final Creator$$14 CREATOR = new Creator$$14();

    public static final class Creator$$14 implements Parcelable.Creator<ChangePasswordScreenStackable$$Parcelable> {

        @Override
        public ChangePasswordScreenStackable$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ChangePasswordScreenStackable$$Parcelable(read(parcel$$2, new HashMap<Integer, Object>()));
        }

        @Override
        public ChangePasswordScreenStackable$$Parcelable[] newArray(int size) {
            return new ChangePasswordScreenStackable$$Parcelable[size];
        }
    }

    public static com.mibevia.tagtaxi.presentation.profile.change_password.stackable.ChangePasswordScreenStackable read(Parcel parcel$$3, Map<Integer, Object> identityMap$$0) {
        com.mibevia.tagtaxi.presentation.profile.change_password.stackable.ChangePasswordScreenStackable stackable$$3;
        int identity$$1 = parcel$$3.readInt();
        // Already seen in this pass: return the cached object, so two references to one instance
        // stay one instance after reading.
        if (identityMap$$0.containsKey(identity$$1)) {
            stackable$$3 = (com.mibevia.tagtaxi.presentation.profile.change_password.stackable.ChangePasswordScreenStackable) identityMap$$0.get(identity$$1);
            // A cached null with identity 0 is just a repeated null; with a nonzero identity it
            // means the object is still being built.
            if (stackable$$3 == null && identity$$1 != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else {
            if (parcel$$3.readInt() == -1) {
                stackable$$3 = null;
                identityMap$$0.put(identity$$1, null);
            } else {
                // This null placeholder comes before construction so that a nested read of the
                // same identity during construction is caught by the loop check above.
                identityMap$$0.put(identity$$1, null);
                stackable$$3 = new com.mibevia.tagtaxi.presentation.profile.change_password.stackable.ChangePasswordScreenStackable();
                identityMap$$0.put(identity$$1, stackable$$3);
            }
        }
        return stackable$$3;
    }
}
