/*
 * Holds address data as three strings and nine nullable Integers. Gson maps them through the
 * SerializedName keys, and each field is marked Expose so that a Gson built to require Expose
 * still includes it. Parceling is handed off: writeToParcel and CREATOR call
 * UserAddressParcelablePlease, which writes and reads every field in one matching order. The
 * getters and setters only read and assign fields and do no checks.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAddress implements Parcelable {

    @Expose
    @SerializedName("AptBaz")
    public String mAptBaz;

    /**
     * The JSON key is "Postal", not the field name; Gson uses the SerializedName value both ways.
     */
    @Expose
    @SerializedName("Postal")
    public String mPostalCode;

    /**
     * Boxed Integer rather than int, so a missing JSON key leaves null. The parcel code keeps that
     * null apart from 0 with a presence byte.
     */
    @Expose
    @SerializedName("CityID")
    public Integer mCityID;

    @Expose
    @SerializedName("RegionID")
    public Integer mRegionID;

    @Expose
    @SerializedName("CountryID")
    public Integer mCountryID;

    /**
     * Longitude and latitude are whole Integers like the IDs, so a value with a fraction cannot be
     * stored in them.
     */
    @Expose
    @SerializedName("Longitude")
    public Integer mLongitude;

    @Expose
    @SerializedName("Latitude")
    public Integer mLatitude;

    @Expose
    @SerializedName("AddressID")
    public Integer mAddressID;

    @Expose
    @SerializedName("StopOrder")
    public Integer mStopOrder;

    @Expose
    @SerializedName("RunOrder")
    public Integer mRunOrder;

    @Expose
    @SerializedName("StopPass")
    public Integer mStopPass;

    /**
     * Declared last, but parceled first: the parcel order follows UserAddressParcelablePlease, not
     * the order of declarations here.
     */
    @Expose
    @SerializedName("StreetPlace")
    public String mStreetPlace;

    public String getStreetPlace() {
        return mStreetPlace;
    }

    public void setStreetPlace(String streetPlace) {
        mStreetPlace = streetPlace;
    }

    public String getAptBaz() {
        return mAptBaz;
    }

    public void setAptBaz(String aptBaz) {
        mAptBaz = aptBaz;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public void setPostalCode(String postalCode) {
        mPostalCode = postalCode;
    }

    public Integer getCityID() {
        return mCityID;
    }

    public void setCityID(Integer cityID) {
        mCityID = cityID;
    }

    public Integer getRegionID() {
        return mRegionID;
    }

    public void setRegionID(Integer regionID) {
        mRegionID = regionID;
    }

    public Integer getCountryID() {
        return mCountryID;
    }

    public void setCountryID(Integer countryID) {
        mCountryID = countryID;
    }

    public Integer getLongitude() {
        return mLongitude;
    }

    public void setLongitude(Integer longitude) {
        mLongitude = longitude;
    }

    public Integer getLatitude() {
        return mLatitude;
    }

    public void setLatitude(Integer latitude) {
        mLatitude = latitude;
    }

    public Integer getAddressID() {
        return mAddressID;
    }

    public void setAddressID(Integer addressID) {
        mAddressID = addressID;
    }

    public Integer getStopOrder() {
        return mStopOrder;
    }

    public void setStopOrder(Integer stopOrder) {
        mStopOrder = stopOrder;
    }

    public Integer getRunOrder() {
        return mRunOrder;
    }

    public void setRunOrder(Integer runOrder) {
        mRunOrder = runOrder;
    }

    public Integer getStopPass() {
        return mStopPass;
    }

    public void setStopPass(Integer stopPass) {
        mStopPass = stopPass;
    }

    /**
     * Creates an empty UserAddress and lets readFromParcel set every field, including explicit
     * nulls for absent Integers.
     */
    public static final Creator<UserAddress> CREATOR = new Creator<UserAddress>() {
        public UserAddress createFromParcel(Parcel source) {
            UserAddress target = new UserAddress();
            UserAddressParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public UserAddress[] newArray(int size) {
            return new UserAddress[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        UserAddressParcelablePlease.writeToParcel(this, dest, flags);
    }
}
