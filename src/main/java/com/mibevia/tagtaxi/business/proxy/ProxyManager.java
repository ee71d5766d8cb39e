/*
 * Turns app-level requests into ProxyApi calls. It adds HTTP Basic credentials, normalises
 * arguments and converts values to the field types the backend expects. Most methods build the
 * Authorization header from the email and password stored in PreferenceManager, so those must be
 * saved before calling them. register and resetPassword send none, and sendActivationCode uses
 * explicit credentials. Replies go directly to the caller's Callback with no post-processing.
 */
package com.mibevia.tagtaxi.business.proxy;

import android.util.Base64;

import com.mibevia.tagtaxi.business.PreferenceManager;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.proxy.entity.Account;
import com.mibevia.tagtaxi.business.proxy.entity.AccountId;
import com.mibevia.tagtaxi.business.proxy.entity.CreditCard;
import com.mibevia.tagtaxi.business.proxy.entity.FavoriteAddress;
import com.mibevia.tagtaxi.business.proxy.entity.OrderList;
import com.mibevia.tagtaxi.business.proxy.entity.Rating;
import com.mibevia.tagtaxi.data.User;

import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit.Callback;
import retrofit.RestAdapter;

import timber.log.Timber;

public class ProxyManager
{
    /**
     * Source of the stored email and password read on every authenticated call, so a change to the
     * stored credentials applies to the next request.
     */
    private PreferenceManager mPreferenceManager;
    private ProxyApi mApiService;
    private UtilManager mUtilManager;

    /**
     * The RestAdapter comes in already configured with its endpoint and client; this class only
     * creates the ProxyApi from it.
     */
    public ProxyManager(PreferenceManager preferenceManager, RestAdapter restAdapter, UtilManager utilManager)
    {
        mPreferenceManager = preferenceManager;
        mUtilManager = utilManager;
        mApiService = restAdapter.create(ProxyApi.class);
    }

    /*************************** Private helper methods ***************************/
    private String getAuthorizationHeader()
    {
        // Reads the credentials fresh on each call instead of caching the header.
        return getAuthorizationHeader(mPreferenceManager.getUserEmail(), mPreferenceManager.getPassword());
    }

    private String getAuthorizationHeader(String email, String password)
    {
        String authData = email + ":" + password;
        return "Basic " + Base64.encodeToString(authData.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /**
     * Computes HMAC-SHA1 over the email bytes and hex-encodes the 20-byte digest into 40 lowercase
     * characters. On any exception it logs and returns "", and resetPassword still sends the
     * request with that empty value.
     */
    private String getResetPasswordHmac(String email)
    {
        String resetPasswordHmac = "";
        try
        {
            byte[] byteKey = "YOUR_HMAC_SECRET_KEY".getBytes();
            final String ALGORITHM = "HmacSHA1";
            SecretKeySpec signKey = new SecretKeySpec(byteKey, ALGORITHM);
            Mac mac = Mac.getInstance(ALGORITHM);
            mac.init(signKey);
            byte[] rawHmac = mac.doFinal(email.getBytes());
            byte[] hexBytes = new Hex().encode(rawHmac);
            resetPasswordHmac = new String(hexBytes, "UTF-8");
        }
        catch (Exception ex)
        {
            Timber.e("Could not create HMAC-SHA1 token for reset password route: %s", ex.getMessage());
        }

        return resetPasswordHmac;
    }

    /*************************** Public methods ***************************/
    public void login(Callback<Account> callback)
    {
        // The server checks the stored credentials and answers with the account.
        mApiService.login(getAuthorizationHeader(), callback);
    }

    public void register(User user, Callback<AccountId> callback)
    {
        // addClientModeInfos is always sent as 1, and the newsletter boolean becomes 1 or 0.
        mApiService.register(user.getFirstName(), user.getLastName(), user.getEmail(), user.getPhone(), user.getPassword(),
                mUtilManager.getLocaleString(), 1, user.getNewsletter() ? 1 : 0, user.getAirMilesNumber(), callback);
    }

    public void saveCreditCard(String creditCardNumber, String expMonth, String expYear, String cvvNumber, String postCode,
                               Callback<CreditCard> callback)
    {
        // Only spaces are stripped, so "4111 1111 1111 1111" becomes "4111111111111111". Other
        // separators such as dashes are sent unchanged.
        mApiService.saveCreditCard(getAuthorizationHeader(), creditCardNumber.replace(" ", ""),
                expMonth, expYear, cvvNumber, postCode, callback);
    }

    public void resetPassword(String email, Callback<Boolean> callback)
    {
        mApiService.resetPassword(getResetPasswordHmac(email), email, mUtilManager.getLocaleString(), callback);
    }

    public void updatePassword(String newPassord, Callback<Integer> callback)
    {
        mApiService.updatePassword(getAuthorizationHeader(), newPassord, callback);
    }

    public void updateProfile(User user, Callback<Integer> callback)
    {
        mApiService.updateProfile(getAuthorizationHeader(), user.getFirstName(), user.getLastName(), user.getEmail(),
                user.getPhone(), user.getAirMilesNumber(), user.getNewsletter() ? 1 : 0, callback);
    }

    public void addFavoriteAddress(TagTaxiAddress address, Callback<Boolean> callback)
    {
        mApiService.addFavoriteAddress(getAuthorizationHeader(),
                address.getName(), address.getAddressLine(0), address.getLocality(), address.getSubAdminArea(),
                address.getPostalCode(), "", Double.toString(address.getLongitude()), Double.toString(address.getLatitude()), callback);
    }

    public void getMyFavoriteAddresses(Callback<List<FavoriteAddress>> callback)
    {
        // Always asks for the unsorted list; the location-sorted route is not used here.
        getFavoriteAddresses(callback);
    }

    private void getFavoriteAddresses(Callback<List<FavoriteAddress>> callback)
    {
        mApiService.getFavoriteAddresses(getAuthorizationHeader(), callback);
    }

    public void removeFavoriteAddress(String id, Callback<Boolean> callback)
    {
        mApiService.removeFavoriteAddress(getAuthorizationHeader(), id, callback);
    }

    public void getOrders(Callback<OrderList> callback)
    {
        // The date is formatted in the device's default time zone. minusMonths moves to the last
        // valid day when the same day does not exist in the previous month.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        String fromDate = formatter.print(DateTime.now().minusMonths(1));
        mApiService.getOrders(getAuthorizationHeader(), fromDate, callback);
    }

    public void cancelOrder(Integer orderId, Callback<Boolean> callback)
    {
        mApiService.cancelOrder(getAuthorizationHeader(), orderId, callback);
    }

    public void deleteOrder(Integer orderId, Callback<Boolean> callback)
    {
        mApiService.deleteOrder(getAuthorizationHeader(), orderId, callback);
    }

    public void rateOrder(Integer orderId, Rating rating, Callback<Boolean> callback)
    {
        // The three scores are taken as strings from Rating and sent as they are.
        mApiService.rateOrder(getAuthorizationHeader(), orderId, rating.getClean(), rating.getCourtesy(), rating.getDriving(),
                callback);
    }

    public void sendActivationCode(String email, String password, boolean resend, Callback<Integer> callback)
    {
        // Uses the given email and password instead of the stored ones. A true resend becomes 1
        // and false becomes 0.
        mApiService.sendActivationCode(getAuthorizationHeader(email, password), resend ? 1 : 0, callback);
    }

    public void validateActivationCode(String activationCode, Callback<Integer> callback)
    {
        mApiService.validateActivationCode(getAuthorizationHeader(), activationCode, callback);
    }

    public void createOrder(User user, TagTaxiAddress address, DateTime pickupDate, Integer vehicleType, Integer chargeType,
                            Map<String, String> exceptions, Callback<Integer> callback)
    {
        // Only the first address line is sent as the pickup name, together with the coordinates.
        String addressLine = address.getAddressLine(0);
        // One pickup DateTime is split into separate date and time fields using UtilManager's
        // formatters. The name is built for the current locale, and the order is tied to the
        // user's account id.
        mApiService.createOrder(getAuthorizationHeader(),
                addressLine, address.getLatitude(), address.getLongitude(),
                mUtilManager.getDateFormatter().print(pickupDate), mUtilManager.getTimeFormatter().print(pickupDate),
                user.getFullName(mUtilManager.getLocale()), user.getEmail(), user.getPhone(), user.getId(), vehicleType, chargeType,
                exceptions, callback);
    }

    public void sendInvoiceEmail(int orderId, Callback<Boolean> callback)
    {
        // Sends the current app language so the invoice email is localised.
        mApiService.sendInvoiceMail(
                getAuthorizationHeader(), orderId, mUtilManager.getLocaleString(), callback);
    }

    public void deleteCreditCard(Callback<Boolean> callback)
    {
        // Removes whichever card the authenticated account has, since no card id is passed.
        mApiService.deleteCreditCard(getAuthorizationHeader(), callback);
    }
}
