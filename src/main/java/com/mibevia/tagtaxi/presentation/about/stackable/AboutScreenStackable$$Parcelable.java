/*
 * Lets an AboutScreenStackable travel through an Android Parcel by wrapping it in a Parcelable
 * that Parceler can unwrap again with getParcel. Writing emits the object's identity hash and, on
 * its first appearance in one write pass, a marker of -1 for null or 1 for an instance; no field
 * data follows, since the shown class declares no fields. Reading reverses this with an identity
 * map, so an identity met twice resolves to the same object, and otherwise a fresh instance is
 * built with the no-argument constructor. The CREATOR's createFromParcel gives read a new map for
 * each parcel.
 */
package com.mibevia.tagtaxi.presentation.about.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AboutScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<AboutScreenStackable>
{
	public static final Creator$$26 CREATOR = new Creator$$26();
	private AboutScreenStackable aboutScreenStackable;

	public AboutScreenStackable$$Parcelable(AboutScreenStackable aboutScreenStackable$$0)
	{
		this.aboutScreenStackable = aboutScreenStackable$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags)
	{
		// A fresh set per writeToParcel means identities are only shared within this one write
		// pass.
		write(aboutScreenStackable, parcel$$0, flags, new HashSet<Integer>());
	}

	public static void write(AboutScreenStackable aboutScreenStackable$$1, Parcel parcel$$1,int flags, Set<Integer> identitySet$$0)
	{
		int identity$$0 = System.identityHashCode(aboutScreenStackable$$1);
		parcel$$1.writeInt(identity$$0);
		// A repeated identity writes only the int above; read finds it in its map and never reads
		// a marker for it.
		if (!identitySet$$0.contains(identity$$0))
		{
			identitySet$$0.add(identity$$0);
			if(aboutScreenStackable$$1 == null)
			{
				parcel$$1.writeInt(-1);
			}
			else
			{
				parcel$$1.writeInt(1);
			}
		}
	}



	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public AboutScreenStackable getParcel()
	{
		return aboutScreenStackable;
	}

	public static AboutScreenStackable read(Parcel parcel$$2, Map<Integer, Object> identityMap$$0)
	{
		int identity$$1 = parcel$$2.readInt();
		AboutScreenStackable aboutScreenStackable$$2;
		if (identityMap$$0.containsKey(identity$$1))
		{
			aboutScreenStackable$$2 = (AboutScreenStackable)identityMap$$0.get(identity$$1);
			// A null entry under a non-zero identity is the placeholder put by the last branch,
			// meaning the object was referenced before its construction finished; identity 0 is
			// what a null reference writes, so null is expected there.
			if(aboutScreenStackable$$2 == null && identity$$1 != 0)
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
		}
		else if(parcel$$2.readInt() == -1)
		{
			aboutScreenStackable$$2 = null;
			identityMap$$0.put(identity$$1, aboutScreenStackable$$2);
		}
		else
		{
			// The placeholder goes in before construction so that a nested read of the same
			// identity hits the loop check above.
			identityMap$$0.put(identity$$1, null);
			AboutScreenStackable aboutScreenStackable$$1 = new AboutScreenStackable();
			identityMap$$0.put(identity$$1, aboutScreenStackable$$1);
			aboutScreenStackable$$2 = aboutScreenStackable$$1;

		}
		return aboutScreenStackable$$2;
	}



	public static final class Creator$$26 implements Parcelable.Creator<AboutScreenStackable$$Parcelable>
	{
		@Override
		public AboutScreenStackable$$Parcelable createFromParcel(Parcel parcel$$2)
		{
			return new AboutScreenStackable$$Parcelable(read(parcel$$2, new HashMap<Integer, Object>()));
		}

		@Override
		public AboutScreenStackable$$Parcelable[] newArray(int size)
		{
			return new AboutScreenStackable$$Parcelable[size];
		}
	}
}
