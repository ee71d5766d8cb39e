/*
 * Moves a SetNameDialogStackable through an Android Parcel as a Parceler wrapper. Each instance is
 * written as its identity hash, a -1 or 1 null marker, and then its name. read rebuilds it by
 * passing that name to the constructor. A set in write and a map in read make an instance met
 * twice in one parcel be written once and read back as one object. CREATOR is what Android calls
 * to rebuild the wrapper.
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

public class SetNameDialogStackable$$Parcelable
    implements Parcelable, ParcelWrapper<SetNameDialogStackable>
{

    private SetNameDialogStackable setNameDialogStackable$$0;
    public final static SetNameDialogStackable$$Parcelable.Creator$$10 CREATOR = new SetNameDialogStackable$$Parcelable.Creator$$10();

    public SetNameDialogStackable$$Parcelable(SetNameDialogStackable setNameDialogStackable$$2) {
        this.setNameDialogStackable$$0 = setNameDialogStackable$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(setNameDialogStackable$$0, parcel$$3, flags, new HashSet<Integer>());
    }

    public static void write(SetNameDialogStackable setNameDialogStackable$$1, Parcel parcel$$1, int flags$$1, Set<Integer> set$$0) {
        // A null stackable has identity 0 and is written as 0 then -1, with no name.
        int identity$$0 = System.identityHashCode(setNameDialogStackable$$1);
        parcel$$1 .writeInt(identity$$0);
        // A repeat instance writes only its identity, which read resolves from its map.
        if (!set$$0 .contains(identity$$0)) {
            set$$0 .add(identity$$0);
            if (setNameDialogStackable$$1 == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                // The name follows the marker. For a name of "Home", the parcel holds the
                // identity, 1, then "Home", and read takes them back in that order.
                parcel$$1 .writeString(setNameDialogStackable$$1 .name);
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public SetNameDialogStackable getParcel() {
        return setNameDialogStackable$$0;
    }

    /**
     * Must consume values in exactly the order write produced them.
     */
    public static SetNameDialogStackable read(Parcel parcel$$4, Map<Integer, Object> map$$0) {
        int identity$$1 = parcel$$4 .readInt();
        if (map$$0 .containsKey(identity$$1)) {
            SetNameDialogStackable setNameDialogStackable$$1 = ((SetNameDialogStackable) map$$0 .get(identity$$1));
            // A null entry under a nonzero identity is the placeholder from below, which signals a
            // loop. Identity 0 stands for a real null.
            if ((setNameDialogStackable$$1 == null)&&(identity$$1 != 0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return setNameDialogStackable$$1;
        } else {
            if (parcel$$4 .readInt() == -1) {
                map$$0 .put(identity$$1, null);
                return null;
            } else {
                map$$0 .put(identity$$1, null);
                // The name is read after the placeholder is stored, so any nested lookup of this
                // identity during construction is caught as a loop.
                SetNameDialogStackable setNameDialogStackable$$2 = new SetNameDialogStackable(parcel$$4 .readString());
                map$$0 .put(identity$$1, setNameDialogStackable$$2);
                return setNameDialogStackable$$2;
            }
        }
    }

    public static final class Creator$$10
        implements Parcelable.Creator<SetNameDialogStackable$$Parcelable>
    {


        @Override
        public SetNameDialogStackable$$Parcelable createFromParcel(Parcel parcel$$5) {
            // Each parcel read uses a fresh map, so instance sharing holds only within one read.
            return new SetNameDialogStackable$$Parcelable(read(parcel$$5, new HashMap<Integer, Object>()));
        }

        @Override
        public SetNameDialogStackable$$Parcelable[] newArray(int size) {
            return new SetNameDialogStackable$$Parcelable[size] ;
        }

    }

}
