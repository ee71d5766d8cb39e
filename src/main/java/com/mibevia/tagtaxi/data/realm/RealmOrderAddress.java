/*
 * Stores the pickup address of an order as a Realm object: a street or place text, a postal code,
 * and a latitude and longitude pair. Public getters and setters call the realmGet$ and realmSet$
 * methods of RealmOrderAddressRealmProxyInterface, which in this class read and write the private
 * fields. It holds no logic of its own; RealmOrder links to it as its pickupAddress.
 */
package com.mibevia.tagtaxi.data.realm;

import io.realm.RealmObject;
import io.realm.RealmOrderAddressRealmProxyInterface;

public class RealmOrderAddress extends RealmObject implements RealmOrderAddressRealmProxyInterface {

    private String streetPlace;
    private String postalCode;
    /**
     * Coordinates are primitive doubles, so an unset value reads as 0.0 rather than null.
     */
    private double longitude;
    private double latitude;

    public String getStreetPlace() {
        return realmGet$streetPlace();
    }

    public void setStreetPlace(final String streetPlace) {
        realmSet$streetPlace(streetPlace);
    }

    public String getPostalCode() {
        return realmGet$postalCode();
    }

    public void setPostalCode(final String postalCode) {
        realmSet$postalCode(postalCode);
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(final double longitude) {
        realmSet$longitude(longitude);
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(final double latitude) {
        realmSet$latitude(latitude);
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
    public String realmGet$postalCode() {
        return postalCode;
    }

    @Override
    public String realmGet$streetPlace() {
        return streetPlace;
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
    public void realmSet$postalCode(final String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public void realmSet$streetPlace(final String streetPlace) {
        this.streetPlace = streetPlace;
    }

}
