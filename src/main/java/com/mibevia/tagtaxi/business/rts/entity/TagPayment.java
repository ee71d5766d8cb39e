package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * State of an in-app payment for a request. authNum is the authorization number given once paid.
 * Unknown JSON keys are skipped when reading; null fields are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TagPayment implements Parcelable {

    @JsonProperty("inProgress")
    public Boolean inProgress;
    @JsonProperty("paid")
    public Boolean paid;
    @JsonProperty("amount")
    public Double amount;
    @JsonProperty("tip")
    public Double tip;
    @JsonProperty("total")
    public Double total;
    @JsonProperty("authNum")
    public String authNum;

    public TagPayment() {
    }

    public Boolean getInProgress() {
        return inProgress;
    }

    public Boolean getPaid() {
        return paid;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getTip() {
        return tip;
    }

    public Double getTotal() {
        return total;
    }

    public String getAuthNum() {
        return authNum;
    }

    /**
     * Rebuilds the object through TagPaymentParcelablePlease, whose read order mirrors
     * writeToParcel.
     */
    public static final Creator<TagPayment> CREATOR = new Creator<TagPayment>() {
        @Override
        public TagPayment createFromParcel(Parcel in) {
            TagPayment instance = new TagPayment();
            TagPaymentParcelablePlease.readFromParcel(instance, in);
            return instance;
        }

        @Override
        public TagPayment[] newArray(int size) {
            return new TagPayment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TagPaymentParcelablePlease.writeToParcel(this, dest, flags);
    }
}
