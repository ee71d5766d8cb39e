/*
 * Lets a LoginScreenStackable travel in an Android Parcel even though it holds no fields. write
 * records an identity number and, the first time that number appears in a pass, a marker telling
 * null from present. read rebuilds a fresh instance, or returns the one already made for that
 * identity within the same read.
 */
package com.mibevia.tagtaxi.presentation.login.stackable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginScreenStackable$$Parcelable implements Parcelable, ParcelWrapper<LoginScreenStackable> {

  private LoginScreenStackable loginScreenStackable$$0;

  public LoginScreenStackable$$Parcelable(LoginScreenStackable loginScreenStackable$$2) {
    loginScreenStackable$$0 = loginScreenStackable$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(loginScreenStackable$$0, parcel$$0, flags, new HashSet<Integer>());
  }

  public static void write(LoginScreenStackable loginScreenStackable$$1, Parcel parcel$$1, int flags, Set<Integer> identitySet$$0) {
    // identityHashCode of null is 0, so a null stackable is written as 0 followed by -1.
    int identity$$0 = System.identityHashCode(loginScreenStackable$$1);
    parcel$$1.writeInt(identity$$0);
    // A repeated identity writes only the number, so read must find it in the map instead of
    // reading a marker.
    if (!identitySet$$0.contains(identity$$0)) {
      identitySet$$0.add(identity$$0);
      if (loginScreenStackable$$1 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
      }
    }
  }

  @Override
  public LoginScreenStackable getParcel() {
    return loginScreenStackable$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static LoginScreenStackable read(Parcel parcel$$2, Map<Integer, Object> identityMap$$0) {
    LoginScreenStackable loginScreenStackable$$7;
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$0.containsKey(identity$$1)) {
      loginScreenStackable$$7 = (com.mibevia.tagtaxi.presentation.login.stackable.LoginScreenStackable) identityMap$$0.get(identity$$1);
      // A null entry under a nonzero identity means that identity is still being built further up
      // the call chain. A null entry under identity 0 is the recorded null stackable.
      if (loginScreenStackable$$7 == null && identity$$1 != 0) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    } else {
      int int$$0 = parcel$$2.readInt();
      if (int$$0 == (-1)) {
        loginScreenStackable$$7 = null;
        identityMap$$0.put(identity$$1, loginScreenStackable$$7);
      } else {
        // The null placeholder is stored before construction so that a re-entrant read of the same
        // identity is caught by the check above.
        identityMap$$0.put(identity$$1, null);
        LoginScreenStackable loginScreenStackable$$6 = new LoginScreenStackable();
        identityMap$$0.put(identity$$1, loginScreenStackable$$6);
        loginScreenStackable$$7 = loginScreenStackable$$6;
      }
    }
    return loginScreenStackable$$7;
  }

  /**
   * Android finds this field by name when recreating the wrapper; each recreation starts with an
   * empty identity map.
   */
  public static final Creator$$25 CREATOR = new Creator$$25();

  public static final class Creator$$25 implements Parcelable.Creator<LoginScreenStackable$$Parcelable> {


    @Override
    public LoginScreenStackable$$Parcelable createFromParcel(Parcel parcel$$6) {
      return new LoginScreenStackable$$Parcelable(read(parcel$$6, new HashMap<Integer, Object>()));
    }


    @Override
    public LoginScreenStackable$$Parcelable[] newArray(int size) {
      return new LoginScreenStackable$$Parcelable[size];
    }
  }

}
