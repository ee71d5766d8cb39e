/*
 * Holds one distance of a distance matrix element, read by Jackson from the text and value keys.
 * createFromParcel and writeToParcel both delegate to the same helper, so the two directions stay
 * in step only while that helper reads fields in the order it writes them.
 */
package com.mibevia.tagtaxi.business.google_maps.entity.distancematrix;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Human-readable text and the value in meters. The Parcel layout is defined in DistanceParcelablePlease.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"text", "value"})
public class Distance implements Parcelable
{
    @JsonProperty("text")
    public String text;
    // Boxed Integer: null when the key is absent, so unboxing it without a check would throw.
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

    public static final Creator<Distance> CREATOR = new Creator<Distance>()
    {
        @Override
        public Distance createFromParcel(Parcel source)
        {
            // Starts from the no-argument constructor with null fields, which the helper then
            // fills from the parcel.
            Distance target = new Distance();
            DistanceParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Distance[] newArray(int size)
        {
            return new Distance[size];
        }
    };

    @Override
    public int describeContents()
    {
        // Returns 0 because no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        DistanceParcelablePlease.writeToParcel(this, dest, flags);
    }
}
