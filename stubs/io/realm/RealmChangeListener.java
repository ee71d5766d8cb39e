// Stand-in replacement for the Realm Java library, written from this project's callers.
package io.realm;

/**
 * Called after a write transaction was committed, with the Realm or the RealmResults it was added to.
 */
public interface RealmChangeListener<T> {
    void onChange(T element);
}
