/*
 * Represents an order record that Jackson binds to JSON and that Android components pass as a
 * Parcelable, with identity and ordering defined on different fields. equals and hashCode depend
 * on OrderID alone, while compareTo orders by a pickup moment that getOrderDateTime assembles from
 * PickupDate and PickupTime. Parcel transfer is delegated to OrderParcelablePlease, and CREATOR
 * rebuilds instances through the implicit no-argument constructor.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "PickupDate",
    "PickupTime",
    "PickupAddress",
    "OrderID",
    "CabNo",
    "Fare",
    "Tips",
    "isTagPayment",
    "rating"
})
public class Order implements Parcelable, Comparable<Order> {

    // getOrderDateTime uses only the year, month and day of PickupDate, and takes the time of day
    // from PickupTime.
    @JsonProperty("PickupDate")
    public OrderDateTime PickupDate;
    @JsonProperty("PickupTime")
    public OrderDateTime PickupTime;
    @JsonProperty("PickupAddress")
    public OrderAddress PickupAddress;
    @JsonProperty("Fare")
    public Double Fare;
    @JsonProperty("OrderID")
    public Integer OrderID;
    @JsonProperty("Tips")
    public Double Tips;
    // Boxed Boolean, so it can be null as well as true or false, and a null value is left out of
    // JSON output.
    @JsonProperty("isTagPayment")
    public Boolean isTagPayment;
    @JsonProperty("rating")
    public Rating rating;
    @JsonProperty("CabNo")
    public String CabNo;

    /**
     * 
     * @return
     *     The pickupDate
     */
    @JsonProperty("PickupDate")
    public OrderDateTime getPickupDate() {
        return PickupDate;
    }

    /**
     * 
     * @param pickupDate
     *     The PickupDate
     */
    @JsonProperty("PickupDate")
    public void setPickupDate(OrderDateTime pickupDate) {
        this.PickupDate = pickupDate;
    }

    /**
     * 
     * @return
     *     The pickupTime
     */
    @JsonProperty("PickupTime")
    public OrderDateTime getPickupTime() {
        return PickupTime;
    }

    /**
     * 
     * @param pickupTime
     *     The PickupTime
     */
    @JsonProperty("PickupTime")
    public void setPickupTime(OrderDateTime pickupTime) {
        this.PickupTime = pickupTime;
    }

    /**
     * 
     * @return
     *     The pickupAddress
     */
    @JsonProperty("PickupAddress")
    public OrderAddress getPickupAddress() {
        return PickupAddress;
    }

    /**
     * 
     * @param pickupAddress
     *     The PickupAddress
     */
    @JsonProperty("PickupAddress")
    public void setPickupAddress(OrderAddress pickupAddress) {
        this.PickupAddress = pickupAddress;
    }

    /**
     * 
     * @return
     *     The fare
     */
    @JsonProperty("Fare")
    public Double getFare() {
        return Fare;
    }

    /**
     * 
     * @param fare
     *     The Fare
     */
    @JsonProperty("Fare")
    public void setFare(Double fare) {
        this.Fare = fare;
    }

    /**
     * 
     * @return
     *     The orderID
     */
    @JsonProperty("OrderID")
    public Integer getOrderID() {
        return OrderID;
    }

    /**
     * 
     * @param orderID
     *     The OrderID
     */
    @JsonProperty("OrderID")
    public void setOrderID(Integer orderID) {
        this.OrderID = orderID;
    }

    /**
     * 
     * @return
     *     The tips
     */
    @JsonProperty("Tips")
    public Double getTips() {
        return Tips;
    }

    /**
     * 
     * @param tips
     *     The Tips
     */
    @JsonProperty("Tips")
    public void setTips(Double tips) {
        this.Tips = tips;
    }

    /**
     * 
     * @return
     *     The isTagPayment
     */
    @JsonProperty("isTagPayment")
    public Boolean getIsTagPayment() {
        return isTagPayment;
    }

    /**
     * 
     * @param isTagPayment
     *     The isTagPayment
     */
    @JsonProperty("isTagPayment")
    public void setIsTagPayment(Boolean isTagPayment) {
        this.isTagPayment = isTagPayment;
    }

    /**
     * 
     * @return
     *     The rating
     */
    @JsonProperty("rating")
    public Rating getRating() {
        return rating;
    }

    /**
     * 
     * @param rating
     *     The rating
     */
    @JsonProperty("rating")
    public void setRating(Rating rating) {
        this.rating = rating;
    }

    /**
     * 
     * @return
     *     The CabNo
     */
    @JsonProperty("CabNo")
    public String getCabNo() {
        return CabNo;
    }

    /**
     * 
     * @param CabNo
     *     The CabNo
     */
    @JsonProperty("CabNo")
    public void setCabNo(String CabNo) {
        this.CabNo = CabNo;
    }

    @Override
    public boolean equals(Object o) {
        // getClass equality means an instance of a subclass is never equal to an Order, which
        // keeps equals symmetric.
        if (o != null && getClass() == o.getClass()) {
            Order order = (Order) o;

            // Two orders with the same OrderID are equal regardless of fare, address or time, and
            // two orders whose OrderID is null are also equal.
            return OrderID != null ? OrderID.equals(order.OrderID) : order.OrderID == null;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null OrderID hashes to 0, matching equals, which treats all null-id orders as one.
        return OrderID != null ? OrderID.hashCode() : 0;
    }

    @Override
    public int compareTo(Order another) {
        // Ordering comes from the assembled pickup moments while equality comes from OrderID, so
        // two distinct orders can compare as 0. A TreeSet or TreeMap keyed on Order would then
        // keep only one of them.
        return (getOrderDateTime() != null && another.getOrderDateTime() != null) ?
            getOrderDateTime().compareTo(another.getOrderDateTime()) : 0;
    }

    public OrderDateTime getOrderDateTime() {
        // Builds a fresh object on each call, so changing the result never alters PickupDate or
        // PickupTime.
        OrderDateTime orderDateTime = new OrderDateTime();

        // PickupDate must be non-null here, or this line throws NullPointerException.
        orderDateTime.setYear(PickupDate.getYear());
        orderDateTime.setMonth(PickupDate.getMonth());
        orderDateTime.setDay(PickupDate.getDay());
        // A missing PickupTime sets hour 0 and minute 0, so a date-only order is treated as
        // starting at the very beginning of its day.
        orderDateTime.setHour(PickupTime != null ? PickupTime.getHour() : 0);
        orderDateTime.setMinute(PickupTime != null ? PickupTime.getMinute() : 0);

        return orderDateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // OrderParcelablePlease defines the field order in the parcel, and its read method must
        // mirror that order.
        OrderParcelablePlease.writeToParcel(this, dest, flags);
    }

    // The Parcelable contract requires this field under exactly this name, and Android looks it up
    // to recreate Order instances and arrays.
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        public Order createFromParcel(Parcel source) {
            Order target = new Order();
            OrderParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
