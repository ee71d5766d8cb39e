/*
 * Holds a taxi's number and a not-available flag that starts false and can only be set to true,
 * never cleared, through setNotAvailable.
 */
package com.mibevia.tagtaxi.data;

public class Taxi {
    private           String  mNumber;
    private           boolean mIsNotAvailable;

    public Taxi(final String number) {
        this.mNumber = number;
        this.mIsNotAvailable = false;
    }

    public void setNotAvailable() {
        this.mIsNotAvailable = true;
    }

    public String getNumber() {
        return mNumber;
    }

    public boolean isNotAvailable() {
        return mIsNotAvailable;
    }

}
