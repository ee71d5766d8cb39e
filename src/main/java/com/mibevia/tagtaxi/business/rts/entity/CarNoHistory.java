/*
 * Pairs a carNo string with a timestamp string, mapped to the JSON keys of the same names for
 * Jackson and made Parcelable through CarNoHistoryParcelablePlease. Unknown keys are ignored on
 * read and null fields are omitted on write.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CarNoHistory implements Parcelable
{
    @JsonProperty("carNo")
    public String getCarNo() {return carNo;}
    @JsonProperty("carNo")
    public void setCarNo(String carNo)
    {
        this.carNo = carNo;
    }
    @JsonProperty("carNo")
    public String carNo;
    @JsonProperty("timestamp")
    public String getTimestamp() {return timestamp;}
    @JsonProperty("timestamp")
    public void setTimestamp(String timestamp)
    {
        this.timestamp = timestamp;
    }
    @JsonProperty("timestamp")
    public String timestamp;

    /**
     * Creates an empty CarNoHistory and fills carNo, then timestamp, from the parcel, matching the
     * write order.
     */
    public static final Creator<CarNoHistory> CREATOR = new Creator<CarNoHistory>()
    {
        @Override
        public CarNoHistory createFromParcel(Parcel source)
        {
            CarNoHistory target = new CarNoHistory();
            CarNoHistoryParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public CarNoHistory[] newArray(int size)
        {
            return new CarNoHistory[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Delegates so the field order lives in CarNoHistoryParcelablePlease alone; the CREATOR reads
     * back with the same helper.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        CarNoHistoryParcelablePlease.writeToParcel(this, dest, flags);
    }
}
