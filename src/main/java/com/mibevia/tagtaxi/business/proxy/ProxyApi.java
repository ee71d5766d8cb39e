/*
 * Declares the Retrofit routes of the app's backend: account, favourite addresses, credit card,
 * taxi reservations, ratings, activation and invoices. Most routes carry an Authorization header
 * built by ProxyManager. Writes are form-encoded POSTs, and some are marked as updates with
 * _method=put. All calls are asynchronous, and the reply body is parsed into the Callback's type
 * by whatever converter the shared RestAdapter uses.
 */
package com.mibevia.tagtaxi.business.proxy;

import com.mibevia.tagtaxi.business.proxy.entity.Account;
import com.mibevia.tagtaxi.business.proxy.entity.AccountId;
import com.mibevia.tagtaxi.business.proxy.entity.Count;
import com.mibevia.tagtaxi.business.proxy.entity.CreditCard;
import com.mibevia.tagtaxi.business.proxy.entity.FavoriteAddress;
import com.mibevia.tagtaxi.business.proxy.entity.OrderList;

import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ProxyApi
{
    /*************************** Routes related to the user profile ***************************/
    @GET("/account")
    public void login(@Header("Authorization") String authorization, Callback<Account> callback);

    /**
     * Sent as a form POST with _method=put in the query string, the method-override convention for
     * updates. Booleans go as ints, for example newsletter 1 or 0.
     */
    @FormUrlEncoded
    @POST("/account?_method=put")
    public void updateProfile(@Header("Authorization") String authorization,
                              @Field("first_name") String firstName, @Field("last_name") String lastName,
                              @Field("email") String email, @Field("phone") String phoneNumber,
                              @Field("cliNoAirMiles") String airMilesNumber, @Field("newsletter") int setNewsletter, Callback<Integer> callback);

    /**
     * Same path as updateProfile, but the form carries only the password field.
     */
    @FormUrlEncoded
    @POST("/account?_method=put")
    public void updatePassword(@Header("Authorization") String authorization, @Field("password") String newPassord,
                               Callback<Integer> callback);

    /**
     * Has no Authorization header because the account does not exist yet. The reply carries the
     * new account's id.
     */
    @FormUrlEncoded
    @POST("/account")
    void register(@Field("first_name") String firstName, @Field("last_name") String lastName,
                  @Field("email") String email, @Field("phone") String phone, @Field("password") String password,
                  @Field("language") String locale, @Field("addClientModeInfos") int addClientModeInfos,
                  @Field("newsletter") int setNewsletter, @Field("cliNoAirMiles") String airMilesNumber,
                  Callback<AccountId> callback);

    /**
     * Also unauthenticated. The hmac parameter, computed from the email, ties the request to that
     * address, and lang picks the language of the reset message.
     */
    @GET("/account/reset-pass")
    void resetPassword(@Query("hmac") String hash, @Query("email") String email, @Query("lang") String language,
                       Callback<Boolean> callback);

    /*************************** Routes related to the favorite addresses ***************************/
    @GET("/address")
    void getFavoriteAddresses(@Header("Authorization") String authorization, Callback<List<FavoriteAddress>> callback);

    @GET("/address")
    void getFavoriteAddressesSortedByLocation(@Header("Authorization") String authorization,
                                              @Query("adrLongitude") Double longitude,
                                              @Query("adrLatitude") Double latitude,
                                              Callback<List<FavoriteAddress>> callback);

    /**
     * Coordinates are sent as strings here, while createOrder sends them as Doubles; callers must
     * format them themselves.
     */
    @FormUrlEncoded
    @POST("/address")
    void addFavoriteAddress(@Header("Authorization") String authorization,
                            @Field("adrNom") String addressName,
                            @Field("adrAdresse") String addressLine,
                            @Field("adrVille") String addressLoclality,
                            @Field("adrProvince") String region,
                            @Field("adrCodePostal") String postalCode,
                            @Field("adrAppartement") String addressExtraLine,
                            @Field("adrLongitude") String longitude,
                            @Field("adrLatitude") String latitude, Callback<Boolean> callback);

    /**
     * The address id goes into the {id} path segment, and the rest of the form matches
     * addFavoriteAddress.
     */
    @FormUrlEncoded
    @POST("/address/{id}?_method=put")
    void updateFavoriteAddress(@Header("Authorization") String authorization,
                               @Path("id") String adressId,
                               @Field("adrNom") String addressName,
                               @Field("adrAdresse") String addressLine,
                               @Field("adrVille") String addressLoclality,
                               @Field("adrProvince") String region,
                               @Field("adrCodePostal") String postalCode,
                               @Field("adrAppartement") String addressExtraLine,
                               @Field("adrLongitude") String longitude,
                               @Field("adrLatitude") String latitude, Callback<Boolean> callback);

    /**
     * Deletes by the id in the path. The Boolean reply is the server's result flag.
     */
    @DELETE("/address/{id}")
    void removeFavoriteAddress(@Header("Authorization") String authorization,
                               @Path("id") String adressId, Callback<Boolean> callback);

    /*************************** Routes related to credit card ***************************/
    @FormUrlEncoded
    @POST("/cc_profile")
    void saveCreditCard(@Header("Authorization") String authorization,
                        @Field("cc_number") String creditCardNumber, @Field("expiry_month") String expiryMonth,
                        @Field("expiry_year") String expiryYear, @Field("cvd_value") String cvdNumber,
                        @Field("avs_zipcode") String postcode, Callback<CreditCard> callback);

    /**
     * Takes no card id. Which card is removed depends only on the authenticated account.
     */
    @DELETE("/cc_profileDelete")
    void deleteCreditCard(@Header("Authorization") String authorization, Callback<Boolean> callback);

    /*************************** Routes related to the orders ***************************/
    @FormUrlEncoded
    @POST("/reservation")
    void createOrder(@Header("Authorization") String authorization,
                     @Field("address_start") String actualStartingAddressName,
                     @Field("lat_start") Double startingAddressLatitude,
                     @Field("lng_start") Double startingAddressLongitude,
                     @Field("date") String reservationDate, @Field("time") String reservationTime,
                     @Field("name") String username, @Field("email") String userEmail,
                     @Field("phone") String userPhone, @Field("AccountId") Integer accountId,
                     @Field("vehicule_type") Integer vehicleType, @Field("charge_type") Integer chargeType,
                     @FieldMap Map<String, String> exceptions,
                     Callback<Integer> callback);

    /**
     * Returns orders from date_from onward; ProxyManager sends a date one month back.
     */
    @GET("/reservation")
    void getOrders(@Header("Authorization") String authorization,
                   @Query("date_from") String startDate, Callback<OrderList> callback);

    /**
     * cancelOrder and deleteOrder use different paths for the same id: /reservation/{id} versus
     * /reservation/{id}/delete.
     */
    @DELETE("/reservation/{id}")
    void cancelOrder(@Header("Authorization") String authorization,
                     @Path("id") Integer orderId, Callback<Boolean> callback);

    @DELETE("/reservation/{id}/delete")
    void deleteOrder(@Header("Authorization") String authorization,
                     @Path("id") Integer orderId, Callback<Boolean> callback);

    /*************************** Routes related to order rating ***************************/
    @FormUrlEncoded
    @POST("/rating")
    void rateOrder(@Header("Authorization") String authorization,
                   @Field("IBSOrderId") Integer orderId,
                   @Field("Clean") String clean,
                   @Field("Courtesy") String courtesy,
                   @Field("Driving") String driving,
                   Callback<Boolean> callback);

    /**
     * Shares the /rating route with rateOrder. It sends IsIgnored instead of the three scores.
     */
    @FormUrlEncoded
    @POST("/rating")
    void ignoreOrderRating(@Header("Authorization") String authorization,
                           @Field("IBSOrderId") Integer orderId,
                           @Field("IsIgnored") Integer isIgnored,
                           Callback<Boolean> callback);

    /**
     * Shares /account/validate with validateActivationCode. This one sends resend (1 or 0) and no
     * code.
     */
    @FormUrlEncoded
    @POST("/account/validate")
    void sendActivationCode(@Header("Authorization") String authorization,
                            @Field("resend") Integer resend, Callback<Integer> callback);

    /**
     * Counts reservations from date_from onward; the reply is a Count object.
     */
    @GET("/reservation_count")
    void getOrderToRateCount(@Header("Authorization") String authorization,
                             @Query("date_from") String startDate, Callback<Count> callback);

    @FormUrlEncoded
    @POST("/account/validate")
    void validateActivationCode(@Header("Authorization") String authorization,
                                @Field("code") String activationCode, Callback<Integer> callback);

    /**
     * Asks the server to email the invoice of one order in the given language.
     */
    @FormUrlEncoded
    @POST("/resend_purchase_email")
    void sendInvoiceMail(@Header("Authorization") String authorization,
                     @Field("order_id") int orderId, @Field("lang") String currentLanguage,
                     Callback<Boolean> callback);
}
