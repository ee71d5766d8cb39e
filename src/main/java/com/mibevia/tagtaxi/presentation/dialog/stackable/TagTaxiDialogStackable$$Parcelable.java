/*
 * Parceler wrapper that lets a TagTaxiDialogStackable travel in an Android Parcel. write emits the
 * object's identity hash and then, only the first time that identity appears in the pass, a -1
 * marker for null or a 1 followed by five strings and the cancelable int. read consumes the same
 * sequence in the same order and keeps a map from identity to the instance already built, so
 * repeated references become one object. Any change to the field order in write must be mirrored
 * in read, or the fields will be read into the wrong places.
 */
package com.mibevia.tagtaxi.presentation.dialog.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TagTaxiDialogStackable$$Parcelable implements Parcelable, ParcelWrapper<TagTaxiDialogStackable>
{

  private TagTaxiDialogStackable stackable$$0;
  /**
   * Android finds this static CREATOR to rebuild the wrapper from a parcel.
   */
  public static final Creator$$17 CREATOR = new Creator$$17();

  public TagTaxiDialogStackable$$Parcelable(TagTaxiDialogStackable stackable$$1)
  {
    stackable$$0 = stackable$$1;
  }

  @Override
  public int describeContents()
  {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags)
  {
    // Each top-level write starts a fresh identity set.
    write(stackable$$0, parcel$$1, flags, new HashSet<Integer>());
  }

  public static void write(TagTaxiDialogStackable stackable$$2, Parcel parcel$$2, int flags, Set<Integer> identitySet$$0)
  {
    // A null stackable has identity 0.
    int identity$$0 = System.identityHashCode(stackable$$2);
    parcel$$2.writeInt(identity$$0);
    // An identity already written in this pass gets only its hash; read resolves it from its map.
    if (!identitySet$$0.contains(Integer.valueOf(identity$$0)))
    {
      identitySet$$0.add(Integer.valueOf(identity$$0));
      if (stackable$$2 == null)
      {
        parcel$$2.writeInt(-1);
      }
      else
      {
        parcel$$2.writeInt(1);
        parcel$$2.writeString(stackable$$2.title);
        parcel$$2.writeString(stackable$$2.message);
        parcel$$2.writeString(stackable$$2.id);
        parcel$$2.writeString(stackable$$2.noLabel);
        parcel$$2.writeString(stackable$$2.yesLabel);
        // The boolean is written as 1 or 0, and read treats only 1 as true.
        parcel$$2.writeInt(stackable$$2.cancelable ? 1 : 0);
      }
    }
  }

  @Override
  public TagTaxiDialogStackable getParcel()
  {
    return stackable$$0;
  }

  public static TagTaxiDialogStackable read(Parcel parcel$$3, Map<Integer, Object> identityMap$$0)
  {
    TagTaxiDialogStackable stackable$$3;
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$0.containsKey(Integer.valueOf(identity$$1)))
    {
      stackable$$3 = (TagTaxiDialogStackable)identityMap$$0.get(Integer.valueOf(identity$$1));
      // A null entry with a nonzero identity is the placeholder from an object still being
      // rebuilt, so this is a reference loop; identity 0 is a genuine null.
      if ((stackable$$3 == null) && (identity$$1 != 0))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    }
    else
    {
      if (parcel$$3.readInt() == -1)
      {
        stackable$$3 = null;
        identityMap$$0.put(Integer.valueOf(identity$$1), null);
      }
      else
      {
        // The placeholder is stored before the fields are read so that a self-reference met during
        // construction is detected above.
        identityMap$$0.put(Integer.valueOf(identity$$1), null);
        String title$$0 = parcel$$3.readString();
        String message$$0 = parcel$$3.readString();
        String id$$0 = parcel$$3.readString();
        String noLabel$$0 = parcel$$3.readString();
        String yesLabel$$0 = parcel$$3.readString();
        boolean cancelable$$0 = parcel$$3.readInt() == 1;
        // The fields are read in the order write emits them: title, message, id, noLabel,
        // yesLabel, cancelable.
        TagTaxiDialogStackable stackable$$4 = new com.mibevia.tagtaxi.presentation.dialog.stackable.TagTaxiDialogStackable(title$$0, message$$0, id$$0, noLabel$$0, yesLabel$$0, cancelable$$0);
        identityMap$$0.put(Integer.valueOf(identity$$1), stackable$$4);
        stackable$$3 = stackable$$4;
      }
    }
    return stackable$$3;
  }

  public static final class Creator$$17 implements Parcelable.Creator<TagTaxiDialogStackable$$Parcelable>
  {

    @Override
    public TagTaxiDialogStackable$$Parcelable createFromParcel(Parcel parcel$$0)
    {
      // Each unparcel starts with an empty identity map.
      return new TagTaxiDialogStackable$$Parcelable(read(parcel$$0, new HashMap<Integer, Object>()));
    }

    @Override
    public TagTaxiDialogStackable$$Parcelable[] newArray(int size)
    {
      return new TagTaxiDialogStackable$$Parcelable[size];
    }

  }

}
