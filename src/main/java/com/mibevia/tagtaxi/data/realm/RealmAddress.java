/*
 * Stores a saved address as a Realm object: a name and its lowercase copy, an id, a street
 * address, city, province, postal code and coordinates. Every public getter and setter goes
 * through the realmGet$ and realmSet$ methods of RealmAddressRealmProxyInterface rather than the
 * fields, so a subclass overriding those methods controls where values are read and written. The
 * two static helpers turn an address into display lines: the first is the street address, and the
 * second joins city, province and postal code with commas.
 */
package com.mibevia.tagtaxi.data.realm;

import android.text.TextUtils;

import io.realm.RealmAddressRealmProxyInterface;
import io.realm.RealmObject;

public class RealmAddress extends RealmObject implements RealmAddressRealmProxyInterface {

    private String name;
    /**
     * Holds name.toLowerCase(), kept up to date by setName; it has no public getter, so it is
     * reached only through realmGet$nameLowerCase.
     */
    private String nameLowerCase;
    private String postalCode;
    private String id;
    private String address;
    private String city;
    private String province;
    private double latitude;
    private double longitude;

    public String getId() {
        return realmGet$id();
    }

    public void setId(final String id) {
        realmSet$id(id);
    }

    public String getPostalCode() {
        return realmGet$postalCode();
    }

    public void setPostalCode(final String postalCode) {
        realmSet$postalCode(postalCode);
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * Also refreshes the lowercase copy, using the default locale's case rules. For a null or
     * empty name the copy is not touched and keeps its previous value, e.g. setting name "Home"
     * and then "" leaves the copy as "home".
     */
    public void setName(final String name) {
        realmSet$name(name);
        if (!TextUtils.isEmpty(name)) {
            realmSet$nameLowerCase(name.toLowerCase());
        }
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(final String address) {
        realmSet$address(address);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(final String city) {
        realmSet$city(city);
    }

    public String getProvince() {
        return realmGet$province();
    }

    public void setProvince(final String province) {
        realmSet$province(province);
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(final double latitude) {
        realmSet$latitude(latitude);
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(final double longitude) {
        realmSet$longitude(longitude);
    }

    /**
     * Returns the street address unchanged, possibly null.
     */
    public static String getAddressLine1(final RealmAddress realmAddress) {
        return realmAddress.getAddress();
    }

    /**
     * Appends each non-empty part in the order city, province, postal code, and puts ", " before a
     * part only when text already precedes it, so empty parts leave no stray separators. E.g. city
     * C, an empty province and postal code P give "C, P"; three empty parts give an empty string.
     */
    public static String getAddressLine2(final RealmAddress realmAddress) {
        final StringBuilder addressLine = new StringBuilder();
        if (!TextUtils.isEmpty(realmAddress.getCity())) {
            addressLine.append(realmAddress.getCity());
        }

        if (!TextUtils.isEmpty(realmAddress.getProvince())) {
            if (addressLine.length() != 0) {
                addressLine.append(", ");
            }
            addressLine.append(realmAddress.getProvince());
        }

        if (!TextUtils.isEmpty(realmAddress.getPostalCode())) {
            if (addressLine.length() != 0) {
                addressLine.append(", ");
            }
            addressLine.append(realmAddress.getPostalCode());
        }

        return addressLine.toString();
    }

    /**
     * The realmGet$ and realmSet$ pairs below read and write the private fields directly and are
     * the only code in this class that touches them.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$nameLowerCase() {
        return nameLowerCase;
    }

    @Override
    public String realmGet$postalCode() {
        return postalCode;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public void realmSet$address(final String address) {
        this.address = address;
    }

    @Override
    public void realmSet$city(final String city) {
        this.city = city;
    }

    @Override
    public void realmSet$id(final String id) {
        this.id = id;
    }

    @Override
    public void realmSet$latitude(final double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(final double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$name(final String name) {
        this.name = name;
    }

    @Override
    public void realmSet$nameLowerCase(final String nameLowerCase) {
        this.nameLowerCase = nameLowerCase;
    }

    @Override
    public void realmSet$postalCode(final String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public void realmSet$province(final String province) {
        this.province = province;
    }
}
