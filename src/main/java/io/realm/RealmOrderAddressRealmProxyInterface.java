/*
 * Getter and setter pairs for an order's street place and postal code as strings, with latitude
 * and longitude as doubles.
 */
package io.realm;

public interface RealmOrderAddressRealmProxyInterface {

    String realmGet$streetPlace();
    void realmSet$streetPlace(String value);
    String realmGet$postalCode();
    void realmSet$postalCode(String value);
    double realmGet$latitude();
    void realmSet$latitude(double value);
    double realmGet$longitude();
    void realmSet$longitude(double value);
}
