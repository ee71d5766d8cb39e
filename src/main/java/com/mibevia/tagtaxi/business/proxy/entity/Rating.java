/*
 * Holds one rating record as ten string fields that Jackson maps to and from JSON keys of the same
 * names, and that Android parceling carries between components. On reading, Jackson skips unknown
 * keys. On writing, it leaves out null fields and emits keys in the listed order. Parceling is
 * handed off: writeToParcel and CREATOR both call RatingParcelablePlease, which writes and reads
 * the fields in one fixed order. isIgnored and isEmpty derive flags straight from the raw strings,
 * so callers never see parsed numbers or booleans.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Because of ignoreUnknown, extra server keys do not fail parsing. Because of NON_NULL, a field
 * left null is absent from the output rather than written as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "IBSOrderId", "IBSClientId", "Clean", "Courtesy", "Driving",
        "IsIgnored", "IsDeleted", "Created", "Updated"})
public class  Rating implements Parcelable {

    // Both the field and its getter and setter carry the same JsonProperty name, so Jackson binds
    // all three to one key whichever access path it picks.
    @JsonProperty("Id")
    public String Id;
    @JsonProperty("IBSOrderId")
    public String IBSOrderId;
    @JsonProperty("IBSClientId")
    public String IBSClientId;
    @JsonProperty("Clean")
    public String Clean;
    @JsonProperty("Courtesy")
    public String Courtesy;
    @JsonProperty("Driving")
    public String Driving;
    @JsonProperty("IsIgnored")
    public String IsIgnored;
    @JsonProperty("IsDeleted")
    public String IsDeleted;
    @JsonProperty("Created")
    public String Created;
    @JsonProperty("Updated")
    public String Updated;

    @JsonProperty("Id")
    public String getId() {

        return Id;
    }

    @JsonProperty("Id")
    public void setId(String Id) {

        this.Id = Id;
    }

    @JsonProperty("IBSOrderId")
    public String getIBSOrderId() {

        return IBSOrderId;
    }

    @JsonProperty("IBSOrderId")
    public void setIBSOrderId(String IBSOrderId) {

        this.IBSOrderId = IBSOrderId;
    }

    @JsonProperty("IBSClientId")
    public String getIBSClientId() {

        return IBSClientId;
    }

    @JsonProperty("IBSClientId")
    public void setIBSClientId(String IBSClientId) {

        this.IBSClientId = IBSClientId;
    }

    @JsonProperty("Clean")
    public String getClean() {

        return Clean;
    }

    @JsonProperty("Clean")
    public void setClean(String Clean) {

        this.Clean = Clean;
    }

    @JsonProperty("Courtesy")
    public String getCourtesy() {

        return Courtesy;
    }

    @JsonProperty("Courtesy")
    public void setCourtesy(String Courtesy) {

        this.Courtesy = Courtesy;
    }

    @JsonProperty("Driving")
    public String getDriving() {

        return Driving;
    }

    @JsonProperty("Driving")
    public void setDriving(String Driving) {

        this.Driving = Driving;
    }

    @JsonProperty("IsIgnored")
    public String getIsIgnored() {

        return IsIgnored;
    }

    @JsonProperty("IsIgnored")
    public void setIsIgnored(String IsIgnored) {

        this.IsIgnored = IsIgnored;
    }

    @JsonProperty("IsDeleted")
    public String getIsDeleted() {

        return IsDeleted;
    }

    @JsonProperty("IsDeleted")
    public void setIsDeleted(String IsDeleted) {

        this.IsDeleted = IsDeleted;
    }

    @JsonProperty("Created")
    public String getCreated() {

        return Created;
    }

    @JsonProperty("Created")
    public void setCreated(String Created) {

        this.Created = Created;
    }

    @JsonProperty("Updated")
    public String getUpdated() {

        return Updated;
    }

    @JsonProperty("Updated")
    public void setUpdated(String Updated) {

        this.Updated = Updated;
    }

    // True only when IsIgnored is exactly "1"; a null IsIgnored gives false.
    public boolean isIgnored() {

        return "1".equals(IsIgnored);
    }

    // Since && binds tighter than ||, this is true in only two cases: all six checked fields equal
    // "", or all six are null. For example, Id "" with Courtesy null gives false. IBSOrderId,
    // IBSClientId, Created and Updated play no part.
    public boolean isEmpty() {

        return  "".equals(Id)
                && "".equals(Courtesy)
                && "".equals(Clean)
                && "".equals(Driving)
                && "".equals(IsIgnored)
                && "".equals(IsDeleted) || Id ==  null
                && Courtesy ==  null
                && Clean ==  null
                && Driving == null
                && IsIgnored == null
                && IsDeleted == null;
    }

    // Builds an empty Rating with the no-argument constructor, then fills every field from the
    // parcel in the order RatingParcelablePlease wrote them. newArray lets Parcel build typed
    // arrays of ratings.
    public static final Creator<Rating> CREATOR = new Creator<Rating>() {
        public Rating createFromParcel(Parcel source) {
            Rating target = new Rating();
            RatingParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };

    // Returns 0 because only strings are written and no file descriptors travel in the parcel.
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        RatingParcelablePlease.writeToParcel(this, dest, flags);
    }
}
