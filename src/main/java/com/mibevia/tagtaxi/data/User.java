/*
 * Holds a user's account, contact and stored payment-card details as plain mutable fields. Most
 * setters store their argument unchanged, but setPhone passes non-empty numbers through
 * StringUtil.cleanPhoneString before storing them. The card helpers at the end derive answers from
 * the card fields: hasCreditCard looks only at the card type, and isCreditCardExpired hands the
 * stored month and year to CreditCardUtil.
 */
package com.mibevia.tagtaxi.data;

import android.text.TextUtils;

import com.mibevia.tagtaxi.presentation.credit_card.CreditCardUtil;
import com.mibevia.tagtaxi.util.StringUtil;

import java.util.Locale;

public class User {

    private Integer mId;
    private String mEmail;
    private String mPassword;
    private String mFirstName;
    private String mLastName;
    private String mPhone;
    private String mLanguage;
    /**
     * Boxed, so null can be stored through the setter; false is only the starting value, here and
     * for mIsActive.
     */
    private Boolean mNewsletter = false;
    private String mAirMilesNumber;
    private Boolean mIsActive = false;
    private String mCcLastNumber;
    private Integer mCcExpiryMonth;
    private Integer mCcExpiryYear;
    private String mCcType;

    public Integer getId() {
        return mId;
    }

    public void setId(final Integer id) {
        mId = id;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(final String email) {
        mEmail = email;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(final String password) {
        mPassword = password;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(final String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(final String lastName) {
        mLastName = lastName;
    }

    /**
     * Joins first and last name with one space using the given locale. String.format prints a null
     * part as the text null, e.g. first name A with no last name gives "A null".
     */
    public String getFullName(final Locale locale) {
        return String.format(locale, "%s %s", getFirstName(), getLastName());
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(final String phone) {
        // Null and empty values are stored as given, since TextUtils.isEmpty is true for both;
        // only other values are cleaned.
        mPhone = !TextUtils.isEmpty(phone) ? StringUtil.cleanPhoneString(phone) : phone;
    }

    public void setLanguage(final String language) {
        mLanguage = language;
    }

    public Boolean getNewsletter() {
        return mNewsletter;
    }

    public void setNewsletter(final Boolean newsletter) {
        mNewsletter = newsletter;
    }

    public String getAirMilesNumber() {
        return mAirMilesNumber;
    }

    public void setAirMilesNumber(final String airMilesNumber) {
        mAirMilesNumber = airMilesNumber;
    }

    public Boolean getActive() {
        return mIsActive;
    }

    public void setActive(final Boolean isActive) {
        mIsActive = isActive;
    }

    public String getCcLastNumber() {
        return mCcLastNumber;
    }

    public void setCcLastNumber(final String ccLastNumber) {
        mCcLastNumber = ccLastNumber;
    }

    public Integer getCcExpiryMonth() {
        return mCcExpiryMonth;
    }

    public void setCcExpiryMonth(final Integer ccExpiryMonth) {
        mCcExpiryMonth = ccExpiryMonth;
    }

    public Integer getCcExpiryYear() {
        return mCcExpiryYear;
    }

    public void setCcExpiryYear(final Integer ccExpiryYear) {
        mCcExpiryYear = ccExpiryYear;
    }

    public String getCcType() {
        return mCcType;
    }

    public void setCcType(final String ccType) {
        mCcType = ccType;
    }

    public boolean hasCreditCard() {
        // True exactly when a non-empty card type is stored, whatever the last digits or expiry
        // fields hold.
        return !TextUtils.isEmpty(getCcType());
    }

    public boolean isCreditCardExpired() {
        // Both expiry values may be null if never set; they are passed on as they are.
        return CreditCardUtil.isExpired(getCcExpiryMonth(), getCcExpiryYear());
    }
}
