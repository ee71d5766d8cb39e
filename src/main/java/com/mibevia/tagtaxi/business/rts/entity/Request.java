/*
 * Models a ride request exchanged with the server as JSON and passed between Android components as
 * a Parcelable. It covers client details, pickup coordinates and address, order and car numbers,
 * waiting time, payment data, status strings and predispatch details. Jackson maps the public
 * fields and accessors by their @JsonProperty names, while CREATOR and writeToParcel delegate to
 * RequestParcelablePlease. All fields are nullable, and the nested objects (Coordinates, Address,
 * TagPayment, ExtraPredispatchInfos, CarCoordinates) are parcelled as Parcelables in their own
 * right.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Extra JSON keys are skipped when reading, and null fields are left out when writing, so an unset
 * field sends no key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Request implements Parcelable {

    /**
     * Jackson and CREATOR both need this no-argument constructor to create an empty instance
     * before filling it.
     */
    public Request() {
    }

    /**
     * The JSON key "_id" maps to the field Id.
     */
    @JsonProperty("_id")
    public String Id;
    @JsonProperty("clientName")
    public String clientName;
    @JsonProperty("clientPhone")
    public String clientPhone;
    @JsonProperty("coordinates")
    public Coordinates coordinates;
    @JsonProperty("confirmed")
    public Boolean confirmed;
    @JsonProperty("orderId")
    public Integer orderId;
    @JsonProperty("carNo")
    public String carNo;
    @JsonProperty("waitingTime")
    public Integer waitingTime;
    @JsonProperty("waitingTimeType")
    public String waitingTimeType;
    @JsonProperty("address")
    public Address address;
    @JsonProperty("isTagPayment")
    public Boolean isTagPayment;
    @JsonProperty("tagPayment")
    public TagPayment tagPayment;
    @JsonProperty("amount")
    public Double amount;
    @JsonProperty("status")
    public String status;
    @JsonProperty("rideStatus")
    public String rideStatus;
    @JsonProperty("reasonReject")
    public String reasonReject;
    @JsonProperty("predispatchStatus")
    public String predispatchStatus;
    @JsonProperty("extraPredispatchInfos")
    public ExtraPredispatchInfos extraPredispatchInfos;
    @JsonProperty("carCoordinates")
    public CarCoordinates carCoordinates;

    /**
     * Creates an empty Request and lets RequestParcelablePlease assign every field from the
     * parcel.
     */
    public static final Creator<Request> CREATOR = new Creator<Request>() {
        @Override
        public Request createFromParcel(Parcel in) {
            Request instance = new Request();
            RequestParcelablePlease.readFromParcel(instance, in);
            return instance;
        }

        @Override
        public Request[] newArray(int size) {
            return new Request[size];
        }
    };

    /**
     * The getter and setter carry the same "_id" name so that Jackson treats field and accessors
     * as one property instead of also exposing an "id" property.
     */
    @JsonProperty("_id")
    public String getId() {
        return Id;
    }

    @JsonProperty("_id")
    public void setId(String Id) {
        this.Id = Id;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public Boolean getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(Boolean confirmed) {
        this.confirmed = confirmed;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public Integer getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(Integer waitingTime) {
        this.waitingTime = waitingTime;
    }

    public String getWaitingTimeType() {
        return waitingTimeType;
    }

    public void setWaitingTimeType(String waitingTimeType) {
        this.waitingTimeType = waitingTimeType;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Boolean getIsTagPayment() {
        return isTagPayment;
    }

    public void setIsTagPayment(Boolean isTagPayment) {
        this.isTagPayment = isTagPayment;
    }

    public TagPayment getTagPayment() {
        return tagPayment;
    }

    public void setTagPayment(TagPayment tagPayment) {
        this.tagPayment = tagPayment;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRideStatus() {
        return rideStatus;
    }

    public void setRideStatus(String rideStatus) {
        this.rideStatus = rideStatus;
    }

    public String getReasonReject() {
        return reasonReject;
    }

    public void setReasonReject(String reasonReject) {
        this.reasonReject = reasonReject;
    }

    public String getPredispatchStatus() {
        return predispatchStatus;
    }

    public void setPredispatchStatus(String predispatchStatus) {
        this.predispatchStatus = predispatchStatus;
    }

    public ExtraPredispatchInfos getExtraPredispatchInfos() {
        return extraPredispatchInfos;
    }

    public void setExtraPredispatchInfos(ExtraPredispatchInfos extraPredispatchInfos) {
        this.extraPredispatchInfos = extraPredispatchInfos;
    }

    public CarCoordinates getCarCoordinates() {
        return carCoordinates;
    }

    public void setCarCoordinates(CarCoordinates carCoordinates) {
        this.carCoordinates = carCoordinates;
    }

    /**
     * Reads only the status string, not the confirmed field. For example, status "confirmed" gives
     * true, while any other value or null gives false, even if confirmed is Boolean.TRUE.
     */
    public boolean isConfirmed() {
        return "confirmed".equals(getStatus());
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RequestParcelablePlease.writeToParcel(this, dest, flags);
    }
}
