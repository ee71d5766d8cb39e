/*
 * Moves a FavoriteAddressesScreenStackable through an Android Parcel as a Parceler wrapper. No
 * fields are written, so each instance takes two ints: its identity hash, then -1 for null or 1
 * otherwise. Reading makes a fresh instance with the no-argument constructor. write records
 * identities in a set and read records them in a map, so an instance met twice in one parcel is
 * written once and read back as one object. CREATOR is what Android calls to rebuild the wrapper.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FavoriteAddressesScreenStackable$$Parcelable
    implements Parcelable, ParcelWrapper<FavoriteAddressesScreenStackable>
{

    private FavoriteAddressesScreenStackable favoriteAddressesScreenStackable$$3;
    public final static FavoriteAddressesScreenStackable$$Parcelable.Creator$$11 CREATOR = new FavoriteAddressesScreenStackable$$Parcelable.Creator$$11();

    public FavoriteAddressesScreenStackable$$Parcelable(FavoriteAddressesScreenStackable favoriteAddressesScreenStackable$$2) {
        this.favoriteAddressesScreenStackable$$3 = favoriteAddressesScreenStackable$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(favoriteAddressesScreenStackable$$3, parcel$$3, flags, new HashSet<Integer>());
    }

    public static void write(FavoriteAddressesScreenStackable favoriteAddressesScreenStackable$$1, Parcel parcel$$1, int flags$$1, Set<Integer> set$$0) {
        // identityHashCode of null is 0, so a null stackable is written as 0 then -1.
        int identity$$0 = System.identityHashCode(favoriteAddressesScreenStackable$$1);
        parcel$$1 .writeInt(identity$$0);
        // An instance seen before writes only its identity. For example, the same instance written
        // twice gives 7, 1, 7, and the second 7 is then resolved from read's map.
        if (!set$$0 .contains(identity$$0)) {
            set$$0 .add(identity$$0);
            if (favoriteAddressesScreenStackable$$1 == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public FavoriteAddressesScreenStackable getParcel() {
        return favoriteAddressesScreenStackable$$3;
    }

    /**
     * Must consume ints in exactly the order write produced them.
     */
    public static FavoriteAddressesScreenStackable read(Parcel parcel$$5, Map<Integer, Object> map$$0) {
        int identity$$1 = parcel$$5 .readInt();
        if (map$$0 .containsKey(identity$$1)) {
            FavoriteAddressesScreenStackable favoriteAddressesScreenStackable$$4 = ((FavoriteAddressesScreenStackable) map$$0 .get(identity$$1));
            // A null entry under a nonzero identity is the placeholder from the else branch,
            // meaning the instance is still being built. Identity 0 maps to a real null.
            if ((favoriteAddressesScreenStackable$$4 == null)&&(identity$$1 != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return favoriteAddressesScreenStackable$$4;
        } else {
            if (parcel$$5 .readInt() == -1) {
                map$$0 .put(identity$$1, null);
                return null;
            } else {
                // The placeholder goes in before construction, so a nested reference to the same
                // identity during construction is caught as a loop.
                map$$0 .put(identity$$1, null);
                FavoriteAddressesScreenStackable favoriteAddressesScreenStackable$$5 = new FavoriteAddressesScreenStackable();
                map$$0 .put(identity$$1, favoriteAddressesScreenStackable$$5);
                return favoriteAddressesScreenStackable$$5;
            }
        }
    }

    public static final class Creator$$11
        implements Parcelable.Creator<FavoriteAddressesScreenStackable$$Parcelable>
    {


        @Override
        public FavoriteAddressesScreenStackable$$Parcelable createFromParcel(Parcel parcel$$4) {
            // Each parcel read starts with an empty map, so instance sharing holds only within one
            // read.
            return new FavoriteAddressesScreenStackable$$Parcelable(read(parcel$$4, new HashMap<Integer, Object>()));
        }

        @Override
        public FavoriteAddressesScreenStackable$$Parcelable[] newArray(int size) {
            return new FavoriteAddressesScreenStackable$$Parcelable[size] ;
        }

    }

}
