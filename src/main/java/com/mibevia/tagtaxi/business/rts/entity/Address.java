/*
 * Converts the app's TagTaxiAddress into the RTS server's address shape: the TagTaxiAddress
 * constructor splits a civic number and suffix off the street, takes province and country from the
 * first non-empty of two Address fields, and copies coordinates, accuracy and name. Jackson reads
 * and writes the public fields for the server, and parcelling is handed to AddressParcelablePlease
 * in both directions. rangeNumber, distance and source are set by no constructor, only by Jackson
 * or the parcel.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mibevia.tagtaxi.business.TagTaxiAddress;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An address as the RTS server sends and receives it: civic number (and suffix, as in "12A"),
 * street, city, province, country, postal code and coordinates. JSON keys are the field names.
 * Unknown JSON keys are skipped when reading. Null fields are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Address implements Parcelable {

    /**
     * "1234B rue Saint-Denis" gives number 1234, suffix "B" and street "rue Saint-Denis".
     */
    private static final Pattern CIVIC_ADDRESS = Pattern.compile("^\\s*(\\d+)(\\S*)\\s+(.+)$");
    /**
     * Checks a civic number alone: "12A" gives 12 and "A", while "12 A", with a space inside, does
     * not match and leaves number and suffix null.
     */
    private static final Pattern CIVIC_NUMBER = Pattern.compile("^\\s*(\\d+)(\\S*)\\s*$");

    @JsonProperty("name")
    public String name;
    @JsonProperty("number")
    public Integer number;
    @JsonProperty("numberSuffix")
    public String numberSuffix;
    @JsonProperty("street")
    public String street;
    @JsonProperty("city")
    public String city;
    @JsonProperty("province")
    public String province;
    @JsonProperty("country")
    public String country;
    @JsonProperty("postalCode")
    public String postalCode;
    @JsonProperty("rangeNumber")
    public String rangeNumber;
    @JsonProperty("distance")
    public Integer distance;
    @JsonProperty("latitude")
    public Double latitude;
    @JsonProperty("longitude")
    public Double longitude;
    @JsonProperty("accuracy")
    public Double accuracy;
    @JsonProperty("source")
    public String source;

    public Address() {
    }

    /**
     * Throws IllegalStateException when the address has no coordinates. The civic number comes
     * from the sub-thoroughfare, or else from the start of the first address line.
     */
    public Address(TagTaxiAddress address) {
        // Address.getLatitude and getLongitude throw IllegalStateException when no coordinate is
        // set, which is where this constructor's exception comes from.
        latitude = address.getLatitude();
        longitude = address.getLongitude();
        // Never null here, since TagTaxiAddress turns a missing accuracy into 0.
        accuracy = address.getAccuracy();
        name = address.getName();

        String civicNumber = address.getSubThoroughfare();
        street = address.getThoroughfare();
        // The first address line is parsed only when the thoroughfare is empty; a set thoroughfare
        // keeps the sub-thoroughfare as the civic number, even when that is empty.
        if (TextUtils.isEmpty(street) && !TextUtils.isEmpty(address.getAddressLine(0))) {
            Matcher matcher = CIVIC_ADDRESS.matcher(address.getAddressLine(0));
            if (matcher.matches()) {
                // Example: "12 Main St" gives civic number "12" and street "Main St"; the empty
                // suffix group adds nothing.
                civicNumber = matcher.group(1) + matcher.group(2);
                street = matcher.group(3);
            } else {
                // A line that does not start with digits and a space, e.g. "Place Ville-Marie",
                // becomes the whole street, and civicNumber stays the sub-thoroughfare.
                street = address.getAddressLine(0);
            }
        }
        if (!TextUtils.isEmpty(civicNumber)) {
            Matcher matcher = CIVIC_NUMBER.matcher(civicNumber);
            if (matcher.matches()) {
                // A digit run beyond int range makes Integer.valueOf throw NumberFormatException.
                number = Integer.valueOf(matcher.group(1));
                // An empty suffix is stored as null, so Jackson, which leaves nulls out, omits
                // numberSuffix rather than sending "".
                numberSuffix = TextUtils.isEmpty(matcher.group(2)) ? null : matcher.group(2);
            }
        }

        city = address.getLocality();
        // Admin area first, sub-admin area as fallback; with both empty the province is whatever
        // getSubAdminArea returned, null or "".
        province = !TextUtils.isEmpty(address.getAdminArea()) ? address.getAdminArea() : address.getSubAdminArea();
        // Country code first, country name as fallback, so the field may hold either form.
        country = !TextUtils.isEmpty(address.getCountryCode()) ? address.getCountryCode() : address.getCountryName();
        postalCode = address.getPostalCode();
    }

    public String getName() {
        return name;
    }

    public Integer getNumber() {
        return number;
    }

    public String getNumberSuffix() {
        return numberSuffix;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getRangeNumber() {
        return rangeNumber;
    }

    public Integer getDistance() {
        return distance;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getAccuracy() {
        return accuracy;
    }

    public String getSource() {
        return source;
    }

    /**
     * Rebuilds the object through AddressParcelablePlease, whose read order must mirror
     * writeToParcel.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            // Built with the no-argument constructor, so unparcelling needs no coordinates, unlike
            // the TagTaxiAddress constructor.
            Address instance = new Address();
            AddressParcelablePlease.readFromParcel(instance, in);
            return instance;
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AddressParcelablePlease.writeToParcel(this, dest, flags);
    }
}
