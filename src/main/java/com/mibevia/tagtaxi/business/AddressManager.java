/*
 * Loads, saves and deletes the user's favourite addresses in the default Realm and on the server
 * through ProxyManager, and builds TagTaxiAddress objects from server, Google place and Realm
 * records. syncFavoriteAddresses overwrites the local list with the server's.
 * addOrUpdateFavoriteAddressToRealm and removeFavoriteAddress change Realm at once, so a local
 * change lasts only until the next sync unless the server holds it too. Methods that open their
 * own Realm close it before returning, while find, getFavoriteAddresses and removeFavoriteAddress
 * work on the caller's Realm and leave it open. The three conversion methods share joinNotEmpty to
 * build the two address lines.
 */
package com.mibevia.tagtaxi.business;

import android.location.Location;
import android.text.TextUtils;

import com.mibevia.tagtaxi.business.google_maps.entity.PlaceDetails;
import com.mibevia.tagtaxi.business.google_maps.entity.PlaceDetailsResult;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.proxy.entity.FavoriteAddress;
import com.mibevia.tagtaxi.business.rts.entity.Address;
import com.mibevia.tagtaxi.business.rts.entity.Coordinates;
import com.mibevia.tagtaxi.data.realm.RealmAddress;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * Keeps the user's favourite addresses in Realm, in step with the server, and turns the
 * addresses of the RTS server, of Google places and of Realm into TagTaxiAddress. A
 * TagTaxiAddress has its street line as address line 0, "city, province, postal code" as
 * address line 1, and the province as sub-admin area (the field ProxyManager sends).
 */
public class AddressManager {
    /**
     * Used only for the locale given to each new TagTaxiAddress.
     */
    private UtilManager mUtilManager;
    private ProxyManager mProxyManager;
    private UserManager mUserManager;

    public AddressManager(UtilManager utilManager, ProxyManager proxyManager, UserManager userManager) {
        mUtilManager = utilManager;
        mProxyManager = proxyManager;
        mUserManager = userManager;
    }

    /*************************** Favourite addresses ***************************/
    public void syncFavoriteAddresses() {
        // Failures are only logged, and nobody is told when the sync ends.
        syncFavoriteAddresses(null);
    }

    /**
     * Replaces every stored favourite with the server's list, in one transaction. The callback,
     * if any, is told on success and on failure.
     */
    public void syncFavoriteAddresses(final SyncCallback callback) {
        // The request is asynchronous: this method returns before Realm is touched, and Realm is
        // written only when the response arrives.
        mProxyManager.getMyFavoriteAddresses(new Callback<List<FavoriteAddress>>() {
            @Override
            public void success(List<FavoriteAddress> favoriteAddresses, Response response) {
                Realm realm = Realm.getDefaultInstance();
                // Set only once beginTransaction has succeeded, so the catch block cancels only a
                // transaction this block actually opened.
                boolean inTransaction = false;
                try {
                    realm.beginTransaction();
                    inTransaction = true;
                    // Every stored favourite is deleted first, including ones added locally that
                    // have no server id yet. A null server list therefore leaves no favourites
                    // once committed.
                    realm.where(RealmAddress.class).findAll().deleteAllFromRealm();
                    if (favoriteAddresses != null) {
                        for (FavoriteAddress favoriteAddress : favoriteAddresses) {
                            // Null entries are skipped rather than stored as empty rows.
                            if (favoriteAddress != null) {
                                fillRealmAddress(realm.createObject(RealmAddress.class), favoriteAddress);
                            }
                        }
                    }
                    realm.commitTransaction();
                    inTransaction = false;
                } catch (RuntimeException e) {
                    Timber.e("Could not store the favorite addresses: %s", e.getMessage());
                    if (inTransaction) {
                        realm.cancelTransaction();
                    }
                } finally {
                    realm.close();
                }
                // Runs after the Realm is closed and even when storing failed, so it signals that
                // the attempt ended, not that it succeeded.
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A network or server failure leaves Realm unchanged.
                Timber.e("Could not sync the favorite addresses: %s", error.getMessage());
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    /**
     * Keeps the server id so the favourite can later be deleted on the server. Latitude and
     * longitude arrive as text and go through parseDouble.
     */
    private void fillRealmAddress(RealmAddress realmAddress, FavoriteAddress favoriteAddress) {
        realmAddress.setId(favoriteAddress.getIdAdresse());
        realmAddress.setName(favoriteAddress.getAdrNom());
        realmAddress.setAddress(favoriteAddress.getAdrAdresse());
        realmAddress.setCity(favoriteAddress.getAdrVille());
        realmAddress.setProvince(favoriteAddress.getAdrProvince());
        realmAddress.setPostalCode(favoriteAddress.getAdrCodePostal());
        realmAddress.setLatitude(parseDouble(favoriteAddress.getAdrLatitude()));
        realmAddress.setLongitude(parseDouble(favoriteAddress.getAdrLongitude()));
    }

    /**
     * Null, blank or malformed text gives 0: " 45.5 " gives 45.5 after trimming, while "" and
     * "n/a" throw inside and give 0. A favourite with bad coordinates is thus stored at 0, 0
     * rather than rejected.
     */
    private static double parseDouble(String value) {
        try {
            return value == null ? 0d : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * Stores the address as a favourite at once, before the server knows it (it has no id until
     * the next sync). A favourite at the same street line and coordinates is updated instead.
     */
    public void addOrUpdateFavoriteAddressToRealm(TagTaxiAddress address) {
        Realm realm = Realm.getDefaultInstance();
        boolean inTransaction = false;
        try {
            RealmAddress realmAddress = null;
            // The lookup runs before the transaction starts, and the object it finds is edited
            // once the transaction is open.
            RealmResults<RealmAddress> sameAddresses = realm.where(RealmAddress.class)
                    .equalTo("address", address.getAddressLine(0))
                    .findAll();
            for (int i = 0; i < sameAddresses.size(); i++) {
                RealmAddress candidate = sameAddresses.get(i);
                // Coordinates must match exactly as doubles: a favourite at 45.5017 does not match
                // 45.50170001, so a new row is created instead of an update.
                if (candidate.getLatitude() == address.getLatitude() && candidate.getLongitude() == address.getLongitude()) {
                    realmAddress = candidate;
                    break;
                }
            }

            realm.beginTransaction();
            inTransaction = true;
            // A new row gets no id, so removeFavoriteAddress deletes it only locally, and the next
            // sync drops it unless the server lists it.
            if (realmAddress == null) {
                realmAddress = realm.createObject(RealmAddress.class);
            }
            // The name is overwritten even when an existing favourite matched.
            realmAddress.setName(address.getName());
            realmAddress.setAddress(address.getAddressLine(0));
            realmAddress.setCity(address.getLocality());
            realmAddress.setProvince(address.getSubAdminArea());
            realmAddress.setPostalCode(address.getPostalCode());
            realmAddress.setLatitude(address.getLatitude());
            realmAddress.setLongitude(address.getLongitude());
            realm.commitTransaction();
            inTransaction = false;
        } catch (RuntimeException e) {
            Timber.e("Could not store the favorite address: %s", e.getMessage());
            if (inTransaction) {
                realm.cancelTransaction();
            }
        } finally {
            realm.close();
        }
    }

    /**
     * Deletes the favourite from the given Realm at once and from the server. A favourite that
     * has no server id yet is only deleted here.
     */
    public void removeFavoriteAddress(Realm realm, RealmAddress realmAddress) {
        // Read before deletion, because a deleted Realm object can no longer be read.
        final String id = realmAddress.getId();

        // The caller's Realm must not already be in a transaction, since Realm does not nest them.
        // Exceptions here are not caught.
        realm.beginTransaction();
        realmAddress.deleteFromRealm();
        realm.commitTransaction();

        // A null or empty id means the favourite was never on the server, so no request is sent.
        if (!TextUtils.isEmpty(id)) {
            mProxyManager.removeFavoriteAddress(id, new Callback<Boolean>() {
                @Override
                public void success(Boolean removed, Response response) {
                    Timber.d("Favorite address [%s] removed from the server.", id);
                }

                @Override
                public void failure(RetrofitError error) {
                    // The local deletion is not undone. If the server still holds the favourite,
                    // the next sync brings it back.
                    Timber.e("Could not remove favorite address [%s] from the server: %s", id, error.getMessage());
                }
            });
        }
    }

    /**
     * Favourites whose name contains the query, whatever the case, sorted by name. An empty
     * query gives them all.
     */
    public RealmResults<RealmAddress> find(Realm realm, String query) {
        // A query made only of spaces counts as empty, because the second check looks at the
        // trimmed text.
        if (TextUtils.isEmpty(query) || TextUtils.isEmpty(query.trim())) {
            return getFavoriteAddresses(realm);
        }
        // The query is trimmed and lowercased to compare with the nameLowerCase field: "  Home "
        // becomes "home" and finds every favourite whose nameLowerCase contains "home".
        return realm.where(RealmAddress.class)
                .contains("nameLowerCase", query.trim().toLowerCase())
                .findAllSorted("nameLowerCase");
    }

    /**
     * The results stay tied to the caller's Realm and update live, and they cannot be used once
     * that Realm is closed.
     */
    public RealmResults<RealmAddress> getFavoriteAddresses(Realm realm) {
        return realm.where(RealmAddress.class).findAllSorted("nameLowerCase");
    }

    /*************************** Conversions ***************************/
    /**
     * Coordinates come from the given Coordinates, or else from the address itself. Either may be
     * null.
     */
    public TagTaxiAddress getAddressFromRtsAddress(Address address, Coordinates coordinates) {
        TagTaxiAddress tagTaxiAddress = new TagTaxiAddress(mUtilManager.getLocale());

        // Coordinates win only when both latitude and longitude are present; otherwise both come
        // from the address. Accuracy is chosen on its own: coordinates 45.5, -73.5 with null
        // accuracy, plus an address accuracy of 20, give 45.5, -73.5 and 20.
        Double latitude = null;
        Double longitude = null;
        Double accuracy = null;
        if (coordinates != null) {
            latitude = coordinates.getLatitude();
            longitude = coordinates.getLongitude();
            accuracy = coordinates.getAccuracy();
        }

        if (address != null) {
            if (latitude == null || longitude == null) {
                latitude = address.getLatitude();
                longitude = address.getLongitude();
            }
            if (accuracy == null) {
                accuracy = address.getAccuracy();
            }

            tagTaxiAddress.setName(address.getName());

            String civicNumber = null;
            // Number and suffix are joined with no space: number 1234 with suffix "A" gives
            // "1234A". A suffix without a number is dropped.
            if (address.getNumber() != null) {
                civicNumber = address.getNumber() + (address.getNumberSuffix() != null ? address.getNumberSuffix() : "");
            }
            tagTaxiAddress.setSubThoroughfare(civicNumber);
            tagTaxiAddress.setThoroughfare(address.getStreet());
            tagTaxiAddress.setLocality(address.getCity());
            tagTaxiAddress.setAdminArea(address.getProvince());
            // The province fills both admin area and sub-admin area;
            // addOrUpdateFavoriteAddressToRealm reads it back from the sub-admin area.
            tagTaxiAddress.setSubAdminArea(address.getProvince());
            tagTaxiAddress.setPostalCode(address.getPostalCode());
            tagTaxiAddress.setCountryName(address.getCountry());
            tagTaxiAddress.setAddressLine(0, joinNotEmpty(" ", civicNumber, address.getStreet()));
            tagTaxiAddress.setAddressLine(1, joinNotEmpty(", ", address.getCity(), address.getProvince(), address.getPostalCode()));
        }

        // When only one of the two is known, neither is set, and the address has no coordinates.
        if (latitude != null && longitude != null) {
            tagTaxiAddress.setLatitude(latitude);
            tagTaxiAddress.setLongitude(longitude);
        }
        // Accuracy is set even when it is null.
        tagTaxiAddress.setAccuracy(accuracy);

        return tagTaxiAddress;
    }

    /**
     * Null when there is no result or it has no coordinates.
     */
    public TagTaxiAddress convertPlaceDetailsToTagTaxiAddress(PlaceDetails placeDetails) {
        if (placeDetails == null || placeDetails.getResult() == null) {
            return null;
        }
        PlaceDetailsResult result = placeDetails.getResult();
        // A place without latitude or longitude is dropped whole rather than returned without
        // coordinates.
        if (result.getGeometry() == null || result.getGeometry().getLocation() == null
                || result.getGeometry().getLocation().getLat() == null || result.getGeometry().getLocation().getLng() == null) {
            return null;
        }

        TagTaxiAddress tagTaxiAddress = new TagTaxiAddress(mUtilManager.getLocale());
        tagTaxiAddress.setName(result.getName());
        tagTaxiAddress.setLatitude(result.getGeometry().getLocation().getLat());
        tagTaxiAddress.setLongitude(result.getGeometry().getLocation().getLng());

        String streetNumber = getLongName(result, "street_number");
        String route = getLongName(result, "route");
        String locality = getLongName(result, "locality");
        // The province uses the short name, such as "QC", and the other parts use long names. The
        // country is stored in both forms: long as the name and short as the code.
        String province = getShortName(result, "administrative_area_level_1");
        String postalCode = getLongName(result, "postal_code");
        tagTaxiAddress.setSubThoroughfare(streetNumber);
        tagTaxiAddress.setThoroughfare(route);
        tagTaxiAddress.setLocality(locality);
        tagTaxiAddress.setAdminArea(province);
        tagTaxiAddress.setSubAdminArea(province);
        tagTaxiAddress.setPostalCode(postalCode);
        tagTaxiAddress.setCountryName(getLongName(result, "country"));
        tagTaxiAddress.setCountryCode(getShortName(result, "country"));

        // The street line is "number route"; without a route, the first part of the formatted
        // address, or else the place name.
        String line0 = joinNotEmpty(" ", streetNumber, route);
        // Without a route, a street number alone is not used. A formatted address "Central
        // Station, 895 Main Street, Montreal" gives "Central Station". A comma at index 0 does not
        // split, so the whole trimmed text is used.
        if (TextUtils.isEmpty(route)) {
            String formattedAddress = result.getFormattedAddress();
            if (!TextUtils.isEmpty(formattedAddress)) {
                int comma = formattedAddress.indexOf(',');
                line0 = comma > 0 ? formattedAddress.substring(0, comma).trim() : formattedAddress.trim();
            } else {
                line0 = result.getName();
            }
        }
        tagTaxiAddress.setAddressLine(0, line0);
        tagTaxiAddress.setAddressLine(1, joinNotEmpty(", ", locality, province, postalCode));

        return tagTaxiAddress;
    }

    /**
     * Null when the result has no component of that type.
     */
    private static String getLongName(PlaceDetailsResult result, String type) {
        PlaceDetailsResult.AddressComponent component = result.getAddressComponent(type);
        return component != null ? component.getLongName() : null;
    }

    private static String getShortName(PlaceDetailsResult result, String type) {
        PlaceDetailsResult.AddressComponent component = result.getAddressComponent(type);
        return component != null ? component.getShortName() : null;
    }

    /**
     * Copies only the name, both lines, city, province, postal code and coordinates. Street
     * number, street name, country and accuracy stay unset.
     */
    public TagTaxiAddress convertRealmAddressToTagTaxiAddress(RealmAddress realmAddress) {
        TagTaxiAddress tagTaxiAddress = new TagTaxiAddress(mUtilManager.getLocale());
        tagTaxiAddress.setName(realmAddress.getName());
        tagTaxiAddress.setAddressLine(0, RealmAddress.getAddressLine1(realmAddress));
        tagTaxiAddress.setAddressLine(1, RealmAddress.getAddressLine2(realmAddress));
        tagTaxiAddress.setLocality(realmAddress.getCity());
        tagTaxiAddress.setAdminArea(realmAddress.getProvince());
        tagTaxiAddress.setSubAdminArea(realmAddress.getProvince());
        tagTaxiAddress.setPostalCode(realmAddress.getPostalCode());
        tagTaxiAddress.setLatitude(realmAddress.getLatitude());
        tagTaxiAddress.setLongitude(realmAddress.getLongitude());
        return tagTaxiAddress;
    }

    /**
     * Throws IllegalStateException when the address has no coordinates.
     */
    public Location getAddressLocation(TagTaxiAddress address) {
        // The provider is the fixed text "TagTaxiAddress", and accuracy is narrowed from Double to
        // float.
        Location location = new Location("TagTaxiAddress");
        location.setLatitude(address.getLatitude());
        location.setLongitude(address.getLongitude());
        location.setAccuracy(address.getAccuracy().floatValue());
        return location;
    }

    /**
     * Joins the non-empty parts: ("A", null, "B") with ", " gives "A, B". Null when all are empty.
     */
    private static String joinNotEmpty(String separator, String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                // The separator goes only between kept parts, never before the first or after the
                // last.
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(part);
            }
        }
        return builder.length() > 0 ? builder.toString() : null;
    }
}
