/*
 * Lets Android's Parcel machinery carry a ProfileScreenStackable, which has no fields, so only an
 * identity number and a null marker are written. write() records each instance's identity hash
 * once per identity set. read() keeps a map from identity to instance, so a repeated identity
 * returns the instance already rebuilt. CREATOR rebuilds the wrapper with a fresh map for each
 * parcel.
 */
package com.mibevia.tagtaxi.presentation.profile.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfileScreenStackable$$Parcelable
        implements Parcelable, ParcelWrapper<ProfileScreenStackable>
{

    private ProfileScreenStackable profileScreenStackable$$0;
    public static final Creator$$12 CREATOR = new Creator$$12();

    public ProfileScreenStackable$$Parcelable(ProfileScreenStackable profileScreenStackable$$8) {
        profileScreenStackable$$0 = profileScreenStackable$$8;
    }

    @Override
    public void writeToParcel(Parcel parcel$$5, int flags) {
        write(profileScreenStackable$$0, parcel$$5, flags, new HashSet<Integer>());
    }

    /**
     * Writes the identity, then a marker only on its first appearance: -1 for null, 1 otherwise.
     * Writing the same object twice with one set gives [id, 1, id]; null has identity hash 0 and
     * gives [0, -1].
     */
    public static void write(ProfileScreenStackable profileScreenStackable$$2, Parcel parcel$$6, int flags, Set<Integer> identitySet$$2) {
        int identity$$2 = System.identityHashCode(profileScreenStackable$$2);
        parcel$$6 .writeInt(identity$$2);
        if (!identitySet$$2 .contains(identity$$2)) {
            identitySet$$2 .add(identity$$2);
            if (profileScreenStackable$$2 == null) {
                parcel$$6 .writeInt(-1);
            } else {
                parcel$$6 .writeInt(1);
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ProfileScreenStackable getParcel() {
        return profileScreenStackable$$0;
    }

    public static ProfileScreenStackable read(Parcel parcel$$7, Map<Integer, Object> identityMap$$1) {
        ProfileScreenStackable profileScreenStackable$$5;
        int ident$$1;
        ident$$1 = parcel$$7 .readInt();
        // A seen identity returns the stored instance. A stored null under a nonzero identity
        // means the placeholder below is still in place, so that instance is still being built and
        // reading stops.
        if (identityMap$$1 .containsKey(ident$$1)) {
            profileScreenStackable$$5 = (ProfileScreenStackable) identityMap$$1 .get(ident$$1);
            if ((profileScreenStackable$$5 == null)&&(ident$$1 != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else {
            if (parcel$$7 .readInt() == -1) {
                profileScreenStackable$$5 = null;
                identityMap$$1 .put(ident$$1, null);
            } else {
                // The null placeholder goes in before construction so that a nested read of the
                // same identity is caught as a loop instead of recursing.
                identityMap$$1 .put(ident$$1, null);
                profileScreenStackable$$5 = new ProfileScreenStackable();
                identityMap$$1 .put(ident$$1, profileScreenStackable$$5);
            }
        }
        return profileScreenStackable$$5;
    }

    public static final class Creator$$12
            implements Parcelable.Creator<ProfileScreenStackable$$Parcelable>
    {


        @Override
        public ProfileScreenStackable$$Parcelable createFromParcel(Parcel parcel$$6) {
            return new ProfileScreenStackable$$Parcelable(read(parcel$$6, new HashMap<Integer, Object>()));
        }

        @Override
        public ProfileScreenStackable$$Parcelable[] newArray(int size) {
            return new ProfileScreenStackable$$Parcelable[size] ;
        }

    }

}
