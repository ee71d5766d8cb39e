/*
 * Parceler wrapper that lets the sub-choice screen path be written to and read from an Android
 * Parcel. Each write starts with the identity hash of the object. An identity already written in
 * the same pass is stored as that number alone, and read resolves it from the map instead of
 * reading more. A new entry then carries -1 for null, or 1 followed by the Option as a Parcelable.
 * CREATOR rebuilds a wrapper with a fresh identity map per parcel.
 */
package com.mibevia.tagtaxi.presentation.request_options.single_option.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.tagtaxi.business.rts.entity.Option;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RequestSingleOptionScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<RequestSingleOptionScreenStackable> {

	public static final Creator CREATOR = new Creator();
	private RequestSingleOptionScreenStackable stackable;

	public RequestSingleOptionScreenStackable$$Parcelable(RequestSingleOptionScreenStackable stackable) {
		this.stackable = stackable;
	}

	public static void write(RequestSingleOptionScreenStackable stackable, Parcel parcel, int flags, Set<Integer> identitySet) {
		int identity = System.identityHashCode(stackable);
		parcel.writeInt(identity);
		if (identitySet.contains(identity)) {
			return;
		}
		identitySet.add(identity);
		// A null path has identity hash 0, so it is written as 0 then -1 and read back as a null
		// stored under 0.
		if (stackable == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			parcel.writeParcelable(stackable.option, flags);
		}
	}

	public static RequestSingleOptionScreenStackable read(Parcel parcel, Map<Integer, Object> identityMap) {
		RequestSingleOptionScreenStackable stackable;
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			stackable = (RequestSingleOptionScreenStackable) identityMap.get(identity);
			// A null entry under a nonzero identity is the placeholder set below while its object
			// is still being built, so hitting it means the object refers back to itself; identity
			// 0 is the null path and is accepted.
			if (stackable == null && identity != 0) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
		} else {
			int exists = parcel.readInt();
			if (exists == -1) {
				stackable = null;
				identityMap.put(identity, null);
			} else {
				// The placeholder goes in before the Option is read, so a nested back reference to
				// this identity is caught by the check above.
				identityMap.put(identity, null);
				Option option = parcel.readParcelable(Option.class.getClassLoader());
				stackable = new RequestSingleOptionScreenStackable(option);
				identityMap.put(identity, stackable);
			}
		}
		return stackable;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A new set per write, so identity back references never cross separate parcels.
		write(stackable, parcel, flags, new HashSet<Integer>());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public RequestSingleOptionScreenStackable getParcel() {
		return stackable;
	}

	public static final class Creator implements Parcelable.Creator<RequestSingleOptionScreenStackable$$Parcelable> {

		@Override
		public RequestSingleOptionScreenStackable$$Parcelable createFromParcel(Parcel parcel) {
			return new RequestSingleOptionScreenStackable$$Parcelable(RequestSingleOptionScreenStackable$$Parcelable.read(parcel, new HashMap<Integer, Object>()));
		}


		@Override
		public RequestSingleOptionScreenStackable$$Parcelable[] newArray(int size) {
			return new RequestSingleOptionScreenStackable$$Parcelable[size];
		}
	}
}
