/*
 * Parceler wrapper that writes and reads a DatePickerDialogStackable, which has no fields, so only
 * an identity and a null marker go into the parcel. The seen set or map is new for each top-level
 * write or read, so repeated references are matched only within one call. write emits the
 * identity, followed by 1 or -1 the first time that identity appears; read consumes the same
 * sequence and reuses entries already seen.
 */
package com.mibevia.tagtaxi.presentation.request_options.date_picker.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DatePickerDialogStackable$$Parcelable implements Parcelable, ParcelWrapper<DatePickerDialogStackable> {
    private DatePickerDialogStackable stackable;

    public DatePickerDialogStackable$$Parcelable(DatePickerDialogStackable stackable) {
        this.stackable = stackable;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        write(stackable, dest, flags, new HashSet<Integer>());
    }

    public static void write(DatePickerDialogStackable stackable, android.os.Parcel dest, int flags, Set<Integer> seen) {
        // identityHashCode of null is 0, so null is written as identity 0 followed by -1.
        int identity = System.identityHashCode(stackable);
        dest.writeInt(identity);
        // A repeat writes only the identity: a second null in the same write gives just 0.
        if (!seen.contains(identity)) {
            seen.add(identity);
            if (stackable == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(1);
            }
        }
    }

    public int describeContents() {return 0;}

    public DatePickerDialogStackable getParcel() {return stackable;}

    /**
     * Android finds this field by name to rebuild the wrapper from a parcel.
     */
    public static final Creator$$4 CREATOR = new DatePickerDialogStackable$$Parcelable.Creator$$4();

    public static final class Creator$$4 implements Parcelable.Creator<DatePickerDialogStackable$$Parcelable> {
        public Creator$$4() {}

        public DatePickerDialogStackable$$Parcelable createFromParcel(Parcel in) {
            return new DatePickerDialogStackable$$Parcelable(read(in, new HashMap<Integer, Object>()));
        }

        public DatePickerDialogStackable$$Parcelable[] newArray(int size) {
            return new DatePickerDialogStackable$$Parcelable[size];
        }
    }

    public static DatePickerDialogStackable read(Parcel in, Map<Integer, Object> seen) {
        int identity = in.readInt();
        DatePickerDialogStackable entity;
        // Matching the write side, a known identity is followed by no marker; a repeated null
        // reads back as identity 0 mapped to null, which passes the check below.
        if (seen.containsKey(identity)) {
            entity = (com.mibevia.tagtaxi.presentation.request_options.date_picker.stackable.DatePickerDialogStackable) seen.get(identity);
            // A null entry for a nonzero identity means that object is still being built, a
            // placeholder left by the branch below.
            if (entity == null && identity != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else if (in.readInt() == -1) {
            entity = null;
            seen.put(identity, null);
        } else {
            // A null placeholder goes in before the object is created, so a reference back to it
            // while building is detected above.
            seen.put(identity, null);
            entity = new DatePickerDialogStackable();
            seen.put(identity, entity);
        }
        return entity;
    }

}
