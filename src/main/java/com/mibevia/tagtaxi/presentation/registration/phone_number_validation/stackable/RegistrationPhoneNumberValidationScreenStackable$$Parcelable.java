/*
 * Parceler wrapper that lets the stackable path be written into an Android Parcel. The path has no
 * fields, so only an identity number and a null marker are written, and reading builds a fresh
 * instance. During a write, a seen set keeps a repeated object from being marked twice. During a
 * read, an identity map returns the object already built for a repeated identity and detects
 * instance loops.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number_validation.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RegistrationPhoneNumberValidationScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<RegistrationPhoneNumberValidationScreenStackable> {

	public static final Creator$$0 CREATOR = new Creator$$0();

	private RegistrationPhoneNumberValidationScreenStackable stackable;

	public RegistrationPhoneNumberValidationScreenStackable$$Parcelable(RegistrationPhoneNumberValidationScreenStackable stackable) {
		this.stackable = stackable;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(stackable, parcel, flags, new HashSet<Integer>());
	}

	public static void write(RegistrationPhoneNumberValidationScreenStackable stackable, Parcel parcel, int flags, Set<Integer> seen) {
		// identityHashCode of null is 0, so a null stackable writes 0 then -1. Reading those back
		// stores 0 mapped to null, and any later 0 in the same parcel returns null.
		int identity = System.identityHashCode(stackable);
		parcel.writeInt(identity);
		// Only the first occurrence of an identity gets its marker, -1 for null or 1 for present.
		// Later occurrences write just the identity, and read resolves them through the map.
		if (!seen.contains(identity)) {
			seen.add(identity);
			if (stackable == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
			}
		}
	}

	@Override
	public int describeContents() {
		// Returns 0: nothing in the parcel is a file descriptor.
		return 0;
	}

	@Override
	public RegistrationPhoneNumberValidationScreenStackable getParcel() {
		return stackable;
	}

	public static RegistrationPhoneNumberValidationScreenStackable read(Parcel parcel, Map<Integer, Object> identityMap) {
		RegistrationPhoneNumberValidationScreenStackable stackable;
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			stackable = (RegistrationPhoneNumberValidationScreenStackable) identityMap.get(identity);
			// A stored null under a nonzero identity is the placeholder from the branch below,
			// meaning that object is still being built: a loop. Identity 0 is a real null.
			if (stackable != null || identity == 0) {
				return stackable;
			}
			throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
		} else {
			if (parcel.readInt() == -1) {
				stackable = null;
				identityMap.put(identity, null);
				return null;
			} else {
				// The placeholder goes in before construction so a nested read of the same
				// identity lands in the loop check, not in endless recursion.
				identityMap.put(identity, null);
				stackable = new RegistrationPhoneNumberValidationScreenStackable();
				identityMap.put(identity, stackable);
			}
			return stackable;
		}
	}

	public static final class Creator$$0 implements Parcelable.Creator<RegistrationPhoneNumberValidationScreenStackable$$Parcelable> {

		@Override
		public RegistrationPhoneNumberValidationScreenStackable$$Parcelable createFromParcel(Parcel parcel) {
			// A fresh map for each parcel keeps identities from different parcels apart.
			return new RegistrationPhoneNumberValidationScreenStackable$$Parcelable(read(parcel, new HashMap<Integer, Object>()));
		}

		@Override
		public RegistrationPhoneNumberValidationScreenStackable$$Parcelable[] newArray(int size) {
			return new RegistrationPhoneNumberValidationScreenStackable$$Parcelable[size];
		}
	}

}
