/*
 * Lets a SearchAddressScreenStackable travel through an Android Parcel as its search mode and
 * query. write always emits the object's identity hash. If that identity is not yet in the set, it
 * follows it with a -1 marker for null, or a 1 marker plus searchMode and query. read mirrors this
 * sequence and uses an identity map, so an identity seen again returns the instance already read.
 * writeToParcel starts each write with an empty set, and CREATOR starts each read with an empty
 * map.
 */
package com.mibevia.tagtaxi.presentation.search_address.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchAddressScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<com.mibevia.tagtaxi.presentation.search_address.stackable.SearchAddressScreenStackable> {

    private com.mibevia.tagtaxi.presentation.search_address.stackable.SearchAddressScreenStackable searchAddressScreenStackable$$0;

    public SearchAddressScreenStackable$$Parcelable(com.mibevia.tagtaxi.presentation.search_address.stackable.SearchAddressScreenStackable searchAddressScreenStackable$$2) {
        searchAddressScreenStackable$$0 = searchAddressScreenStackable$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(searchAddressScreenStackable$$0, parcel$$2, flags, new HashSet<Integer>());
    }

    public static void write(com.mibevia.tagtaxi.presentation.search_address.stackable.SearchAddressScreenStackable searchAddressScreenStackable$$1, Parcel parcel$$3, int flags, Set<Integer> identitySet$$0) {
        // System.identityHashCode returns 0 for null, so a null stackable is recorded under
        // identity 0.
        int identity$$0 = System.identityHashCode(searchAddressScreenStackable$$1);
        parcel$$3.writeInt(identity$$0);
        // When the identity is already in the set, only the hash is written. For example, writing
        // the same object twice with one set yields the hash, 1, mode and query, and then the hash
        // alone; the reader must resolve the second occurrence from its map.
        if (!identitySet$$0.contains(identity$$0)) {
            identitySet$$0.add(identity$$0);
            if (searchAddressScreenStackable$$1 == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(searchAddressScreenStackable$$1.searchMode);
                parcel$$3.writeString(searchAddressScreenStackable$$1.query);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.mibevia.tagtaxi.presentation.search_address.stackable.SearchAddressScreenStackable getParcel() {
        return searchAddressScreenStackable$$0;
    }

    public static com.mibevia.tagtaxi.presentation.search_address.stackable.SearchAddressScreenStackable read(Parcel parcel$$5, Map<Integer, Object> identityMap$$3) {
        int identity$$4 = parcel$$5.readInt();
        // A stored null under a nonzero identity means the entry was reserved below but
        // construction has not finished, which indicates that reading re-entered the same object.
        if (identityMap$$3.containsKey(identity$$4)) {
            com.mibevia.tagtaxi.presentation.search_address.stackable.SearchAddressScreenStackable searchAddressScreenStackable$$3 = (com.mibevia.tagtaxi.presentation.search_address.stackable.SearchAddressScreenStackable) identityMap$$3.get(identity$$4);
            if (searchAddressScreenStackable$$3 == null && identity$$4 != 0) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return searchAddressScreenStackable$$3;
        } else {
            // This marker mirrors the -1 or 1 that write emits; a null is remembered so a later
            // occurrence of identity 0 returns null without reading further.
            if (parcel$$5.readInt() == -1) {
                identityMap$$3.put(identity$$4, null);
                return null;
            }
            // A null placeholder is put in first, so a nested read of the same identity reaches
            // the loop check instead of recursing without end.
            identityMap$$3.put(identity$$4, null);
            // Java evaluates arguments left to right, so the int is read before the string,
            // matching the order write uses.
            com.mibevia.tagtaxi.presentation.search_address.stackable.SearchAddressScreenStackable searchAddressScreenStackable$$2 = new com.mibevia.tagtaxi.presentation.search_address.stackable.SearchAddressScreenStackable(parcel$$5.readInt(), parcel$$5.readString());
            identityMap$$3.put(identity$$4, searchAddressScreenStackable$$2);
            return searchAddressScreenStackable$$2;
        }
    }

    public static final Creator$$23 CREATOR = new Creator$$23();

    public static final class Creator$$23 implements Parcelable.Creator<com.mibevia.tagtaxi.presentation.search_address.stackable.SearchAddressScreenStackable$$Parcelable> {

        @Override
        public SearchAddressScreenStackable$$Parcelable createFromParcel(Parcel parcel$$0) {
            // A fresh map per parcel means identities are only shared within one createFromParcel
            // call.
            return new SearchAddressScreenStackable$$Parcelable(read(parcel$$0, new HashMap<Integer, Object>()));
        }

        @Override
        public SearchAddressScreenStackable$$Parcelable[] newArray(int size) {
            return new SearchAddressScreenStackable$$Parcelable[size];
        }
    }
}
