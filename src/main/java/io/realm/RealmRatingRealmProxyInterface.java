/*
 * Declares the get and set accessors through which Realm reads and writes each stored field of a
 * rating record: an integer id, three double scores and two boolean flags.
 */
package io.realm;

public interface RealmRatingRealmProxyInterface {

    int realmGet$id();
    void realmSet$id(int value);
    /**
     * Scores are fractions of five stars, from 0 to 1.
     */
    double realmGet$driving();
    void realmSet$driving(double value);
    double realmGet$courtesy();
    void realmSet$courtesy(double value);
    double realmGet$clean();
    void realmSet$clean(double value);
    boolean realmGet$isDeleted();
    void realmSet$isDeleted(boolean value);
    boolean realmGet$isIgnored();
    void realmSet$isIgnored(boolean value);
}
