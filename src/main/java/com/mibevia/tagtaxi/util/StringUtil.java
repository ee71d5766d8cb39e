/*
 * Static string helpers for phone numbers, prices, coordinates and whitespace.
 */
package com.mibevia.tagtaxi.util;

import android.location.Address;

import java.text.DecimalFormat;

public class StringUtil {

    public static String cleanPhoneString(String phone) {

        // Keeps only digits and dots, so "(514) 555-1234" becomes "5145551234"; a null phone
        // throws.
        return phone.replaceAll("[^\\d.]", "");
    }

    public static String getPriceString(Double price) {

        // Always two decimals, so 12.5 gives "12.50 $", using the default locale's separator
        // symbols.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(price) + " $";
    }

    public static String getLatLngAddressString(Address address) {

        return Double.toString(address.getLatitude()) + "," + Double.toString(address.getLongitude());
    }

    public static String removeSpacesFromString(String string) {

        // Null passes through unchanged instead of throwing.
        return (string != null) ? string.replaceAll("\\s+", "") : null;
    }
}
