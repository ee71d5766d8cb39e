/*
 * Describes one address of an order, with street text, apartment, postal code, numeric city,
 * region and country IDs, coordinates, an address ID, a nested OrderDateTime stop time and three
 * stop-ordering integers. Jackson maps it to JSON keys named exactly as the fields, skips unknown
 * keys on input and leaves null fields out of output. To pass between Android components it
 * implements Parcelable, but the byte layout lives in OrderAddressParcelablePlease. Both
 * writeToParcel and CREATOR hand the instance to that helper, so the two must stay in step.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Class for Order Address
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "StreetPlace",
        "AptBaz",
        "Postal",
        "CityID",
        "RegionID",
        "CountryID",
        "Longitude",
        "Latitude",
        "AddressID",
        "StopTime",
        "StopOrder",
        "RunOrder",
        "StopPass"
})
public class OrderAddress implements Parcelable {
    // Every field is a boxed type so that a value missing from JSON or from a parcel stays null;
    // both the JSON annotations and the parcel helper rely on that null to skip or flag the field.
    @JsonProperty("StreetPlace")
    public String StreetPlace;
    @JsonProperty("AptBaz")
    public String AptBaz;
    @JsonProperty("Postal")
    public String Postal;
    @JsonProperty("CityID")
    public Integer CityID;
    @JsonProperty("RegionID")
    public Integer RegionID;
    @JsonProperty("CountryID")
    public Integer CountryID;
    @JsonProperty("Longitude")
    public Double Longitude;
    @JsonProperty("Latitude")
    public Double Latitude;
    @JsonProperty("AddressID")
    public Integer AddressID;
    // Nested OrderDateTime, which can be null; in a parcel it is written as its own Parcelable.
    @JsonProperty("StopTime")
    public OrderDateTime StopTime;
    @JsonProperty("StopOrder")
    public Integer StopOrder;
    @JsonProperty("RunOrder")
    public Integer RunOrder;
    @JsonProperty("StopPass")
    public Integer StopPass;

    @JsonProperty("StreetPlace")
    public String getStreetPlace() {
        return StreetPlace;
    }

    @JsonProperty("StreetPlace")
    public void setStreetPlace(String streetPlace) {
        StreetPlace = streetPlace;
    }

    @JsonProperty("AptBaz")
    public String getAptBaz() {
        return AptBaz;
    }

    @JsonProperty("AptBaz")
    public void setAptBaz(String aptBaz) {
        AptBaz = aptBaz;
    }

    @JsonProperty("Postal")
    public String getPostal() {
        return Postal;
    }

    @JsonProperty("Postal")
    public void setPostal(String postal) {
        Postal = postal;
    }

    @JsonProperty("CityID")
    public Integer getCityID() {
        return CityID;
    }

    @JsonProperty("CityID")
    public void setCityID(Integer cityID) {
        CityID = cityID;
    }

    @JsonProperty("RegionID")
    public Integer getRegionID() {
        return RegionID;
    }

    @JsonProperty("RegionID")
    public void setRegionID(Integer regionID) {
        RegionID = regionID;
    }

    @JsonProperty("CountryID")
    public Integer getCountryID() {
        return CountryID;
    }

    @JsonProperty("CountryID")
    public void setCountryID(Integer countryID) {
        CountryID = countryID;
    }

    @JsonProperty("Longitude")
    public Double getLongitude() {
        return Longitude;
    }

    @JsonProperty("Longitude")
    public void setLongitude(Double longitude) {
        Longitude = longitude;
    }

    @JsonProperty("Latitude")
    public Double getLatitude() {
        return Latitude;
    }

    @JsonProperty("Latitude")
    public void setLatitude(Double latitude) {
        Latitude = latitude;
    }

    @JsonProperty("AddressID")
    public Integer getAddressID() {
        return AddressID;
    }

    @JsonProperty("AddressID")
    public void setAddressID(Integer addressID) {
        AddressID = addressID;
    }

    @JsonProperty("StopTime")
    public OrderDateTime getStopTime() {
        return StopTime;
    }

    @JsonProperty("StopTime")
    public void setStopTime(OrderDateTime stopTime) {
        StopTime = stopTime;
    }

    @JsonProperty("StopOrder")
    public Integer getStopOrder() {
        return StopOrder;
    }

    @JsonProperty("StopOrder")
    public void setStopOrder(Integer stopOrder) {
        StopOrder = stopOrder;
    }

    @JsonProperty("RunOrder")
    public Integer getRunOrder() {
        return RunOrder;
    }

    @JsonProperty("RunOrder")
    public void setRunOrder(Integer runOrder) {
        RunOrder = runOrder;
    }

    @JsonProperty("StopPass")
    public Integer getStopPass() {
        return StopPass;
    }

    @JsonProperty("StopPass")
    public void setStopPass(Integer stopPass) {
        StopPass = stopPass;
    }

    // Returns only StreetPlace, so the text carries no apartment or postal code and is null when
    // no street is set.
    @Override
    public String toString() {
        return StreetPlace;
    }

    // Zero means the flattened form holds no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    // Android looks up this static field by name to rebuild instances; it starts from an empty
    // object and lets the helper fill every field in the order writeToParcel wrote them.
    public static final Creator<OrderAddress> CREATOR = new Creator<OrderAddress>() {
        @Override
        public OrderAddress createFromParcel(Parcel in) {
            OrderAddress target = new OrderAddress();
            OrderAddressParcelablePlease.readFromParcel(target, in);
            return target;
        }
        @Override
        public OrderAddress[] newArray(int size) {
            return new OrderAddress[size];
        }
    };

    // A field added to the class must be added to both helper methods at the same position, or
    // reading shifts every later value.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OrderAddressParcelablePlease.writeToParcel(this, dest, flags);
    }
}
