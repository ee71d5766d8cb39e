/*
 * A client account record holding identity, credentials, app and device data, notification and ban
 * timestamps, and contact details. Its public fields are mapped to JSON keys for Jackson and made
 * Parcelable through ClientParcelablePlease. Every field is a String except status, which is an
 * Integer. Unknown JSON keys are ignored and null fields are dropped on output, so a partly filled
 * Client serializes only what is set. Each getter, setter and field trio carries the same
 * @JsonProperty name, so Jackson treats the trio as one property.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Client implements Parcelable
{
    @JsonProperty("id")
    public String getId() {return id;}
    @JsonProperty("id")
    public void setId(String id)
    {
        this.id = id;
    }
    /**
     * Held as text; it is the first value ClientParcelablePlease writes to and reads from a
     * parcel.
     */
    @JsonProperty("id")
    public String id;
    @JsonProperty("username")
public String getUsername() {return username;}
    /**
     * Setters here only assign, with no trimming or validation, so empty strings and nulls are
     * stored unchanged.
     */
    @JsonProperty("username")
public void setUsername(String username)
{
    this.username = username;
}
    @JsonProperty("username")
public String username;
    @JsonProperty("password")
public String getPassword() {return password;}
    @JsonProperty("password")
public void setPassword(String password)
{
    this.password = password;
}
    /**
     * Included in JSON output whenever it is non-null, and written into the parcel in third
     * position like any other string.
     */
    @JsonProperty("password")
public String password;
    @JsonProperty("appVersion")
public String getAppVersion() {return appVersion;}
    @JsonProperty("appVersion")
public void setAppVersion(String appVersion)
{
    this.appVersion = appVersion;
}
    @JsonProperty("appVersion")
public String appVersion;
    @JsonProperty("apnsToken")
public String getApnsToken() {return apnsToken;}
    @JsonProperty("apnsToken")
public void setApnsToken(String apnsToken)
{
    this.apnsToken = apnsToken;
}
    @JsonProperty("apnsToken")
public String apnsToken;
    @JsonProperty("language")
public String getLanguage() {return language;}
    @JsonProperty("language")
public void setLanguage(String language)
{
    this.language = language;
}
    @JsonProperty("language")
public String language;
    /**
     * This and the other time* fields are plain strings; no date parsing or format check happens
     * in this class, so whatever text arrives is stored as is.
     */
    @JsonProperty("timeWelcomeEmail")
public String getTimeWelcomeEmail() {return timeWelcomeEmail;}
    @JsonProperty("timeWelcomeEmail")
public void setTimeWelcomeEmail(String timeWelcomeEmail)
{
    this.timeWelcomeEmail = timeWelcomeEmail;
}
    @JsonProperty("timeWelcomeEmail")
public String timeWelcomeEmail;
    @JsonProperty("timeWelcomeAPNS")
public String getTimeWelcomeAPNS() {return timeWelcomeAPNS;}
    @JsonProperty("timeWelcomeAPNS")
public void setTimeWelcomeAPNS(String timeWelcomeAPNS)
{
    this.timeWelcomeAPNS = timeWelcomeAPNS;
}
    @JsonProperty("timeWelcomeAPNS")
public String timeWelcomeAPNS;
    @JsonProperty("timeFirstReminder")
public String getTimeFirstReminder() {return timeFirstReminder;}
    @JsonProperty("timeFirstReminder")
public void setTimeFirstReminder(String timeFirstReminder)
{
    this.timeFirstReminder = timeFirstReminder;
}
    @JsonProperty("timeFirstReminder")
public String timeFirstReminder;
    @JsonProperty("timeCreate")
public String getTimeCreate() {return timeCreate;}
    @JsonProperty("timeCreate")
public void setTimeCreate(String timeCreate)
{
    this.timeCreate = timeCreate;
}
    @JsonProperty("timeCreate")
public String timeCreate;
    @JsonProperty("timeUpdate")
public String getTimeUpdate() {return timeUpdate;}
    @JsonProperty("timeUpdate")
public void setTimeUpdate(String timeUpdate)
{
    this.timeUpdate = timeUpdate;
}
    @JsonProperty("timeUpdate")
public String timeUpdate;
    @JsonProperty("timePhoneValidation")
public String getTimePhoneValidation() {return timePhoneValidation;}
    @JsonProperty("timePhoneValidation")
public void setTimePhoneValidation(String timePhoneValidation)
{
    this.timePhoneValidation = timePhoneValidation;
}
    @JsonProperty("timePhoneValidation")
public String timePhoneValidation;
    /**
     * Typed as String, so no boolean conversion happens in this class.
     */
    @JsonProperty("newsletter")
public String getNewsletter() {return newsletter;}
    @JsonProperty("newsletter")
public void setNewsletter(String newsletter)
{
    this.newsletter = newsletter;
}
    @JsonProperty("newsletter")
public String newsletter;
    /**
     * Returns the boxed value, so callers must handle null when the JSON lacked status; unboxing a
     * null Integer into an int throws NullPointerException.
     */
    @JsonProperty("status")
public Integer getStatus() {return status;}
    @JsonProperty("status")
public void setStatus(Integer status)
{
    this.status = status;
}
    /**
     * The only non-String field; ClientParcelablePlease writes a presence byte before it so that
     * null stays distinct from 0.
     */
    @JsonProperty("status")
public Integer status;
    @JsonProperty("communicationLanguage")
public String getCommunicationLanguage() {return communicationLanguage;}
    @JsonProperty("communicationLanguage")
public void setCommunicationLanguage(String communicationLanguage)
{
    this.communicationLanguage = communicationLanguage;
}
    @JsonProperty("communicationLanguage")
public String communicationLanguage;
    @JsonProperty("timeBan")
public String getTimeBan() {return timeBan;}
    @JsonProperty("timeBan")
public void setTimeBan(String timeBan)
{
    this.timeBan = timeBan;
}
    @JsonProperty("timeBan")
public String timeBan;
    @JsonProperty("reasonBan")
public String getReasonBan() {return reasonBan;}
    @JsonProperty("reasonBan")
public void setReasonBan(String reasonBan)
{
    this.reasonBan = reasonBan;
}
    @JsonProperty("reasonBan")
public String reasonBan;
    @JsonProperty("timeBanNotice")
public String getTimeBanNotice() {return timeBanNotice;}
    @JsonProperty("timeBanNotice")
public void setTimeBanNotice(String timeBanNotice)
{
    this.timeBanNotice = timeBanNotice;
}
    @JsonProperty("timeBanNotice")
public String timeBanNotice;
    @JsonProperty("emailStatus")
public String getEmailStatus() {return emailStatus;}
    @JsonProperty("emailStatus")
public void setEmailStatus(String emailStatus)
{
    this.emailStatus = emailStatus;
}
    @JsonProperty("emailStatus")
public String emailStatus;
    @JsonProperty("a_segment_start_date")
public String getASegmentStartDate() {return aSegmentStartDate;}
    @JsonProperty("a_segment_start_date")
public void setASegmentStartDate(String aSegmentStartDate)
{
    this.aSegmentStartDate = aSegmentStartDate;
}
    @JsonProperty("a_segment_start_date")
public String aSegmentStartDate;
    @JsonProperty("b_segment_start_date")
public String getBSegmentStartDate() {return bSegmentStartDate;}
    @JsonProperty("b_segment_start_date")
public void setBSegmentStartDate(String bSegmentStartDate)
{
    this.bSegmentStartDate = bSegmentStartDate;
}
    @JsonProperty("b_segment_start_date")
public String bSegmentStartDate;
    @JsonProperty("timeLastConnection")
public String getTimeLastConnection() {return timeLastConnection;}
    @JsonProperty("timeLastConnection")
public void setTimeLastConnection(String timeLastConnection)
{
    this.timeLastConnection = timeLastConnection;
}
    @JsonProperty("timeLastConnection")
public String timeLastConnection;
    @JsonProperty("platform")
public String getPlatform() {return platform;}
    @JsonProperty("platform")
public void setPlatform(String platform)
{
    this.platform = platform;
}
    @JsonProperty("platform")
public String platform;
    @JsonProperty("timeNoLoadNotice")
public String getTimeNoLoadNotice() {return timeNoLoadNotice;}
    @JsonProperty("timeNoLoadNotice")
public void setTimeNoLoadNotice(String timeNoLoadNotice)
{
    this.timeNoLoadNotice = timeNoLoadNotice;
}
    @JsonProperty("timeNoLoadNotice")
public String timeNoLoadNotice;

    /**
     * Fields from udid onward are written to the parcel after timeNoLoadNotice, in this same
     * declaration order.
     */
    @JsonProperty("udid")
public String getUdid() {return udid;}
    @JsonProperty("udid")
public void setUdid(String udid)
{
    this.udid = udid;
}
    @JsonProperty("udid")
public String udid;

    @JsonProperty("phone")
public String getPhone() {return phone;}
    @JsonProperty("phone")
public void setPhone(String phone)
{
    this.phone = phone;
}
    @JsonProperty("phone")
public String phone;

    @JsonProperty("name")
public String getName() {return name;}
    @JsonProperty("name")
public void setName(String name)
{
    this.name = name;
}
    @JsonProperty("name")
public String name;

    @JsonProperty("email")
public String getEmail() {return email;}
    @JsonProperty("email")
public void setEmail(String email)
{
    this.email = email;
}
    @JsonProperty("email")
public String email;

    /**
     * Rebuilds a Client by creating an empty instance and letting ClientParcelablePlease assign
     * all 28 fields in the order they were written. A field added to this class must be added to
     * both helper methods at the same position.
     */
    public static final Creator<Client> CREATOR = new Creator<Client>()
    {
        @Override
        public Client createFromParcel(Parcel source)
        {
            Client target = new Client();
            ClientParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Client[] newArray(int size)
        {
            // Used by Parcel when reading typed arrays; the entries start as null.
            return new Client[size];
        }
    };

    @Override
    public int describeContents()
    {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Delegates so the field order is defined once, in ClientParcelablePlease.
        ClientParcelablePlease.writeToParcel(this, dest, flags);
    }
}
