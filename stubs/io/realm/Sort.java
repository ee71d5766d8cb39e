// Stand-in replacement for the Realm Java library, written from this project's callers.
package io.realm;

/**
 * Sort order of RealmQuery.findAllSorted and RealmResults.sort.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
