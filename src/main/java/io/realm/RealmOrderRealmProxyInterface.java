/*
 * Getter and setter pairs for a stored order: an integer id, pickup address and rating as linked
 * RealmOrderAddress and RealmRating objects, a cab number string and a tag-payment flag.
 */
package io.realm;

import com.mibevia.tagtaxi.data.realm.RealmOrderAddress;
import com.mibevia.tagtaxi.data.realm.RealmRating;

public interface RealmOrderRealmProxyInterface {

    int realmGet$orderId();
    void realmSet$orderId(int value);
    RealmOrderAddress realmGet$pickupAddress();
    void realmSet$pickupAddress(RealmOrderAddress value);
    /**
     * The pickup date is held as one long value, not as separate date fields.
     */
    long realmGet$pickupDate();
    void realmSet$pickupDate(long value);
    String realmGet$cabNo();
    void realmSet$cabNo(String value);
    /**
     * Fare and tips are separate doubles.
     */
    double realmGet$fare();
    void realmSet$fare(double value);
    double realmGet$tips();
    void realmSet$tips(double value);
    RealmRating realmGet$rating();
    void realmSet$rating(RealmRating value);
    boolean realmGet$isTagPayment();
    void realmSet$isTagPayment(boolean value);
}
