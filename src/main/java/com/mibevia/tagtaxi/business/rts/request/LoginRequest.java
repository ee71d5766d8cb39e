/*
 * Builds the login request body. The constructor takes the user's details and password, sets the
 * platform to Android, the app version to 1.0 and the level to client, and sets the action to
 * login. Keys listed in JsonPropertyOrder are written first; username is not in that list, so
 * Jackson writes it after them.
 */
package com.mibevia.tagtaxi.business.rts.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "platform", "language", "appVersion",
        "gender", "name", "phone",
        "communicationLanguage", "uid", "level",
        "password"})
public class LoginRequest extends SentRequest {

    @JsonProperty("platform")
    public String mPlatform;
    @JsonProperty("language")
    public String mLanguage;
    @JsonProperty("appVersion")
    public String mAppVersion;
    @JsonProperty("username")
    public String mUserName;
    @JsonProperty("name")
    public String mName;
    @JsonProperty("phone")
    public String mPhone;
    @JsonProperty("communicationLanguage")
    public String mCommunicateLanguage;
    // This is an int, so it can never be null and NON_NULL never drops it; it is written even when
    // it is zero.
    @JsonProperty("uid")
    public int mUId;
    @JsonProperty("level")
    public String mLevel;
    @JsonProperty("password")
    public String mPassword;

    public LoginRequest(String userName, String language, String name, String phone,
                        String communicateLanguage, int UId,
                        String password) {

        // The constructor assigns the name, contact and id values through the setters below, which
        // only assign. Level and password have no setters, so it assigns them directly.
        mAction = "login";
        setPlatform("Android");
        setLanguage(language);
        setAppVersion("1.0");
        setUserName(userName);
        setName(name);
        setPhone(phone);
        setCommunicateLanguage(communicateLanguage);
        setUId(UId);

        mLevel = "client";

        // The password is kept exactly as given and serialized under the password key.
        mPassword = password;

    }

    public void setPlatform(String platform) {
        mPlatform = platform;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    public void setAppVersion(String appVersion) {
        mAppVersion = appVersion;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setCommunicateLanguage(String communicateLanguage) {
        mCommunicateLanguage = communicateLanguage;
    }

    public void setUId(int UId) {
        mUId = UId;
    }


}
