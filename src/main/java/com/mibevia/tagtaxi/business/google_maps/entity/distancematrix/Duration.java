/*
 * Holds one travel time of a distance matrix element, read by Jackson from the text and value
 * keys. Both parcel directions go through one helper, whose read order has to match its write
 * order or unparcelled values land in the wrong fields.
 */
package com.mibevia.tagtaxi.business.google_maps.entity.distancematrix;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Human-readable text and the value in seconds. The Parcel layout is defined in DurationParcelablePlease.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"text", "value"})
public class Duration implements Parcelable
{
    @JsonProperty("text")
    public String text;
    // Boxed Integer: null when the key is absent, so check before unboxing the seconds.
    @JsonProperty("value")
    public Integer value;

    @JsonProperty("text")
    public String getText()
    {
        return text;
    }

    @JsonProperty("value")
    public Integer getValue()
    {
        return value;
    }

    public static final Creator<Duration> CREATOR = new Creator<Duration>()
    {
        @Override
        public Duration createFromParcel(Parcel source)
        {
            // Created empty by the no-argument constructor; the helper then sets its fields from
            // the parcel.
            Duration target = new Duration();
            DurationParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Duration[] newArray(int size)
        {
            return new Duration[size];
        }
    };

    @Override
    public int describeContents()
    {
        // Returns 0, declaring no file descriptors in what this object writes.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        DurationParcelablePlease.writeToParcel(this, dest, flags);
    }
}
