/*
 * Keeps the signed-in user's profile and credentials in a PreferenceManager and rebuilds a User
 * from those stored values on demand. login stores the credentials, wipes the local Realm data and
 * then calls the ProxyManager; a successful reply is copied back into preferences by setUser.
 * logout clears both preferences and the Realm data. The single-field setters write straight
 * through to preferences. isLoggedIn and isActive read through getUser, so they reflect whatever
 * was last written.
 */
package com.mibevia.tagtaxi.business;

import android.location.Location;

import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.proxy.entity.Account;
import com.mibevia.tagtaxi.data.User;
import com.mibevia.tagtaxi.data.realm.RealmAddress;
import com.mibevia.tagtaxi.data.realm.RealmOrder;
import com.mibevia.tagtaxi.data.realm.RealmOrderAddress;
import com.mibevia.tagtaxi.data.realm.RealmOrderDateTime;
import com.mibevia.tagtaxi.data.realm.RealmRating;

import io.realm.Realm;
import io.realm.RealmResults;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UserManager {
    private PreferenceManager mPreferenceManager;
    private ProxyManager mProxyManager;

    public UserManager(PreferenceManager preferenceManager, ProxyManager proxyManager) {
        mPreferenceManager = preferenceManager;
        mProxyManager = proxyManager;
    }

    /**
     * Builds a new User on every call from the current preference values, so anything written
     * through the setters shows up on the next call; the id is null when nothing is stored, which
     * isLoggedIn relies on.
     */
    public User getUser() {
        User user = new User();
        user.setId(mPreferenceManager.getUserId());
        user.setFirstName(mPreferenceManager.getUserFirstName());
        user.setLastName(mPreferenceManager.getUserLastName());
        user.setEmail(mPreferenceManager.getUserEmail());
        user.setPassword(mPreferenceManager.getPassword());
        user.setPhone(mPreferenceManager.getUserPhone());
        user.setAirMilesNumber(mPreferenceManager.getUserAirMiles());
        user.setLanguage(mPreferenceManager.getUserLanguage());
        user.setActive(mPreferenceManager.getUserActive());
        user.setNewsletter(mPreferenceManager.getUserNewsLetter());
        user.setCcLastNumber(mPreferenceManager.getUserCcLastNumber());
        user.setCcExpiryMonth(mPreferenceManager.getUserCcExpiryMonth());
        user.setCcExpiryYear(mPreferenceManager.getUserCcExpiryYear());
        user.setCcType(mPreferenceManager.getUserCcType());

        return user;
    }

    /**
     * Copies a server account into preferences; the newsletter and active flags are true only when
     * the account value is exactly 1, and any other number becomes false.
     */
    public void setUser(Account account) {
        mPreferenceManager.setUserId(account.getAccountID());
        mPreferenceManager.setUserEmail(account.geteMail());
        mPreferenceManager.setUserFirstName(account.getFirstName());
        mPreferenceManager.setUserLastName(account.getLastName());
        mPreferenceManager.setUserPhone(account.getPhone());
        mPreferenceManager.setUserLanguage(account.getLanguage());
        mPreferenceManager.setUserNewsLetter(account.getNewsletter() == 1 ? true : false);
        mPreferenceManager.setUserAirMiles(account.getCliNoAirMiles());
        mPreferenceManager.setUserActive(account.getCliActif() == 1 ? true : false);

        // Left-pads the card digits with zeros to four characters, e.g. "42" becomes "0042"; null
        // stays null and longer strings are kept as they are.
        String ccLastNumber = account.getCcLastNumber();
        if (ccLastNumber != null) {
            while (ccLastNumber.length() < 4) {
                ccLastNumber = "0" + ccLastNumber;
            }
        }

        mPreferenceManager.setUserCcLastNumber(ccLastNumber);
        // Integer.parseInt also throws NumberFormatException for null, so a missing or non-numeric
        // month clears the stored card digits while the stored month keeps its previous value.
        try {
            mPreferenceManager.setUserCcExpiryMonth(Integer.parseInt(account.getCcExpiryMonth()));
        } catch (NumberFormatException nfe) {
            mPreferenceManager.setUserCcLastNumber(null);
        }

        try {
            mPreferenceManager.setUserCcExpiryYear(Integer.parseInt(account.getCcExpiryYear()));
        } catch (NumberFormatException nfe) {
            mPreferenceManager.setUserCcLastNumber(null);
        }

        // The card type is copied whatever happened when parsing the month and year.
        mPreferenceManager.setUserCcType(account.getCcType());
    }

    public void setAirMilesNumber(String airMilesNumber) {
        mPreferenceManager.setUserAirMiles(airMilesNumber);
    }

    public void setEmail(String email) {
        mPreferenceManager.setUserEmail(email);
    }

    public void setPassword(String password) {
        mPreferenceManager.setPassword(password);
    }

    public void setFirstName(String firstName) {
        mPreferenceManager.setUserFirstName(firstName);
    }

    public void setLastName(String lastName) {
        mPreferenceManager.setUserLastName(lastName);
    }

    public void setUserId(int id) {
        mPreferenceManager.setUserId(id);
    }

    public void setPhoneNumber(String phoneNumber) {
        mPreferenceManager.setUserPhone(phoneNumber);
    }

    public void setNewsLetter(boolean isNews) {
        mPreferenceManager.setUserNewsLetter(isNews);
    }

    public void setActive(boolean isActive) {
        mPreferenceManager.setUserActive(isActive);
    }

    /**
     * Writes all four values as given, with no checks; null Integers are passed through.
     */
    public void setCreditCardInformation(String ccLastNumber, Integer ccExpiryYear, Integer ccExpiryMonth, String ccType) {
        mPreferenceManager.setUserCcLastNumber(ccLastNumber);
        mPreferenceManager.setUserCcExpiryYear(ccExpiryYear);
        mPreferenceManager.setUserCcExpiryMonth(ccExpiryMonth);
        mPreferenceManager.setUserCcType(ccType);
    }

    /**
     * Only the card fields are nulled; the user id stays, so isLoggedIn is unaffected.
     */
    public void clearCreditCardInformation() {
        mPreferenceManager.setUserCcLastNumber(null);
        mPreferenceManager.setUserCcExpiryYear(null);
        mPreferenceManager.setUserCcExpiryMonth(null);
        mPreferenceManager.setUserCcType(null);
    }

    /**
     * Credentials are stored and local data is wiped before the request is sent, so the previous
     * user's Realm data is gone even if this login fails.
     */
    public void login(String email, String password, final Callback<Account> callback) {
        mPreferenceManager.setUserEmail(email);
        mPreferenceManager.setPassword(password);
        clearDatabase();
        login(callback);
    }

    /**
     * Reads the stored id before the request so the reply can be compared with the account already
     * on this device.
     */
    private void login(final Callback<Account> callback) {
        final Integer userId = mPreferenceManager.getUserId();
        mProxyManager.login(new Callback<Account>() {
            @Override
            public void success(Account account, Response response) {
                // The profile is overwritten only when no id was stored or the returned account
                // has the same id; a different account leaves preferences untouched, but the
                // caller still receives it.
                if (userId == null || userId.equals(account.getAccountID())) {
                    setUser(account);
                }
                callback.success(account, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Repeats the login with the stored credentials to refresh the stored profile, ignoring the
     * result; unlike the public login it leaves the local database in place.
     */
    public void syncUser() {
        login(new Callback<Account>() {
            @Override
            public void success(Account account, Response response) {

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    public void logout() {
        mPreferenceManager.clear();
        clearDatabase();
    }

    public boolean isLoggedIn() {
        return getUser().getId() != null;
    }

    /**
     * Checks isLoggedIn first, so getActive is only read once an id is stored.
     */
    public boolean isActive() {
        return isLoggedIn() && getUser().getActive();
    }

    /**
     * Deletes all stored addresses, orders, order addresses, order date-times and ratings, then
     * removes the Realm files of that configuration.
     */
    private void clearDatabase() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmAddress> realmAddressResults = realm.where(RealmAddress.class)
                .findAll();
        RealmResults<RealmOrder> realmOrderResults = realm.where(RealmOrder.class)
                .findAll();
        RealmResults<RealmOrderAddress> realmOrderAddressResults = realm.where(RealmOrderAddress.class)
                .findAll();
        RealmResults<RealmOrderDateTime> realmOrderDateTimeResults = realm.where(RealmOrderDateTime.class)
                .findAll();
        RealmResults<RealmRating> realmRatingResults = realm.where(RealmRating.class)
                .findAll();

        realm.beginTransaction();


        // Deletion runs in this order, ratings first and addresses last, inside a single
        // transaction.
        realmRatingResults.deleteAllFromRealm();
        realmOrderDateTimeResults.deleteAllFromRealm();
        realmOrderAddressResults.deleteAllFromRealm();
        realmOrderResults.deleteAllFromRealm();
        realmAddressResults.deleteAllFromRealm();

        realm.commitTransaction();
        // Realm.deleteRealm throws if any instance of the configuration is still open, so the
        // close must come before it.
        realm.close();

        Realm.deleteRealm(realm.getConfiguration());
    }

    public void setLocation(Location location) {
        mPreferenceManager.setLocation(location);
    }

    public Location getLocation() {
        return mPreferenceManager.getLocation();
    }
}
