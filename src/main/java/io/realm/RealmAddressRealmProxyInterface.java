/*
 * Getter and setter pairs for a stored address record: string id, address, city, province, postal
 * code, name and nameLowerCase, plus latitude and longitude as doubles.
 */
package io.realm;

public interface RealmAddressRealmProxyInterface {

    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$address();
    void realmSet$address(String value);
    String realmGet$city();
    void realmSet$city(String value);
    String realmGet$province();
    void realmSet$province(String value);
    String realmGet$postalCode();
    void realmSet$postalCode(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$nameLowerCase();
    void realmSet$nameLowerCase(String value);
    double realmGet$longitude();
    void realmSet$longitude(double value);
    double realmGet$latitude();
    void realmSet$latitude(double value);
}
