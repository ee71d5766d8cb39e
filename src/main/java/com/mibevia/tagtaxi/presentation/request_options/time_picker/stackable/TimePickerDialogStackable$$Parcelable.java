/*
 * Lets a TimePickerDialogStackable pass through an Android Parcel. The class holds no fields, so
 * only its identity and whether it is null are written: first an identity hash, then -1 or 1.
 * Reading rebuilds a fresh instance. Within one pass, shared identity sets and maps let an
 * instance seen twice be written once and restored as the same object.
 */
package com.mibevia.tagtaxi.presentation.request_options.time_picker.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimePickerDialogStackable$$Parcelable implements Parcelable, ParcelWrapper<TimePickerDialogStackable> {

    public static final Creator$$9 CREATOR = new Creator$$9();

    private TimePickerDialogStackable timePickerDialogStackable;

    public TimePickerDialogStackable$$Parcelable(TimePickerDialogStackable timePickerDialogStackable) {
        this.timePickerDialogStackable = timePickerDialogStackable;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts with an empty identity set.
        write(timePickerDialogStackable, parcel, flags, new HashSet<Integer>());
    }

    public static void write(TimePickerDialogStackable timePickerDialogStackable, Parcel parcel, int flags, Set<Integer> identitySet) {
        // System.identityHashCode(null) is 0, so a null instance writes 0 followed by -1.
        int identity = System.identityHashCode(timePickerDialogStackable);
        parcel.writeInt(identity);
        // An identity already in the set writes only the id, and the reader then takes the object
        // from its map.
        if (!identitySet.contains(identity)) {
            identitySet.add(identity);
            // -1 marks a null instance, 1 a present one
            if (timePickerDialogStackable == null) {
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
    public TimePickerDialogStackable getParcel() {
        return timePickerDialogStackable;
    }

    public static TimePickerDialogStackable read(Parcel parcel, Map<Integer, Object> identityMap) {
        TimePickerDialogStackable result;
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            result = (TimePickerDialogStackable)identityMap.get(id);
            // A null entry for a nonzero id means that id is still being built, which is a loop;
            // id 0 with a null entry is the stored null instance.
            if (result == null && id != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else {
            int exists = parcel.readInt();
            if (exists == -1) {
                result = null;
                identityMap.put(id, null);
            } else {
                // The null placeholder is stored before construction so that a nested read of the
                // same id hits the loop check above.
                identityMap.put(id, null);
                TimePickerDialogStackable instance = new TimePickerDialogStackable();

                identityMap.put(id, instance);
                result = instance;
            }
        }

        return result;
    }

    public static final class Creator$$9 implements Parcelable.Creator<TimePickerDialogStackable$$Parcelable> {
        @Override
        public TimePickerDialogStackable$$Parcelable createFromParcel(Parcel parcel) {
            return new TimePickerDialogStackable$$Parcelable(read(parcel, new HashMap<Integer, Object>()));
        }

        @Override
        public TimePickerDialogStackable$$Parcelable[] newArray(int i) {
            return new TimePickerDialogStackable$$Parcelable[i];
        }
    }
}
