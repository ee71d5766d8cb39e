/*
 * Parceler wrapper that lets a ProfileInformationScreenStackable travel inside an Android Parcel.
 * The stackable class has no fields, so writing records only an identity key and a null-or-present
 * marker, and reading creates a new instance. write() and read() follow one scheme with a shared
 * identity set and map, so an object seen twice in the same parcel is written once and restored as
 * the same instance.
 */
package com.mibevia.tagtaxi.presentation.profile.information.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for a ProfileInformationScreenStackable.
 */
public class ProfileInformationScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<ProfileInformationScreenStackable> {
    private ProfileInformationScreenStackable profileInformationScreenStackable;

    public ProfileInformationScreenStackable$$Parcelable(ProfileInformationScreenStackable profileInformationScreenStackable) {
        this.profileInformationScreenStackable = profileInformationScreenStackable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ProfileInformationScreenStackable$$Parcelable.write(profileInformationScreenStackable, dest, flags, new HashSet<Integer>());
    }

    public static void write(ProfileInformationScreenStackable profileInformationScreenStackable,
                             Parcel parcel,
                             int flags,
                             Set<Integer> set) {
        // The key comes from System.identityHashCode, so identity, not equals(), decides whether
        // the object was already written; null always gets key 0.
        int identity = System.identityHashCode(profileInformationScreenStackable);
        parcel.writeInt(identity);
        // The marker follows the key only the first time that key appears; a repeat writes just
        // the key, and read() uses the same rule to know whether a marker comes next.
        if (!set.contains(identity)) {
            set.add(identity);
            if (profileInformationScreenStackable == null) {
                // -1 marks null and 1 marks an instance, and read() tests only for -1.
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
    public ProfileInformationScreenStackable getParcel() {
        return this.profileInformationScreenStackable;
    }

    public static final Creator$$13 CREATOR = new Creator$$13();

    public static final class Creator$$13 implements Parcelable.Creator<ProfileInformationScreenStackable$$Parcelable> {
        @Override
        public ProfileInformationScreenStackable$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel read starts with an empty map, so instances are shared only within one
            // parcel.
            return new ProfileInformationScreenStackable$$Parcelable(ProfileInformationScreenStackable$$Parcelable.read(parcel, new HashMap<Integer,
                    Object>()));
        }

        @Override
        public ProfileInformationScreenStackable$$Parcelable[] newArray(int size) {
            return new ProfileInformationScreenStackable$$Parcelable[size];
        }
    }

    public static ProfileInformationScreenStackable read(Parcel parcel, Map<Integer, Object> identityMap) {
        ProfileInformationScreenStackable profileInformationScreenStackable;
        int key = parcel.readInt();
        // A key already in the map reuses the earlier result. A null entry under a non-zero key
        // means that object is still being built, which is a loop, so this throws. Key 0 is null's
        // key and may map to null: for example, writing null twice gives 0, -1, 0, and the second
        // read finds 0 mapped to null without throwing.
        if (identityMap.containsKey(key)) {
            profileInformationScreenStackable = (ProfileInformationScreenStackable) identityMap.get(key);
            if (profileInformationScreenStackable == null && key != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  " +
                        "This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else {
            if (parcel.readInt() == -1) {
                profileInformationScreenStackable = null;
                identityMap.put(key, profileInformationScreenStackable);
            } else {
                // Storing null first marks the key as in progress, so a nested read of the same
                // key would hit the loop check above; the entry is then replaced by the new
                // instance.
                identityMap.put(key, null);
                profileInformationScreenStackable = new ProfileInformationScreenStackable();
                identityMap.put(key, profileInformationScreenStackable);
            }
        }
        return profileInformationScreenStackable;
    }
}
