/*
 * Holds the account Jackson reads from the login response and lets it cross Android components as
 * a Parcelable. Each field and its getter carry the same JSON key, so renaming a key means
 * changing both annotations, and the JsonPropertyOrder list fixes key order on write. Parcelling
 * goes both ways through AccountParcelablePlease, and only that helper's order decides the parcel
 * layout.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The account returned by the login route. JSON keys are the field names. cliActif and newsletter
 * are 1 or 0. Unknown keys are ignored on read and null fields are left out on write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AccountID",
    "LastName",
    "FirstName",
    "Phone",
    "eMail",
    "language",
    "cliActif",
    "cliNoAirMiles",
    "title",
    "newsletter",
    "ccLastNumber",
    "ccExpiryMonth",
    "ccExpiryYear",
    "ccType",
    "ccUpdatedAt"
})
public class Account implements Parcelable {

    // Fields are public so AccountParcelablePlease can read and write them directly.
    @JsonProperty("AccountID")
    public Integer AccountID;
    // All fields are boxed or String, so any key missing from the response stays null; a response
    // without the cc keys leaves all five cc fields null.
    @JsonProperty("LastName")
    public String LastName;
    @JsonProperty("FirstName")
    public String FirstName;
    @JsonProperty("Phone")
    public String Phone;
    @JsonProperty("eMail")
    public String eMail;
    @JsonProperty("language")
    public String language;
    // Compare with 1 rather than unboxing, since the value is null when the key is absent.
    @JsonProperty("cliActif")
    public Integer cliActif;
    @JsonProperty("cliNoAirMiles")
    public String cliNoAirMiles;
    @JsonProperty("title")
    public String title;
    @JsonProperty("newsletter")
    public Integer newsletter;
    @JsonProperty("ccLastNumber")
    public String ccLastNumber;
    // Month and year are strings, so comparing them as numbers needs parsing first; ccUpdatedAt is
    // also unparsed text.
    @JsonProperty("ccExpiryMonth")
    public String ccExpiryMonth;
    @JsonProperty("ccExpiryYear")
    public String ccExpiryYear;
    @JsonProperty("ccType")
    public String ccType;
    @JsonProperty("ccUpdatedAt")
    public String ccUpdatedAt;

    @JsonProperty("AccountID")
    public Integer getAccountID() {
        return AccountID;
    }

    @JsonProperty("LastName")
    public String getLastName() {
        return LastName;
    }

    @JsonProperty("FirstName")
    public String getFirstName() {
        return FirstName;
    }

    @JsonProperty("Phone")
    public String getPhone() {
        return Phone;
    }

    // The getter name keeps the field's lower-case e, so the JSON key eMail comes from the
    // annotation, not from bean naming.
    @JsonProperty("eMail")
    public String geteMail() {
        return eMail;
    }

    @JsonProperty("language")
    public String getLanguage() {
        return language;
    }

    @JsonProperty("cliActif")
    public Integer getCliActif() {
        return cliActif;
    }

    @JsonProperty("cliNoAirMiles")
    public String getCliNoAirMiles() {
        return cliNoAirMiles;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("newsletter")
    public Integer getNewsletter() {
        return newsletter;
    }

    @JsonProperty("ccLastNumber")
    public String getCcLastNumber() {
        return ccLastNumber;
    }

    @JsonProperty("ccExpiryMonth")
    public String getCcExpiryMonth() {
        return ccExpiryMonth;
    }

    @JsonProperty("ccExpiryYear")
    public String getCcExpiryYear() {
        return ccExpiryYear;
    }

    @JsonProperty("ccType")
    public String getCcType() {
        return ccType;
    }

    @JsonProperty("ccUpdatedAt")
    public String getCcUpdatedAt() {
        return ccUpdatedAt;
    }

    // Unparceling fills a fresh Account through AccountParcelablePlease, which sets the field order.
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        public Account createFromParcel(Parcel source) {
            // A fresh Account with every field null, filled in by the helper in its own read
            // order.
            Account target = new Account();
            AccountParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Goes through the same helper CREATOR reads with, so adding or removing a field means
        // changing that helper for both directions.
        AccountParcelablePlease.writeToParcel(this, dest, flags);
    }
}
