/*
 * Holds a point in time as seven separate nullable integer parts, the shape in which it arrives as
 * JSON, with Jackson omitting null parts on output and ignoring unknown keys. getDateTime turns
 * the parts into a Joda DateTime, and compareTo orders two instances by that conversion, so
 * comparing also fills in their missing parts. Parceling is delegated to
 * OrderDateTimeParcelablePlease, which writes and reads all seven parts.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.joda.time.DateTime;

/**
 * Class for Date Time parts, convertible to a DateTime
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Year",
        "Month",
        "Day",
        "Hour",
        "Minute",
        "Second",
        "Fractions"
})
public class OrderDateTime implements Parcelable, Comparable<OrderDateTime> {
    @JsonProperty("Year")
    public Integer Year;
    @JsonProperty("Month")
    public Integer Month;
    @JsonProperty("Day")
    public Integer Day;
    @JsonProperty("Hour")
    public Integer Hour;
    @JsonProperty("Minute")
    public Integer Minute;
    @JsonProperty("Second")
    public Integer Second;
    @JsonProperty("Fractions")
    public Integer Fractions;

    @JsonProperty("Year")
    public Integer getYear() {
        return Year;
    }

    @JsonProperty("Year")
    public void setYear(Integer year) {
        Year = year;
    }

    @JsonProperty("Month")
    public Integer getMonth() {
        return Month;
    }

    @JsonProperty("Month")
    public void setMonth(Integer month) {
        Month = month;
    }

    @JsonProperty("Day")
    public Integer getDay() {
        return Day;
    }

    @JsonProperty("Day")
    public void setDay(Integer day) {
        Day = day;
    }

    @JsonProperty("Hour")
    public Integer getHour() {
        return Hour;
    }

    @JsonProperty("Hour")
    public void setHour(Integer hour) {
        Hour = hour;
    }

    @JsonProperty("Minute")
    public Integer getMinute() {
        return Minute;
    }

    @JsonProperty("Minute")
    public void setMinute(Integer minute) {
        Minute = minute;
    }

    @JsonProperty("Second")
    public Integer getSecond() {
        return Second;
    }

    @JsonProperty("Second")
    public void setSecond(Integer second) {
        Second = second;
    }

    @JsonProperty("Fractions")
    public Integer getFractions() {
        return Fractions;
    }

    @JsonProperty("Fractions")
    public void setFractions(Integer fractions) {
        Fractions = fractions;
    }

    // Writes 0 back into any null Year, Hour or Minute, and 1 into a null Month or Day (the lowest
    // valid value), so after this call those fields are no longer null and later JSON or parcel
    // output carries them. Second and Fractions are ignored, and the result uses the default time
    // zone.
    public DateTime getDateTime() {
        Year = Year == null ? 0 : Year;
        Month = Month == null ? 1 : Month;
        Day = Day == null ? 1 : Day;
        Hour = Hour == null ? 0 : Hour;
        Minute = Minute == null ? 0 : Minute;
        // Joda's five-argument constructor sets seconds and milliseconds to zero and throws
        // IllegalFieldValueException for out-of-range parts such as Month 13 or Hour 24.
        return new DateTime(Year, Month, Day, Hour, Minute);
    }

    // Comparison is to the minute: two values that differ only in Second or Fractions compare as
    // 0. A null argument throws NullPointerException, and both operands are changed by the
    // null-filling in getDateTime.
    @Override
    public int compareTo(OrderDateTime another) {
        return getDateTime().compareTo(another.getDateTime());
    }

    // Zero means the parcel holds no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    // Android finds this static field by name; each instance is filled by the helper in the order
    // writeToParcel used.
    public static final Creator<OrderDateTime> CREATOR = new Creator<OrderDateTime>() {
        @Override
        public OrderDateTime createFromParcel(Parcel in) {
            OrderDateTime target = new OrderDateTime();
            OrderDateTimeParcelablePlease.readFromParcel(target, in);
            return target;
        }
        @Override
        public OrderDateTime[] newArray(int size) {
            return new OrderDateTime[size];
        }
    };

    // All seven parts are written as they stand, including any nulls that getDateTime has not yet
    // replaced.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OrderDateTimeParcelablePlease.writeToParcel(this, dest, flags);
    }
}
