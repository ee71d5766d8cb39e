package com.mibevia.tagtaxi.business;

import android.location.Address;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * An android.location.Address with a name (a favourite's name, or a place's name) and the
 * accuracy of its coordinates in meters. By convention the sub-admin area holds the province and
 * address lines 0 and 1 are the street line and the "city, province, postal code" line.
 */
public class TagTaxiAddress extends Address {

    private String mName;
    private Double mAccuracy = 0d;

    public TagTaxiAddress(Locale locale) {
        super(locale);
    }

    /**
     * Copies every field of the given address, and its name and accuracy when it is a
     * TagTaxiAddress.
     */
    public TagTaxiAddress(Address address) {
        super(address.getLocale());
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            setAddressLine(i, address.getAddressLine(i));
        }
        setFeatureName(address.getFeatureName());
        setAdminArea(address.getAdminArea());
        setSubAdminArea(address.getSubAdminArea());
        setLocality(address.getLocality());
        setSubLocality(address.getSubLocality());
        setThoroughfare(address.getThoroughfare());
        setSubThoroughfare(address.getSubThoroughfare());
        setPremises(address.getPremises());
        setPostalCode(address.getPostalCode());
        setCountryCode(address.getCountryCode());
        setCountryName(address.getCountryName());
        if (address.hasLatitude()) {
            setLatitude(address.getLatitude());
        }
        if (address.hasLongitude()) {
            setLongitude(address.getLongitude());
        }
        setPhone(address.getPhone());
        setUrl(address.getUrl());
        setExtras(address.getExtras());
        if (address instanceof TagTaxiAddress) {
            mName = ((TagTaxiAddress) address).getName();
            mAccuracy = ((TagTaxiAddress) address).getAccuracy();
        }
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    /**
     * The first address line, the one shown and searched for.
     */
    public String getAddressLine() {
        return getAddressLine(0);
    }

    /**
     * Never null: 0 when unknown.
     */
    public Double getAccuracy() {
        return mAccuracy;
    }

    public void setAccuracy(Double accuracy) {
        mAccuracy = accuracy != null ? accuracy : 0d;
    }

    @Override
    public String toString() {
        return "TagTaxiAddress[name=" + mName + ", accuracy=" + mAccuracy + ", " + super.toString() + "]";
    }

    /**
     * The Address part first, as Address writes it, then the name and the accuracy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mName);
        dest.writeDouble(mAccuracy);
    }

    public static final Parcelable.Creator<TagTaxiAddress> CREATOR = new Parcelable.Creator<TagTaxiAddress>() {
        @Override
        public TagTaxiAddress createFromParcel(Parcel source) {
            TagTaxiAddress address = new TagTaxiAddress(Address.CREATOR.createFromParcel(source));
            address.mName = source.readString();
            address.mAccuracy = source.readDouble();
            return address;
        }

        @Override
        public TagTaxiAddress[] newArray(int size) {
            return new TagTaxiAddress[size];
        }
    };
}
