/*
 * Converts a CreditCardScreenStackable to and from an Android Parcel so the screen can be saved
 * and restored; its only state is the isEditing flag. write and read must stay in step. Each
 * record is an identity int, followed, for a first occurrence only, by a presence marker (-1 for
 * null, 1 otherwise) and the flag as 0 or 1. An identity set when writing and an identity map when
 * reading mean a repeated reference is written once and restored as the same instance.
 */
package com.mibevia.tagtaxi.presentation.credit_card.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CreditCardScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<CreditCardScreenStackable> {

    private CreditCardScreenStackable creditCardScreenStackable;

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper from a parcel.
     */
    public static final Creator$$24 CREATOR = new Creator$$24();

    public CreditCardScreenStackable$$Parcelable(CreditCardScreenStackable creditCardScreenStackable$$2) {
        this.creditCardScreenStackable = creditCardScreenStackable$$2;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A fresh identity set for each top-level write, so identities never carry over between
        // parcels.
        write(this.creditCardScreenStackable, parcel, i, new HashSet<Integer>());
    }

    public static void write(CreditCardScreenStackable target, Parcel parcel, int parcelableFlags, Set<Integer> identitySet) {
        // System.identityHashCode(null) is 0, so a null target is recorded under identity 0 with a
        // -1 marker.
        int identity = System.identityHashCode(target);
        parcel.writeInt(identity);
        // An identity that was already written is emitted as a bare int, and the reader resolves
        // it from its map.
        if (!identitySet.contains(Integer.valueOf(identity))) {
            identitySet.add(Integer.valueOf(identity));
            if (target == null) {
                parcel.writeInt(-1);
                return;
            }
            parcel.writeInt(1);
            int i = 0;
            if (target.isEditing) {
                i = 1;
            }
            parcel.writeInt(i);
        }
    }

    public static CreditCardScreenStackable read(Parcel parcel, Map<Integer, Object> identityMap) {
        boolean z = true;
        CreditCardScreenStackable creditCardScreenStackable = null;
        int identity = parcel.readInt();
        if (!identityMap.containsKey(Integer.valueOf(identity))) {
            if (parcel.readInt() != -1) {
                // A null placeholder is stored before construction, so if the same identity were
                // met again while building, the lookup below would find null and throw.
                identityMap.put(Integer.valueOf(identity), null);
                // Any value other than 1 reads as false.
                if (parcel.readInt() != 1) {
                    z = false;
                }
                CreditCardScreenStackable creditCardScreenStackable2 = new CreditCardScreenStackable(z);
                identityMap.put(Integer.valueOf(identity), creditCardScreenStackable2);
                creditCardScreenStackable = creditCardScreenStackable2;
            } else {
                identityMap.put(Integer.valueOf(identity), null);
            }
        } else {
            creditCardScreenStackable = (CreditCardScreenStackable) identityMap.get(Integer.valueOf(identity));
            // Identity 0 belongs to the null target, so a stored null there is a real null, not a
            // loop.
            if (creditCardScreenStackable == null && identity != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        }
        return creditCardScreenStackable;
    }

    @Override
    public CreditCardScreenStackable getParcel() {
        return this.creditCardScreenStackable;
    }

    public static final class Creator$$24 implements Creator<CreditCardScreenStackable$$Parcelable> {
        @Override
        public CreditCardScreenStackable$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh identity map for each top-level read, matching the fresh set used in
            // writeToParcel.
            return new CreditCardScreenStackable$$Parcelable(read(parcel, new HashMap<Integer, Object>()));
        }

        @Override
        public CreditCardScreenStackable$$Parcelable[] newArray(int size) {
            return new CreditCardScreenStackable$$Parcelable[size];
        }
    }
}
