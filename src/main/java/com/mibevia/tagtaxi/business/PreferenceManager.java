/*
 * Stores the signed-in user's profile fields and the last known device location in one private
 * SharedPreferences file. Each setter opens its own editor and applies it, so the getters see a
 * new value at once while the disk write happens in the background. Profile keys are listed in
 * USER_KEYS, so clear can drop the profile while the location keys survive. Optional values read
 * back as null when absent, and the location reader falls back to a fixed default point.
 */
package com.mibevia.tagtaxi.business;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

/**
 * The signed-in user's profile and the last known location, kept in SharedPreferences. The user
 * id is null while nobody is logged in. A null Integer or String removes its key.
 */
public class PreferenceManager {
    /**
     * Every instance opening this name on the same app shares the same stored values.
     */
    private static final String PREFERENCES_NAME = "com.mibevia.tagtaxi.preferences";

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_EMAIL = "user_email";
    private static final String KEY_USER_PASSWORD = "user_password";
    private static final String KEY_USER_FIRST_NAME = "user_first_name";
    private static final String KEY_USER_LAST_NAME = "user_last_name";
    private static final String KEY_USER_PHONE = "user_phone";
    private static final String KEY_USER_AIR_MILES = "user_air_miles";
    private static final String KEY_USER_LANGUAGE = "user_language";
    private static final String KEY_USER_ACTIVE = "user_active";
    private static final String KEY_USER_NEWSLETTER = "user_newsletter";
    private static final String KEY_USER_CC_LAST_NUMBER = "user_cc_last_number";
    private static final String KEY_USER_CC_EXPIRY_MONTH = "user_cc_expiry_month";
    private static final String KEY_USER_CC_EXPIRY_YEAR = "user_cc_expiry_year";
    private static final String KEY_USER_CC_TYPE = "user_cc_type";
    /**
     * Must name every user key: clear removes only these 14, so a user key missing here would
     * survive clear.
     */
    private static final String[] USER_KEYS = new String[]{
            KEY_USER_ID, KEY_USER_EMAIL, KEY_USER_PASSWORD, KEY_USER_FIRST_NAME, KEY_USER_LAST_NAME, KEY_USER_PHONE,
            KEY_USER_AIR_MILES, KEY_USER_LANGUAGE, KEY_USER_ACTIVE, KEY_USER_NEWSLETTER, KEY_USER_CC_LAST_NUMBER,
            KEY_USER_CC_EXPIRY_MONTH, KEY_USER_CC_EXPIRY_YEAR, KEY_USER_CC_TYPE
    };
    /**
     * Kept out of USER_KEYS, so clear does not remove them.
     */
    private static final String KEY_LOCATION_LATITUDE = "location_latitude";
    private static final String KEY_LOCATION_LONGITUDE = "location_longitude";
    private static final String KEY_LOCATION_ACCURACY = "location_accuracy";
    private static final String KEY_LOCATION_PROVIDER = "location_provider";
    private static final String KEY_LOCATION_TIME = "location_time";

    /**
     * Location given when none was ever stored: downtown Montreal.
     */
    private static final double DEFAULT_LATITUDE = 45.5017;
    private static final double DEFAULT_LONGITUDE = -73.5673;
    /**
     * Provider for the fallback location, and for a stored location whose provider key is missing.
     */
    private static final String DEFAULT_PROVIDER = "default";

    private SharedPreferences mPreferences;

    public PreferenceManager(Context context) {
        // MODE_PRIVATE keeps the file readable by this app only.
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /*************************** Private helper methods ***************************/
    private void putString(String key, String value) {
        // Removing the key makes the getter return its null default afterwards.
        if (value == null) {
            mPreferences.edit().remove(key).apply();
        } else {
            mPreferences.edit().putString(key, value).apply();
        }
    }

    private void putInteger(String key, Integer value) {
        if (value == null) {
            mPreferences.edit().remove(key).apply();
        } else {
            mPreferences.edit().putInt(key, value).apply();
        }
    }

    /**
     * contains is checked first because getInt needs a default: an expiry month never set reads
     * null, while one set to 0 reads 0.
     */
    private Integer getInteger(String key) {
        return mPreferences.contains(key) ? mPreferences.getInt(key, 0) : null;
    }

    /*************************** User ***************************/
    public Integer getUserId() {
        return getInteger(KEY_USER_ID);
    }

    public void setUserId(Integer userId) {
        putInteger(KEY_USER_ID, userId);
    }

    public String getUserEmail() {
        return mPreferences.getString(KEY_USER_EMAIL, null);
    }

    public void setUserEmail(String email) {
        putString(KEY_USER_EMAIL, email);
    }

    public String getPassword() {
        return mPreferences.getString(KEY_USER_PASSWORD, null);
    }

    public void setPassword(String password) {
        putString(KEY_USER_PASSWORD, password);
    }

    public String getUserFirstName() {
        return mPreferences.getString(KEY_USER_FIRST_NAME, null);
    }

    public void setUserFirstName(String firstName) {
        putString(KEY_USER_FIRST_NAME, firstName);
    }

    public String getUserLastName() {
        return mPreferences.getString(KEY_USER_LAST_NAME, null);
    }

    public void setUserLastName(String lastName) {
        putString(KEY_USER_LAST_NAME, lastName);
    }

    public String getUserPhone() {
        return mPreferences.getString(KEY_USER_PHONE, null);
    }

    public void setUserPhone(String phone) {
        putString(KEY_USER_PHONE, phone);
    }

    public String getUserAirMiles() {
        return mPreferences.getString(KEY_USER_AIR_MILES, null);
    }

    public void setUserAirMiles(String airMiles) {
        putString(KEY_USER_AIR_MILES, airMiles);
    }

    public String getUserLanguage() {
        return mPreferences.getString(KEY_USER_LANGUAGE, null);
    }

    public void setUserLanguage(String language) {
        putString(KEY_USER_LANGUAGE, language);
    }

    public boolean getUserActive() {
        // An absent key reads false, the same as a stored false.
        return mPreferences.getBoolean(KEY_USER_ACTIVE, false);
    }

    public void setUserActive(boolean active) {
        // Booleans are always written and never removed one by one; only clear removes them.
        mPreferences.edit().putBoolean(KEY_USER_ACTIVE, active).apply();
    }

    public boolean getUserNewsLetter() {
        return mPreferences.getBoolean(KEY_USER_NEWSLETTER, false);
    }

    public void setUserNewsLetter(boolean newsLetter) {
        mPreferences.edit().putBoolean(KEY_USER_NEWSLETTER, newsLetter).apply();
    }

    public String getUserCcLastNumber() {
        return mPreferences.getString(KEY_USER_CC_LAST_NUMBER, null);
    }

    public void setUserCcLastNumber(String ccLastNumber) {
        putString(KEY_USER_CC_LAST_NUMBER, ccLastNumber);
    }

    public Integer getUserCcExpiryMonth() {
        return getInteger(KEY_USER_CC_EXPIRY_MONTH);
    }

    public void setUserCcExpiryMonth(Integer ccExpiryMonth) {
        putInteger(KEY_USER_CC_EXPIRY_MONTH, ccExpiryMonth);
    }

    public Integer getUserCcExpiryYear() {
        return getInteger(KEY_USER_CC_EXPIRY_YEAR);
    }

    public void setUserCcExpiryYear(Integer ccExpiryYear) {
        putInteger(KEY_USER_CC_EXPIRY_YEAR, ccExpiryYear);
    }

    public String getUserCcType() {
        return mPreferences.getString(KEY_USER_CC_TYPE, null);
    }

    public void setUserCcType(String ccType) {
        putString(KEY_USER_CC_TYPE, ccType);
    }

    /**
     * Removes the whole user profile, so the user id reads null afterwards. The last location
     * stays.
     */
    public void clear() {
        // All removals share one editor and one apply, so the profile goes in a single write.
        SharedPreferences.Editor editor = mPreferences.edit();
        for (String key : USER_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    /*************************** Location ***************************/
    /**
     * A null location keeps the one stored before.
     */
    public void setLocation(Location location) {
        if (location == null) {
            return;
        }
        // SharedPreferences has no double type, so the raw bits go into a long and every digit
        // survives, where a float keeps only about seven significant digits. Accuracy is already a
        // float, and time is stored as a long in milliseconds.
        mPreferences.edit()
                .putLong(KEY_LOCATION_LATITUDE, Double.doubleToRawLongBits(location.getLatitude()))
                .putLong(KEY_LOCATION_LONGITUDE, Double.doubleToRawLongBits(location.getLongitude()))
                .putFloat(KEY_LOCATION_ACCURACY, location.getAccuracy())
                .putString(KEY_LOCATION_PROVIDER, location.getProvider())
                .putLong(KEY_LOCATION_TIME, location.getTime())
                .apply();
    }

    /**
     * The last stored location, or a default one when none was stored. Never null.
     */
    public Location getLocation() {
        // Both coordinates are needed; with either missing, the default point is returned with no
        // accuracy or time set.
        if (!mPreferences.contains(KEY_LOCATION_LATITUDE) || !mPreferences.contains(KEY_LOCATION_LONGITUDE)) {
            Location location = new Location(DEFAULT_PROVIDER);
            location.setLatitude(DEFAULT_LATITUDE);
            location.setLongitude(DEFAULT_LONGITUDE);
            return location;
        }
        // A missing provider, accuracy or time falls back to "default", 0 and 0.
        Location location = new Location(mPreferences.getString(KEY_LOCATION_PROVIDER, DEFAULT_PROVIDER));
        // Reverses the raw-bit encoding of setLocation. The 0 default is never used, because both
        // keys were checked above.
        location.setLatitude(Double.longBitsToDouble(mPreferences.getLong(KEY_LOCATION_LATITUDE, 0)));
        location.setLongitude(Double.longBitsToDouble(mPreferences.getLong(KEY_LOCATION_LONGITUDE, 0)));
        location.setAccuracy(mPreferences.getFloat(KEY_LOCATION_ACCURACY, 0f));
        location.setTime(mPreferences.getLong(KEY_LOCATION_TIME, 0));
        return location;
    }
}
