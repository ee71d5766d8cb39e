/*
 * Mirrors the user's rides from the server into the default Realm and acts on single rides.
 * syncOrders passes the server list to storeOrders, which upserts each order by id with a fresh
 * address and rating, then deletes every stored order the list lacks, all in one transaction.
 * removeOrder and rateOrder change Realm first and then call the server, whose answer goes only to
 * the caller's callback, so the next sync corrects a failed server call. Each order deletion goes
 * through deleteOrder, so its linked address and rating are removed with it.
 */
package com.mibevia.tagtaxi.business;

import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.proxy.entity.Order;
import com.mibevia.tagtaxi.business.proxy.entity.OrderAddress;
import com.mibevia.tagtaxi.business.proxy.entity.OrderList;
import com.mibevia.tagtaxi.business.proxy.entity.Rating;
import com.mibevia.tagtaxi.data.realm.RealmOrder;
import com.mibevia.tagtaxi.data.realm.RealmOrderAddress;
import com.mibevia.tagtaxi.data.realm.RealmRating;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * Keeps the user's rides (orders, their pickup addresses and ratings) in Realm, in step with the
 * server, and cancels, deletes, rates and e-mails the receipt of one ride. Ratings are fractions
 * of five stars, from 0 to 1.
 */
public class OrderManager {
    private ProxyManager mProxyManager;
    private UtilManager mUtilManager;
    private UserManager mUserManager;

    /**
     * Receives the number of past rides still waiting for a rating.
     */
    public interface OrderToRateCountCallback {
        void onCompleted(int count);
    }

    public OrderManager(ProxyManager proxyManager, UtilManager utilManager, UserManager userManager) {
        mProxyManager = proxyManager;
        mUtilManager = utilManager;
        mUserManager = userManager;
    }

    /*************************** Sync ***************************/
    public void syncOrders() {
        syncOrders(null);
    }

    /**
     * Stores the server's orders in one transaction: a stored order with the same id is updated in
     * place, orders the server no longer lists are deleted. The callback, if any, is told on
     * success and on failure.
     */
    public void syncOrders(final SyncCallback callback) {
        // The request is asynchronous; Realm is written only when the response arrives.
        mProxyManager.getOrders(new Callback<OrderList>() {
            @Override
            public void success(OrderList orderList, Response response) {
                // A null OrderList, or a null list inside it, reaches storeOrders as null, which
                // deletes every stored order.
                storeOrders(orderList != null ? orderList.getOrderList() : null);
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Timber.e("Could not sync the orders: %s", error.getMessage());
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    private void storeOrders(List<Order> orders) {
        Realm realm = Realm.getDefaultInstance();
        boolean inTransaction = false;
        try {
            realm.beginTransaction();
            inTransaction = true;

            // Holds the ids the server still lists. Stored 1, 2, 3 with server 2, 3, 4 updates 2
            // and 3, creates 4 and deletes 1.
            Set<Integer> orderIds = new HashSet<>();
            if (orders != null) {
                for (Order order : orders) {
                    // An order without id is neither stored nor kept from deletion.
                    if (order == null || order.getOrderID() == null) {
                        continue;
                    }
                    orderIds.add(order.getOrderID());

                    // The query runs inside the open transaction and sees rows created earlier in
                    // it, so a duplicate id in the server list updates the same row twice and the
                    // later entry wins.
                    RealmOrder realmOrder = realm.where(RealmOrder.class)
                            .equalTo("orderId", order.getOrderID().intValue())
                            .findFirst();
                    if (realmOrder == null) {
                        realmOrder = realm.createObject(RealmOrder.class);
                    }
                    fillRealmOrder(realm, realmOrder, order);
                }
            }

            // Removals are collected first and deleted after the loop, so the results being
            // iterated are not changed mid-loop.
            List<RealmOrder> removedOrders = new ArrayList<>();
            for (RealmOrder storedOrder : realm.where(RealmOrder.class).findAll()) {
                if (!orderIds.contains(storedOrder.getOrderId())) {
                    removedOrders.add(storedOrder);
                }
            }
            for (RealmOrder removedOrder : removedOrders) {
                deleteOrder(removedOrder);
            }

            realm.commitTransaction();
            inTransaction = false;
        } catch (RuntimeException e) {
            Timber.e("Could not store the orders: %s", e.getMessage());
            if (inTransaction) {
                realm.cancelTransaction();
            }
        } finally {
            realm.close();
        }
    }

    private void fillRealmOrder(Realm realm, RealmOrder realmOrder, Order order) {
        // Without a pickup date the stored time is 0, the epoch, so the ride sorts last in
        // getOrders and counts as past in getOrderToRateCountFromRealm.
        realmOrder.setOrderId(order.getOrderID());
        // Month is 1-based on the server; a missing pickup time counts as midnight.
        realmOrder.setPickupDate(order.getPickupDate() != null
                ? mUtilManager.getMillisecondsFromOrderDateTime(order.getPickupDate(), order.getOrderDateTime()) : 0);
        realmOrder.setCabNo(order.getCabNo());
        // A missing fare or tip stores 0, and a missing payment flag stores false.
        realmOrder.setFare(order.getFare() != null ? order.getFare() : 0d);
        realmOrder.setTips(order.getTips() != null ? order.getTips() : 0d);
        realmOrder.setIsTagPayment(order.getIsTagPayment() != null && order.getIsTagPayment());

        // The linked address and rating are replaced with new objects.
        if (realmOrder.getPickupAddress() != null) {
            // The old address is deleted before the link is replaced, or it would stay in Realm
            // with no order pointing to it.
            realmOrder.getPickupAddress().deleteFromRealm();
        }
        RealmOrderAddress realmOrderAddress = null;
        OrderAddress orderAddress = order.getPickupAddress();
        if (orderAddress != null) {
            realmOrderAddress = realm.createObject(RealmOrderAddress.class);
            realmOrderAddress.setStreetPlace(orderAddress.getStreetPlace());
            realmOrderAddress.setPostalCode(orderAddress.getPostal());
            realmOrderAddress.setLatitude(orderAddress.getLatitude() != null ? orderAddress.getLatitude() : 0d);
            realmOrderAddress.setLongitude(orderAddress.getLongitude() != null ? orderAddress.getLongitude() : 0d);
        }
        realmOrder.setPickupAddress(realmOrderAddress);

        if (realmOrder.getRating() != null) {
            realmOrder.getRating().deleteFromRealm();
        }
        RealmRating realmRating = null;
        Rating rating = order.getRating();
        // An absent or empty rating leaves the link null, so the ride counts as unrated.
        if (rating != null && !rating.isEmpty()) {
            realmRating = realm.createObject(RealmRating.class);
            // Values arrive as text, and failed parses give 0. Each flag is true only for exactly
            // "1": "0", "true" and null all give false.
            realmRating.setId(parseInt(rating.getId()));
            realmRating.setDriving(parseDouble(rating.getDriving()));
            realmRating.setCourtesy(parseDouble(rating.getCourtesy()));
            realmRating.setClean(parseDouble(rating.getClean()));
            realmRating.setIsIgnored("1".equals(rating.getIsIgnored()));
            realmRating.setIsDeleted("1".equals(rating.getIsDeleted()));
        }
        realmOrder.setRating(realmRating);
    }

    /**
     * Deletes the order with its address and rating; inside a transaction.
     */
    private void deleteOrder(RealmOrder realmOrder) {
        // Linked objects go first, because once the order is deleted its links can no longer be
        // read.
        if (realmOrder.getPickupAddress() != null) {
            realmOrder.getPickupAddress().deleteFromRealm();
        }
        if (realmOrder.getRating() != null) {
            realmOrder.getRating().deleteFromRealm();
        }
        realmOrder.deleteFromRealm();
    }

    /**
     * " 12 " gives 12, while null or "x" give 0.
     */
    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double parseDouble(String value) {
        try {
            return value == null ? 0d : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /*************************** Queries ***************************/
    /**
     * All orders, latest pickup first, so upcoming rides come before past ones.
     */
    public RealmResults<RealmOrder> getOrders(Realm realm) {
        // Descending: a ride tomorrow comes before one last week.
        return realm.where(RealmOrder.class).findAllSorted("pickupDate", Sort.DESCENDING);
    }

    /**
     * Null when no stored order has this id.
     */
    public RealmOrder getOrder(Realm realm, int orderId) {
        return realm.where(RealmOrder.class).equalTo("orderId", orderId).findFirst();
    }

    /**
     * Counts the past rides that have no rating yet. Only reads, on the calling thread.
     */
    public void getOrderToRateCountFromRealm(OrderToRateCountCallback callback) {
        // Counts rides with pickupDate before now and no rating, including rides stored with
        // pickupDate 0. The callback runs synchronously after the Realm is closed, with the count
        // narrowed from long to int.
        Realm realm = Realm.getDefaultInstance();
        long count;
        try {
            count = realm.where(RealmOrder.class)
                    .lessThan("pickupDate", System.currentTimeMillis())
                    .isNull("rating")
                    .count();
        } finally {
            realm.close();
        }
        callback.onCompleted((int) count);
    }

    /*************************** Actions ***************************/
    /**
     * Deletes the order here at once; on the server an upcoming ride is cancelled and a past one
     * deleted.
     */
    public void removeOrder(int orderId, long pickupDate, Callback<Boolean> callback) {
        Realm realm = Realm.getDefaultInstance();
        boolean inTransaction = false;
        try {
            // A missing order skips the local step, but the server call below still happens.
            RealmOrder realmOrder = getOrder(realm, orderId);
            if (realmOrder != null) {
                realm.beginTransaction();
                inTransaction = true;
                deleteOrder(realmOrder);
                realm.commitTransaction();
                inTransaction = false;
            }
        } catch (RuntimeException e) {
            // A local failure is logged and rolled back, and the server call still follows.
            Timber.e("Could not delete order [%d]: %s", orderId, e.getMessage());
            if (inTransaction) {
                realm.cancelTransaction();
            }
        } finally {
            realm.close();
        }

        // Decided from the pickupDate argument, since the stored order is already deleted. A
        // pickup one hour from now goes to cancelOrder; one an hour ago goes to deleteOrder.
        if (mUtilManager.isAfterNow(pickupDate)) {
            mProxyManager.cancelOrder(orderId, callback);
        } else {
            mProxyManager.deleteOrder(orderId, callback);
        }
    }

    /**
     * Sends the rating to the server and stores it on the order in the given Realm at once.
     */
    public void rateOrder(Realm realm, RealmOrder order, double driving, double courtesy, double clean,
                          Callback<Boolean> callback) {
        // The caller's Realm must not already be in a transaction. Exceptions from the local write
        // are not caught, and then the server is never called.
        int orderId = order.getOrderId();

        // The server gets the values as text: 0.8 becomes "0.8".
        Rating rating = new Rating();
        rating.setIBSOrderId(String.valueOf(orderId));
        rating.setDriving(String.valueOf(driving));
        rating.setCourtesy(String.valueOf(courtesy));
        rating.setClean(String.valueOf(clean));

        realm.beginTransaction();
        if (order.getRating() != null) {
            order.getRating().deleteFromRealm();
        }
        // The local rating gets no id. The next sync replaces it with the server's rating, or
        // removes it if the server has none.
        RealmRating realmRating = realm.createObject(RealmRating.class);
        realmRating.setDriving(driving);
        realmRating.setCourtesy(courtesy);
        realmRating.setClean(clean);
        realmRating.setIsIgnored(false);
        realmRating.setIsDeleted(false);
        order.setRating(realmRating);
        realm.commitTransaction();

        // The local rating stays even if this call fails.
        mProxyManager.rateOrder(orderId, rating, callback);
    }

    public void sendOrderInvoice(int orderId, Callback<Boolean> callback) {
        mProxyManager.sendInvoiceEmail(orderId, callback);
    }
}
