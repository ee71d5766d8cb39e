/*
 * Holds an initial and a current CarCoordinatesData, bound to the JSON keys "initial" and
 * "current" for Jackson. It is made Parcelable by delegating to CarCoordinatesParcelablePlease.
 * Unknown JSON keys are ignored and null members are left out when serializing.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CarCoordinates implements Parcelable
{

    @JsonProperty("initial")
    public CarCoordinatesData getInitial() {return initial;}
    @JsonProperty("initial")
    public void setInitial(CarCoordinatesData initial)
    {
        this.initial = initial;
    }
    @JsonProperty("initial")
    public CarCoordinatesData initial;
    @JsonProperty("current")
    public CarCoordinatesData getCurrent() {return current;}
    @JsonProperty("current")
    public void setCurrent(CarCoordinatesData current)
    {
        this.current = current;
    }
    @JsonProperty("current")
    public CarCoordinatesData current;

    /**
     * Builds an empty instance through the no-argument constructor, then lets
     * CarCoordinatesParcelablePlease fill both members from the parcel in the order they were
     * written.
     */
    public static final Creator<CarCoordinates> CREATOR = new Creator<CarCoordinates>()
    {
        @Override
        public CarCoordinates createFromParcel(Parcel source)
        {
            CarCoordinates target = new CarCoordinates();
            CarCoordinatesParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public CarCoordinates[] newArray(int size)
        {
            return new CarCoordinates[size];
        }
    };

    @Override
    public int describeContents()
    {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        CarCoordinatesParcelablePlease.writeToParcel(this, dest, flags);
    }
}
