/*
 * Stores a RequestOptionsScreenStackable in an Android Parcel and rebuilds it, keeping only its
 * address. write() puts an identity number before each object and skips the body of an object
 * already written in the same pass. read() keeps a map from those numbers to rebuilt objects, so a
 * repeated number yields the same instance. writeToParcel starts each write with an empty set, and
 * CREATOR starts each read with an empty map.
 */
package com.mibevia.tagtaxi.presentation.request_options.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import com.mibevia.tagtaxi.business.TagTaxiAddress;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RequestOptionsScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<com.mibevia.tagtaxi.presentation.request_options.stackable.RequestOptionsScreenStackable>
{

  private com.mibevia.tagtaxi.presentation.request_options.stackable.RequestOptionsScreenStackable requestOptionsScreenStackable$$0;

  public RequestOptionsScreenStackable$$Parcelable(
      com.mibevia.tagtaxi.presentation.request_options.stackable.RequestOptionsScreenStackable requestOptionsScreenStackable$$2)
  {
    requestOptionsScreenStackable$$0 = requestOptionsScreenStackable$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags$$0)
  {
    write(requestOptionsScreenStackable$$0, parcel$$0, flags$$0, new HashSet<Integer>());
  }

  /**
   * Layout per object: the identity int, then, only the first time that identity is seen, a flag
   * of -1 for null or 1 followed by the address written as a Parcelable. For a null object,
   * System.identityHashCode gives 0.
   */
  public static void write(com.mibevia.tagtaxi.presentation.request_options.stackable.RequestOptionsScreenStackable requestOptionsScreenStackable$$1, android.os.Parcel parcel$$1, int flags$$1, java.util.Set<Integer> identitySet$$0)
  {
    int identity$$0 = System.identityHashCode(requestOptionsScreenStackable$$1);
    parcel$$1.writeInt(identity$$0);
    // A repeat occurrence writes the identity alone, and read() matches this by reading no flag
    // when the identity is already in its map.
    if (!identitySet$$0.contains(identity$$0)) {
      identitySet$$0.add(identity$$0);
      if (requestOptionsScreenStackable$$1 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
                parcel$$1.writeParcelable(requestOptionsScreenStackable$$1.address, flags$$1);
      }
    }
  }

  @Override
  public int describeContents()
  {
    // Zero reports that the parcel contents hold no file descriptors.
    return 0;
  }

  @Override
  public com.mibevia.tagtaxi.presentation.request_options.stackable.RequestOptionsScreenStackable getParcel()
  {
    return requestOptionsScreenStackable$$0;
  }

  /**
   * Must read values in exactly the order write() put them, or every later read in the parcel is
   * misaligned.
   */
  public static com.mibevia.tagtaxi.presentation.request_options.stackable.RequestOptionsScreenStackable read(android.os.Parcel parcel$$2, java.util.Map<Integer, Object> identityMap$$0)
  {
    com.mibevia.tagtaxi.presentation.request_options.stackable.RequestOptionsScreenStackable requestOptionsScreenStackable$$4;
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$0.containsKey(identity$$1)) {
      com.mibevia.tagtaxi.presentation.request_options.stackable.RequestOptionsScreenStackable requestOptionsScreenStackable$$3 = (com.mibevia.tagtaxi.presentation.request_options.stackable.RequestOptionsScreenStackable) identityMap$$0.get(identity$$1);
      // A null stored under a nonzero identity is the placeholder put in before construction, so
      // that object is still being built. Identity 0 is null itself, stored as null legitimately.
      if (requestOptionsScreenStackable$$3 == null &&
              identity$$1 !=     0) {
                          throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      requestOptionsScreenStackable$$4 = requestOptionsScreenStackable$$3;
    } else {
      if (parcel$$2.readInt() == -1) {
        requestOptionsScreenStackable$$4 = null;
        identityMap$$0.put(identity$$1, null);
      } else {
        // The placeholder goes in before the address is read, so a reference back to this identity
        // during that read is caught by the check above.
        identityMap$$0.put(identity$$1, null);
                TagTaxiAddress address$$1= (TagTaxiAddress)parcel$$2.readParcelable(TagTaxiAddress.class.getClassLoader());
                com.mibevia.tagtaxi.presentation.request_options.stackable.RequestOptionsScreenStackable requestOptionsScreenStackable$$2 = new com.mibevia.tagtaxi.presentation.request_options.stackable.RequestOptionsScreenStackable(address$$1);
        identityMap$$0.put(identity$$1, requestOptionsScreenStackable$$2);
        requestOptionsScreenStackable$$4 = requestOptionsScreenStackable$$2;
      }
    }
    return requestOptionsScreenStackable$$4;
  }

  public static final Creator$$5 CREATOR = new Creator$$5();

  public static final class Creator$$5 implements Parcelable.Creator<com.mibevia.tagtaxi.presentation.request_options.stackable.RequestOptionsScreenStackable$$Parcelable> {

      @Override
      public RequestOptionsScreenStackable$$Parcelable createFromParcel(android.os.Parcel parcel$$3){
      // A fresh map per top-level parcel keeps identities from other reads from resolving here.
      return new RequestOptionsScreenStackable$$Parcelable(read(parcel$$3, new HashMap<Integer, Object>()));
    }

      @Override
      public RequestOptionsScreenStackable$$Parcelable[] newArray(int size){
      return new RequestOptionsScreenStackable$$Parcelable[size];
    }
  }
}
