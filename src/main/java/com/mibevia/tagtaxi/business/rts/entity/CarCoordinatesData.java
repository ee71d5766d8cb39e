/*
 * Carries one car position that Jackson reads from the server and that passes between Android
 * components as a Parcelable, with both parcel directions delegated to one helper. It also has
 * setters, so code can build or change a position, not only read one.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One position of the car with the time it was taken. Unknown JSON keys are ignored on read, and
 * null fields are left out on write. The Parcel layout is defined in
 * CarCoordinatesDataParcelablePlease.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CarCoordinatesData implements Parcelable
{
    /**
     * Boxed, so a position missing latitude or longitude keeps null rather than reading as 0.
     */
    @JsonProperty("latitude")
    public Double latitude;
    @JsonProperty("longitude")
    public Double longitude;
    /**
     * Kept as the server's text; nothing here parses it, so ordering positions by time needs
     * parsing first.
     */
    @JsonProperty("timestamp")
    public String timestamp;

    public Double getLatitude() {return latitude;}

    public void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }

    public Double getLongitude() {return longitude;}

    public void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }

    public String getTimestamp() {return timestamp;}

    public void setTimestamp(String timestamp)
    {
        this.timestamp = timestamp;
    }

    public static final Creator<CarCoordinatesData> CREATOR = new Creator<CarCoordinatesData>()
    {
        @Override
        public CarCoordinatesData createFromParcel(Parcel source)
        {
            // Starts with null fields from the implicit constructor; the helper then fills them
            // from the parcel.
            CarCoordinatesData target = new CarCoordinatesData();
            CarCoordinatesDataParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public CarCoordinatesData[] newArray(int size)
        {
            return new CarCoordinatesData[size];
        }
    };

    @Override
    public int describeContents()
    {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes through the same helper CREATOR reads with, so the write and read orders stay
        // matched.
        CarCoordinatesDataParcelablePlease.writeToParcel(this, dest, flags);
    }
}
