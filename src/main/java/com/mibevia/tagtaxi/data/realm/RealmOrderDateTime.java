/*
 * Stores a date and time split into year, month, day, hour and minute as separate ints in a Realm
 * object. It has no public getters or setters, so values are reached only through the realmGet$
 * and realmSet$ methods of RealmOrderDateTimeRealmProxyInterface.
 */
package com.mibevia.tagtaxi.data.realm;

import io.realm.RealmObject;
import io.realm.RealmOrderDateTimeRealmProxyInterface;

public class RealmOrderDateTime extends RealmObject implements RealmOrderDateTimeRealmProxyInterface {
    /**
     * No ranges are checked on write, and nothing here states whether month counts from 0 or 1.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    @Override
    public int realmGet$day() {
        return day;
    }

    @Override
    public int realmGet$hour() {
        return hour;
    }

    @Override
    public int realmGet$minute() {
        return minute;
    }

    @Override
    public int realmGet$month() {
        return month;
    }

    @Override
    public int realmGet$year() {
        return year;
    }

    @Override
    public void realmSet$day(final int day) {
        this.day = day;
    }

    @Override
    public void realmSet$hour(final int hour) {
        this.hour = hour;
    }

    @Override
    public void realmSet$minute(final int minute) {
        this.minute = minute;
    }

    @Override
    public void realmSet$month(final int month) {
        this.month = month;
    }

    @Override
    public void realmSet$year(final int year) {
        this.year = year;
    }
}
