/*
 * Writes a RidesHistoryScreenStackable into an Android Parcel and rebuilds it, through Parceler's
 * wrapper interface. No fields are written, so the parcel holds only an identity int and, the
 * first time an object appears, a null marker. Reading makes a fresh instance with the no-argument
 * constructor. The seen set on write and the seen map on read must agree, so a repeated reference
 * writes only its identity and reads back the same instance.
 */
package com.mibevia.tagtaxi.presentation.rides.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RidesHistoryScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<RidesHistoryScreenStackable> {
  private RidesHistoryScreenStackable ridesHistoryScreenStackable;  
  public RidesHistoryScreenStackable$$Parcelable(RidesHistoryScreenStackable ridesHistoryScreenStackable) {
    this.ridesHistoryScreenStackable = ridesHistoryScreenStackable;
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // A new seen set for each top-level write keeps identities from one parcel out of the next.
    RidesHistoryScreenStackable$$Parcelable.write(ridesHistoryScreenStackable, out, flags, new HashSet<Integer>());
  }
  
  @SuppressWarnings("unchecked")
  public static void write(com.mibevia.tagtaxi.presentation.rides.stackable.RidesHistoryScreenStackable ridesHistoryScreenStackableParam, Parcel out, int flags, Set<Integer> seenSet) {
    // check for previous appearance of this same object in the graph
    int identity = System.identityHashCode(ridesHistoryScreenStackableParam);
    // The identity is always written first, even for repeats, because read() always starts by
    // reading it.
    out.writeInt(identity);
    // A repeat writes only the identity and no marker; the reader finds the key in its map and
    // reads nothing more.
    if (seenSet.contains(identity)) {
      // circular reference, the deserializer is going to reuse the already deserialized entity
      return;
    }
    seenSet.add(identity);
    // identityHashCode(null) is 0, so a first null is written as 0 then -1, and a later null in
    // the same graph writes just 0.
    if (ridesHistoryScreenStackableParam == null) {
      out.writeInt(-1);
      return;
    } else {
      // The non-null marker is the last value written, because this type has no fields to follow.
      out.writeInt(1);
    }
  }
  
  public static final Creator$$20 CREATOR = new Creator$$20();

  public static final class Creator$$20 implements Parcelable.Creator<RidesHistoryScreenStackable$$Parcelable> {
    @Override
    public RidesHistoryScreenStackable$$Parcelable createFromParcel(Parcel in) {
      // Each parcel gets its own identity map, matching the fresh set used on write.
      return new RidesHistoryScreenStackable$$Parcelable(RidesHistoryScreenStackable$$Parcelable.read(in, new HashMap<Integer, Object>()));
    }
    
    @Override
    public RidesHistoryScreenStackable$$Parcelable[] newArray(int size) {
      return new RidesHistoryScreenStackable$$Parcelable[size];
    }
  }
  
  @Override
  public RidesHistoryScreenStackable getParcel() {
    return ridesHistoryScreenStackable;
  }

  @SuppressWarnings("unchecked")
  public static com.mibevia.tagtaxi.presentation.rides.stackable.RidesHistoryScreenStackable read(Parcel in, Map<Integer, Object> seenSet) {
    int identity = in.readInt();
    if (seenSet.containsKey(identity)) {
      com.mibevia.tagtaxi.presentation.rides.stackable.RidesHistoryScreenStackable ridesHistoryScreenStackableParam = (com.mibevia.tagtaxi.presentation.rides.stackable.RidesHistoryScreenStackable)seenSet.get(identity);
      // A stored null is valid for identity 0, which stands for a real null. Any other identity
      // with a null value is the placeholder set below, meaning the object was referenced again
      // while it was still being built.
      if (ridesHistoryScreenStackableParam != null || identity == 0) {
        return ridesHistoryScreenStackableParam;
      }
      // an instance still under construction was referenced again
      throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
    // Only -1 means null; any other marker value is treated as a present object.
    int nonNull = in.readInt();
    if (nonNull == -1) {
      com.mibevia.tagtaxi.presentation.rides.stackable.RidesHistoryScreenStackable ridesHistoryScreenStackableParam = null;
      seenSet.put(identity, ridesHistoryScreenStackableParam);
      return ridesHistoryScreenStackableParam;
    }
    // Stores a placeholder before construction, so a reference to this identity met during
    // construction hits the loop check above.
    seenSet.put(identity, null);
    com.mibevia.tagtaxi.presentation.rides.stackable.RidesHistoryScreenStackable ridesHistoryScreenStackableParam = new com.mibevia.tagtaxi.presentation.rides.stackable.RidesHistoryScreenStackable();
    seenSet.put(identity, ridesHistoryScreenStackableParam);
    return ridesHistoryScreenStackableParam;
  }

}
