package com.mibevia.tagtaxi.business.rts.entity;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.mibevia.tagtaxi.business.TagTaxiAddress;

/**
 * A position sent as JSON and passed between components as a Parcel. Null fields are left out of
 * JSON output, and unknown keys are ignored on input.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "action",
        "latitude",
        "longitude",
        "accuracy",
        "historyAccuracy",
        "useHistory"
})
public class Coordinates implements Parcelable
{

    @JsonProperty("latitude")
    public Double mLatitude;
    @JsonProperty("longitude")
    public Double mLongitude;
    @JsonProperty("accuracy")
    public Double mAccuracy;
    @JsonProperty("historyAccuracy")
    public Double mHistoryAccuracy;
    @JsonProperty("useHistory")
    public Boolean mUseHistory;

    // useHistory starts as true for every instance built here, including ones the Parcel creator
    // fills afterwards.
    public Coordinates()
    {
        mUseHistory = true;
    }

    // A null location leaves latitude, longitude and accuracy null. Accuracy arrives as a float
    // and is widened to Double.
    public Coordinates(Location location)
    {
        this();

        if (location != null)
        {
            mLatitude = location.getLatitude();
            mLongitude = location.getLongitude();
            mAccuracy = Double.valueOf(location.getAccuracy());
        }
    }

    // This constructor does not call this(), so mUseHistory stays null here.
    public Coordinates(TagTaxiAddress address)
    {
        mLatitude = address.getLatitude();
        mLongitude = address.getLongitude();
        mAccuracy = address.getAccuracy();
    }

    /**
     * Returns the {@code mLatitude} property.
     */
    @JsonProperty("latitude")
    public Double getLatitude()
    {
        return mLatitude;
    }

    /**
     * Sets the {@code mLatitude} property to this object.
     *
     * @param latitude The value to set
     */
    @JsonProperty("latitude")
    public void setLatitude(Double latitude)
    {
        this.mLatitude = latitude;
    }

    /**
     * Returns the {@code mLongitude} property.
     */
    @JsonProperty("longitude")
    public Double getLongitude()
    {
        return mLongitude;
    }

    /**
     * Sets the {@code mLongitude} property to this object.
     *
     * @param longitude The value to set
     */
    @JsonProperty("longitude")
    public void setLongitude(Double longitude)
    {
        this.mLongitude = longitude;
    }

    /**
     * Returns the {@code mAccuracy} property.
     */
    @JsonProperty("accuracy")
    public Double getAccuracy()
    {
        return mAccuracy;
    }

    /**
     * Sets the {@code mAccuracy} property to this object.
     *
     * @param accuracy The value to set
     */
    @JsonProperty("accuracy")
    public void setAccuracy(Double accuracy)
    {
        this.mAccuracy = accuracy;
    }

    /**
     * Returns the {@code mHistoryAccuracy} property.
     */
    public Double getHistoryAccuracy()
    {
        // Return default history accuracy (accuracy + 50) if none has been set, or null without
        // an accuracy
        return (mHistoryAccuracy == null && mAccuracy != null ? Double.valueOf(mAccuracy + 50d) : mHistoryAccuracy);
    }

    /**
     * Sets the {@code mHistoryAccuracy} property to this object.
     *
     * @param historyAccuracy The value to set
     */
    public void setHistoryAccuracy(Double historyAccuracy)
    {
        // Passing null restores the derived default: accuracy 12.5 gives a history accuracy of
        // 62.5. If accuracy is also null, the getter returns null. Jackson writes historyAccuracy
        // through that getter, so the default is sent even when nothing was set.
        this.mHistoryAccuracy = historyAccuracy;
    }

    /**
     * Returns the {@code mUseHistory} property.
     */
    public Boolean getUseHistory()
    {
        // A null value, as left by the TagTaxiAddress constructor, counts as true.
        return (mUseHistory == null ? true : mUseHistory);
    }

    /**
     * Sets the {@code mUseHistory} property to this object.
     *
     * @param useHistory The value to set
     */
    public void setUseHistory(Boolean useHistory)
    {
        this.mUseHistory = useHistory;
    }

    // Zero because the parcel holds no file descriptors.
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        CoordinatesParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Coordinates> CREATOR = new Creator<Coordinates>()
    {
        @Override
        public Coordinates createFromParcel(Parcel source)
        {
            Coordinates target = new Coordinates();
            CoordinatesParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Coordinates[] newArray(int size)
        {
            return new Coordinates[size];
        }
    };
}
