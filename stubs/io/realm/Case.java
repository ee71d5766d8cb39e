// Stand-in replacement for the Realm Java library, written from this project's callers.
package io.realm;

/**
 * Whether the string conditions of a RealmQuery tell upper and lower case apart.
 */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
