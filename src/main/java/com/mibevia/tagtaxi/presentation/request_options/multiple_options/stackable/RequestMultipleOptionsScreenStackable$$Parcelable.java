/*
 * Parceler wrapper that lets a RequestMultipleOptionsScreenStackable travel in an Android Parcel.
 * write and read mirror each other. Each object is prefixed with its identity hash. The first time
 * an identity appears, a null flag of -1 or 1 follows, then the Option as a nested Parcelable. A
 * repeated identity writes nothing more, and read returns the instance already mapped to it. The
 * identity set and map are new for each writeToParcel and createFromParcel call, so shared objects
 * are only tracked within one parcel operation.
 */
package com.mibevia.tagtaxi.presentation.request_options.multiple_options.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.tagtaxi.business.rts.entity.Option;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RequestMultipleOptionsScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<com.mibevia.tagtaxi.presentation.request_options.multiple_options.stackable.RequestMultipleOptionsScreenStackable> {

	/**
	 * The wrapped instance, returned unchanged by getParcel.
	 */
	private com.mibevia.tagtaxi.presentation.request_options.multiple_options.stackable.RequestMultipleOptionsScreenStackable requestMultipleOptionsScreenStackable$$0;

	public RequestMultipleOptionsScreenStackable$$Parcelable(com.mibevia.tagtaxi.presentation.request_options.multiple_options.stackable.RequestMultipleOptionsScreenStackable requestMultipleOptionsScreenStackable$$2) {
		requestMultipleOptionsScreenStackable$$0 = requestMultipleOptionsScreenStackable$$2;
	}

	@Override
	public int describeContents() {
		// Flags no special contents such as file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(requestMultipleOptionsScreenStackable$$0, parcel$$0, flags, new HashSet<Integer>());
	}

	public static void write(com.mibevia.tagtaxi.presentation.request_options.multiple_options.stackable.RequestMultipleOptionsScreenStackable requestMultipleOptionsScreenStackable$$1, Parcel parcel$$1, int flags$$0, Set<Integer> identitySet$$0) {
		// Uses identity, not equals, so two equal but distinct instances are each written in full.
		// A null instance hashes to 0.
		int identity$$1 = System.identityHashCode(requestMultipleOptionsScreenStackable$$1);
		parcel$$1.writeInt(identity$$1);
		// For an identity already written, only the int above goes out; read finds that identity
		// in its map and reads nothing more.
		if (!identitySet$$0.contains(identity$$1)) {
			identitySet$$0.add(identity$$1);
			if (requestMultipleOptionsScreenStackable$$1 == null) {
				// -1 marks null. read tests for exactly -1, so the 1 written below means an
				// instance follows.
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				// writeParcelable records the Option's class so readParcelable can rebuild it.
				parcel$$1.writeParcelable(requestMultipleOptionsScreenStackable$$1.option, flags$$0);
			}
		}
	}

	@Override
	public com.mibevia.tagtaxi.presentation.request_options.multiple_options.stackable.RequestMultipleOptionsScreenStackable getParcel() {
		return requestMultipleOptionsScreenStackable$$0;
	}

	public static final Creator$$6 CREATOR = new Creator$$6();

	public static final class Creator$$6 implements Parcelable.Creator<RequestMultipleOptionsScreenStackable$$Parcelable> {
		@Override
		public RequestMultipleOptionsScreenStackable$$Parcelable createFromParcel(Parcel parcel$$2) {
			// Starts with an empty identity map, so references are only resolved among objects in
			// this one parcel.
			return new RequestMultipleOptionsScreenStackable$$Parcelable(read(parcel$$2, new HashMap<Integer, Object>()));
		}

		@Override
		public RequestMultipleOptionsScreenStackable$$Parcelable[] newArray(int size) {
			return new RequestMultipleOptionsScreenStackable$$Parcelable[size];
		}
	}

	public static com.mibevia.tagtaxi.presentation.request_options.multiple_options.stackable.RequestMultipleOptionsScreenStackable read(Parcel parcel$$3, Map<Integer, Object> identityMap$$0) {
		int identity$$0 = parcel$$3.readInt();
		com.mibevia.tagtaxi.presentation.request_options.multiple_options.stackable.RequestMultipleOptionsScreenStackable requestMultipleOptionsScreenStackable$$3;
		// A known identity mapped to null means that instance is still being built, which is a
		// loop. Identity 0 is exempt because null is stored under its own hash: after the null
		// branch stores 0 → null, a later entry with identity 0 correctly reads back as null.
		if (identityMap$$0.containsKey(identity$$0)) {
			requestMultipleOptionsScreenStackable$$3 = (com.mibevia.tagtaxi.presentation.request_options.multiple_options.stackable.RequestMultipleOptionsScreenStackable)identityMap$$0.get(identity$$0);
			if (requestMultipleOptionsScreenStackable$$3 == null && identity$$0 != 0) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
		} else if (parcel$$3.readInt() == -1) {
			requestMultipleOptionsScreenStackable$$3 = null;
			identityMap$$0.put(identity$$0, requestMultipleOptionsScreenStackable$$3);
		} else {
			// A null placeholder is stored before the nested read, so a reference back to this
			// identity during that read is caught as a loop above.
			identityMap$$0.put(identity$$0, null);
			com.mibevia.tagtaxi.business.rts.entity.Option option$$1 = parcel$$3.readParcelable(Option.class.getClassLoader());
			// Rebuilt through the public constructor from the decoded Option; option is the only
			// field read from the parcel.
			com.mibevia.tagtaxi.presentation.request_options.multiple_options.stackable.RequestMultipleOptionsScreenStackable requestMultipleOptionsScreenStackable$$1 = new RequestMultipleOptionsScreenStackable(option$$1);
			identityMap$$0.put(identity$$0, requestMultipleOptionsScreenStackable$$1);
			com.mibevia.tagtaxi.presentation.request_options.multiple_options.stackable.RequestMultipleOptionsScreenStackable requestMultipleOptionsScreenStackable$$2 = requestMultipleOptionsScreenStackable$$1;
			requestMultipleOptionsScreenStackable$$3 = requestMultipleOptionsScreenStackable$$2;
		}
		return requestMultipleOptionsScreenStackable$$3;
	}

}
