/*
 * Getter and setter pairs holding a date and time as separate integers, from year down to minute,
 * with no seconds field.
 */
package io.realm;

public interface RealmOrderDateTimeRealmProxyInterface {

    int realmGet$year();
    void realmSet$year(int value);
    int realmGet$month();
    void realmSet$month(int value);
    int realmGet$day();
    void realmSet$day(int value);
    int realmGet$hour();
    void realmSet$hour(int value);
    int realmGet$minute();
    void realmSet$minute(int value);
}
