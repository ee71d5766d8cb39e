// Stand-in replacement for the Realm Java library, written from this project's callers: the base
// class of the model classes in com.mibevia.tagtaxi.data.realm.
package io.realm;

/**
 * A model object. It is managed while it is stored in a Realm (createObject, copyToRealm, or linked
 * from a stored object at commit); the object itself is what is stored, so its fields are the data.
 */
public abstract class RealmObject {

    transient RealmStore mStore;
    transient boolean mDeleted;

    /**
     * Deletes this object from its Realm, inside a write transaction. Links to it become null.
     */
    public final void deleteFromRealm() {
        if (mStore == null) {
            throw new IllegalStateException("Object malformed: this object is not managed by a Realm.");
        }
        if (mDeleted) {
            throw new IllegalStateException("Object is no longer valid to operate on: it was deleted.");
        }
        mStore.delete(this);
    }

    /**
     * False once a managed object was deleted; an unmanaged object is always valid.
     */
    public final boolean isValid() {
        return !mDeleted;
    }

    public final boolean isManaged() {
        return mStore != null && !mDeleted;
    }

    public static <E extends RealmObject> void deleteFromRealm(final E object) {
        object.deleteFromRealm();
    }
}
