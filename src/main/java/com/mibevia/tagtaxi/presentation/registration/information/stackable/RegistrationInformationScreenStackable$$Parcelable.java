/*
 * Lets a RegistrationInformationScreenStackable travel through an Android Parcel. The stackable
 * carries no state here, so write records only an identity hash and a null-or-present marker, and
 * read rebuilds a fresh empty instance from that marker. During a write, a set of identities
 * already seen makes a repeated object emit just its identity. During a read, a map from identity
 * to instance resolves such repeats to the same object and detects loops.
 */
package com.mibevia.tagtaxi.presentation.registration.information.stackable;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class RegistrationInformationScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<com.mibevia.tagtaxi.presentation.registration.information.stackable.RegistrationInformationScreenStackable> {

    /**
     * Android's Parcelable contract uses this static CREATOR to rebuild wrappers from a Parcel.
     */
    public static final RegistrationInformationScreenStackable$$Parcelable.Creator$$1 CREATOR = new RegistrationInformationScreenStackable$$Parcelable.Creator$$1();

    private com.mibevia.tagtaxi.presentation.registration.information.stackable.RegistrationInformationScreenStackable registrationInformationScreenStackable$$0;

    public RegistrationInformationScreenStackable$$Parcelable(com.mibevia.tagtaxi.presentation.registration.information.stackable.RegistrationInformationScreenStackable registrationInformationScreenStackable$$2) {
        registrationInformationScreenStackable$$0 = registrationInformationScreenStackable$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Each top-level write starts with an empty identity set, so repeats are only collapsed
        // within this one write.
        write(registrationInformationScreenStackable$$0, parcel$$0, flags, new java.util.HashSet<Integer>());
    }

    public static void write(com.mibevia.tagtaxi.presentation.registration.information.stackable.RegistrationInformationScreenStackable registrationInformationScreenStackable$$1, android.os.Parcel parcel$$1, int flags, java.util.Set<Integer> identitySet$$0) {
        // System.identityHashCode(null) is 0, so a null stackable is always written with identity
        // 0.
        int identity$$0 = System.identityHashCode(registrationInformationScreenStackable$$1);
        parcel$$1.writeInt(identity$$0);
        // An identity already in the set was fully written earlier in this pass, so only the int
        // goes out. For example, writing the same object twice yields identity, 1, then identity
        // alone.
        if (!identitySet$$0.contains(identity$$0)) {
            identitySet$$0.add(identity$$0);
            if (registrationInformationScreenStackable$$1 == null) {
                // -1 marks null and 1 marks an instance; read tests for -1 to tell them apart.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
            }
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public com.mibevia.tagtaxi.presentation.registration.information.stackable.RegistrationInformationScreenStackable getParcel() {
        return registrationInformationScreenStackable$$0;
    }

    public static com.mibevia.tagtaxi.presentation.registration.information.stackable.RegistrationInformationScreenStackable read(android.os.Parcel parcel$$3, java.util.Map<Integer, Object> identityMap$$0) {
        int identity$$1 = parcel$$3.readInt();
        com.mibevia.tagtaxi.presentation.registration.information.stackable.RegistrationInformationScreenStackable registrationInformationScreenStackable$$3;
        // A known identity means this object was already read in this pass, so the stored instance
        // is reused instead of reading another marker.
        if (identityMap$$0.containsKey(identity$$1)) {
            registrationInformationScreenStackable$$3 = (com.mibevia.tagtaxi.presentation.registration.information.stackable.RegistrationInformationScreenStackable) identityMap$$0.get(identity$$1);
            // A stored null is valid for identity 0, which is what null writes. A null under any
            // other identity is the placeholder put before construction finished, meaning a loop,
            // so the exception below is thrown.
            if (registrationInformationScreenStackable$$3 != null || identity$$1 == 0) {
                return (com.mibevia.tagtaxi.presentation.registration.information.stackable.RegistrationInformationScreenStackable)registrationInformationScreenStackable$$3;
            }
            throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // Reads the marker that write emitted right after the identity.
        if (parcel$$3.readInt() == -1) {
            registrationInformationScreenStackable$$3 = null;
            identityMap$$0.put(identity$$1, null);
        } else {
            // Marks the identity as in progress before constructing, so that any nested read of
            // the same identity during construction hits the loop check above. The entry is then
            // replaced by the finished instance.
            identityMap$$0.put(identity$$1, null);
            registrationInformationScreenStackable$$3 = new com.mibevia.tagtaxi.presentation.registration.information.stackable.RegistrationInformationScreenStackable();
            identityMap$$0.put(identity$$1, registrationInformationScreenStackable$$3);
        }
        return (com.mibevia.tagtaxi.presentation.registration.information.stackable.RegistrationInformationScreenStackable)registrationInformationScreenStackable$$3;
    }

    public static final class Creator$$1 implements Parcelable.Creator<RegistrationInformationScreenStackable$$Parcelable> {
        @Override
        public RegistrationInformationScreenStackable$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Uses a fresh identity map for each parcel, mirroring the fresh set used when
            // writing.
            return new RegistrationInformationScreenStackable$$Parcelable(read(parcel$$2, new java.util.HashMap<Integer, Object>()));
        }

        @Override
        public RegistrationInformationScreenStackable$$Parcelable[] newArray(int size) {
            // Part of the Creator contract; the slots start out null.
            return new RegistrationInformationScreenStackable$$Parcelable[size];
        }
    }

}
