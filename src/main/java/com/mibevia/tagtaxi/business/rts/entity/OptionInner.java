/*
 * Describes one selectable option, with an id, a name, an in-app payment flag and an availability
 * flag. It is filled from JSON by Jackson and can also be passed through a Parcel via
 * OptionInnerParcelablePlease. Alongside the server data it keeps a mutable selection flag that
 * setSelected and toggleSelected change. Equality and hashing depend only on the id, so options
 * from different sources match by id even when their selection state differs.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OptionInner implements Parcelable {

    @JsonProperty("id")
    public Integer id;
    @JsonProperty("isInAppPayment")
    public Boolean isInAppPayment;
    @JsonProperty("name")
    public String name;
    @JsonProperty("available")
    public Boolean available;

    public boolean mIsSelected = false;

    public OptionInner() {
    }

    public static final Creator<OptionInner> CREATOR = new Creator<OptionInner>() {
        @Override
        public OptionInner createFromParcel(Parcel in) {
            OptionInner instance = new OptionInner();
            OptionInnerParcelablePlease.readFromParcel(instance, in);
            return instance;
        }

        @Override
        public OptionInner[] newArray(int size) {
            return new OptionInner[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getIsInAppPayment() {
        return isInAppPayment;
    }

    public void setIsInAppPayment(Boolean isInAppPayment) {
        this.isInAppPayment = isInAppPayment;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        this.mIsSelected = selected;
    }

    /**
     * Inverts the selection. For example, false becomes true on the first call and false again on
     * the second.
     */
    public void toggleSelected() {
        this.mIsSelected = ! this.mIsSelected;
    }

    /**
     * Compares only id and exact runtime class. Two options with null ids are equal, and name,
     * flags and selection state are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OptionInner that = (OptionInner) o;

        return id != null ? id.equals(that.id) : that.id == null;

    }

    /**
     * Matches equals by hashing only the id, and a null id hashes to 0. This keeps options usable
     * in hash-based sets and maps.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OptionInnerParcelablePlease.writeToParcel(this, dest, flags);
    }
}
