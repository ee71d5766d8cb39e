/*
 * Lets an EstimateRideScreenStackable cross an Android Parcel, storing only its address. Writing
 * and reading share one layout: an identity int, then, for an instance not yet seen in this pass,
 * a flag (-1 for null, 1 for present) followed by the parcelable address. The visited set on write
 * and the identity map on read must stay in step. A repeated id carries no flag or payload, so the
 * reader must already have it in its map.
 */
package com.mibevia.tagtaxi.presentation.estimate_ride.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.tagtaxi.business.TagTaxiAddress;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EstimateRideScreenStackable$$Parcelable 
		implements Parcelable, ParcelWrapper<EstimateRideScreenStackable> {
	
	private EstimateRideScreenStackable estimateRideScreenStackable;
	
	public EstimateRideScreenStackable$$Parcelable(EstimateRideScreenStackable estimateRideScreenStackable) {
		this.estimateRideScreenStackable = estimateRideScreenStackable;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		write(estimateRideScreenStackable, dest, flags, new HashSet<Integer>());
	}
	
	// Each instance is written once; later references only carry its identity hash.
	public static void write(final EstimateRideScreenStackable estimateRideScreenStackable, Parcel dest, int flags, Set<Integer> visited) {
		// identityHashCode(null) is 0, so a null value is written as id 0 followed by flag -1.
		int id = System.identityHashCode(estimateRideScreenStackable);
		dest.writeInt(id);
		
		if (!visited.contains(id)) {
			visited.add(id);
			if (estimateRideScreenStackable == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            dest.writeParcelable(estimateRideScreenStackable.address, flags);
        }
    }
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public EstimateRideScreenStackable getParcel() {
		return estimateRideScreenStackable;
	}
	
	/**
	 * Android finds the creator through this public static CREATOR field when unparceling.
	 */
	public static final Creator$$27 CREATOR = new Creator$$27();

	public static final class Creator$$27 implements Parcelable.Creator<EstimateRideScreenStackable$$Parcelable> {

        @Override
        public EstimateRideScreenStackable$$Parcelable createFromParcel(Parcel source) {
            // Each unparcel starts with an empty identity map, so ids only match within this one
            // parcel.
            return new EstimateRideScreenStackable$$Parcelable(read(source, new HashMap<Integer, Object>()));
        }

        @Override
        public EstimateRideScreenStackable$$Parcelable[] newArray(int size) {
            return new EstimateRideScreenStackable$$Parcelable[size];
        }

    }

	public static EstimateRideScreenStackable read(Parcel source, Map<Integer, Object> identityMap) {
		int id_ = source.readInt();
		EstimateRideScreenStackable estimateRideScreenStackable_;
		
		if (identityMap.containsKey(id_)) {
        estimateRideScreenStackable_ = ((EstimateRideScreenStackable) identityMap.get(id_));
        // A mapped null is valid only for id 0, the null instance. For any other id it means the
        // object was reserved below but is not yet built.
        if ((estimateRideScreenStackable_ == null) && (id_ != 0)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    } else {
        if (source.readInt() == -1) {
            estimateRideScreenStackable_ = null;
            identityMap.put(id_, null);
        } else {
            // Until construction finishes, the id maps to null, which the branch above treats as a
            // loop for any nonzero id.
            identityMap.put(id_, null);
            TagTaxiAddress address = ((TagTaxiAddress) source.readParcelable(TagTaxiAddress.class.getClassLoader()));
            EstimateRideScreenStackable wrappedValues = new EstimateRideScreenStackable(address);
            // The null reservation is replaced with the built object, so later references with
            // this id return this same instance.
            identityMap.put(id_, wrappedValues);
            estimateRideScreenStackable_ = wrappedValues;
        }
		}
		
		return estimateRideScreenStackable_;
	}
}
