/*
 * Records a taxi order as a Realm object with its id, pickup date, pickup address, cab number,
 * fare, tips, a payment flag and a rating. The pickup address and rating are links to other Realm
 * objects, RealmOrderAddress and RealmRating, rather than copied values. Public accessors call the
 * realmGet$ and realmSet$ methods of RealmOrderRealmProxyInterface, so overriding those methods
 * redirects every read and write.
 */
package com.mibevia.tagtaxi.data.realm;

import io.realm.RealmObject;
import io.realm.RealmOrderRealmProxyInterface;

public class RealmOrder extends RealmObject implements RealmOrderRealmProxyInterface {

    private int orderId;
    /**
     * Stored as a long; this class applies no unit or time zone, so writers and readers must agree
     * on one.
     */
    private long pickupDate;
    /**
     * This link and the rating link below may be null until set; the getters return whatever
     * reference is stored.
     */
    private RealmOrderAddress pickupAddress;
    private String cabNo;
    /**
     * Fare and tips are kept as separate doubles; nothing here adds or rounds them.
     */
    private double fare;
    private double tips;
    private boolean isTagPayment;
    private RealmRating rating;

    public int getOrderId() {
        return realmGet$orderId();
    }

    public void setOrderId(final int orderId) {
        realmSet$orderId(orderId);
    }

    public long getPickupDate() {
        return realmGet$pickupDate();
    }

    public void setPickupDate(final long pickupDate) {
        realmSet$pickupDate(pickupDate);
    }

    public RealmOrderAddress getPickupAddress() {
        return realmGet$pickupAddress();
    }

    public void setPickupAddress(final RealmOrderAddress pickupAddress) {
        realmSet$pickupAddress(pickupAddress);
    }

    public String getCabNo() {
        return realmGet$cabNo();
    }

    public void setCabNo(final String cabNo) {
        realmSet$cabNo(cabNo);
    }

    public double getFare() {
        return realmGet$fare();
    }

    public void setFare(final double fare) {
        realmSet$fare(fare);
    }

    public double getTips() {
        return realmGet$tips();
    }

    public void setTips(final double tips) {
        realmSet$tips(tips);
    }

    public boolean isTagPayment() {
        return realmGet$isTagPayment();
    }

    /**
     * Named setIsTagPayment while the getter is isTagPayment; both use the same isTagPayment
     * field.
     */
    public void setIsTagPayment(final boolean isTagPayment) {
        realmSet$isTagPayment(isTagPayment);
    }

    public RealmRating getRating() {
        return realmGet$rating();
    }

    public void setRating(final RealmRating rating) {
        realmSet$rating(rating);
    }

    /**
     * The accessors below are the plain field reads and writes that the public methods call.
     */
    @Override
    public String realmGet$cabNo() {
        return cabNo;
    }

    @Override
    public double realmGet$fare() {
        return fare;
    }

    @Override
    public boolean realmGet$isTagPayment() {
        return isTagPayment;
    }

    @Override
    public int realmGet$orderId() {
        return orderId;
    }

    @Override
    public RealmOrderAddress realmGet$pickupAddress() {
        return pickupAddress;
    }

    @Override
    public long realmGet$pickupDate() {
        return pickupDate;
    }

    @Override
    public RealmRating realmGet$rating() {
        return rating;
    }

    @Override
    public double realmGet$tips() {
        return tips;
    }

    @Override
    public void realmSet$cabNo(final String cabNo) {
        this.cabNo = cabNo;
    }

    @Override
    public void realmSet$fare(final double fare) {
        this.fare = fare;
    }

    @Override
    public void realmSet$isTagPayment(final boolean isTagPayment) {
        this.isTagPayment = isTagPayment;
    }

    @Override
    public void realmSet$orderId(final int orderId) {
        this.orderId = orderId;
    }

    @Override
    public void realmSet$pickupAddress(final RealmOrderAddress pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    @Override
    public void realmSet$pickupDate(final long pickupDate) {
        this.pickupDate = pickupDate;
    }

    @Override
    public void realmSet$rating(final RealmRating rating) {
        this.rating = rating;
    }

    @Override
    public void realmSet$tips(final double tips) {
        this.tips = tips;
    }
}
