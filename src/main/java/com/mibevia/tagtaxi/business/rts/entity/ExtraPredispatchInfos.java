/*
 * Holds a car number and a list of CarNoHistory entries, mapped from JSON with Jackson and passed
 * between Android components as a Parcelable. The CREATOR and writeToParcel hand the
 * field-by-field work to ExtraPredispatchInfosParcelablePlease, so both directions share one field
 * order.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON keys are skipped instead of failing deserialization. Null fields are left out when
 * serializing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExtraPredispatchInfos implements Parcelable {

    @JsonProperty("carNo")
    public String carNo;
    /**
     * Starts as an empty list. A JSON null or a parcel whose presence byte is 0 can still set it
     * to null, so callers should check for null.
     */
    @JsonProperty("carNoHistory")
    public List<CarNoHistory> carNoHistory = new ArrayList<>();

    public ExtraPredispatchInfos() {
    }

    /**
     * Android uses this to rebuild instances. It creates an empty object and lets the helper fill
     * every field from the parcel.
     */
    public static final Creator<ExtraPredispatchInfos> CREATOR = new Creator<ExtraPredispatchInfos>() {
        @Override
        public ExtraPredispatchInfos createFromParcel(Parcel in) {
            ExtraPredispatchInfos instance = new ExtraPredispatchInfos();
            ExtraPredispatchInfosParcelablePlease.readFromParcel(instance, in);
            return instance;
        }

        @Override
        public ExtraPredispatchInfos[] newArray(int size) {
            return new ExtraPredispatchInfos[size];
        }
    };

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public List<CarNoHistory> getCarNoHistory() {
        return carNoHistory;
    }

    public void setCarNoHistory(List<CarNoHistory> carNoHistory) {
        this.carNoHistory = carNoHistory;
    }


    /**
     * Returns 0 because no fields carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ExtraPredispatchInfosParcelablePlease.writeToParcel(this, dest, flags);
    }
}
