/*
 * Context-bound helpers for the UI: showing the soft keyboard, resolving the device language to
 * English or French, building Joda date and time formatters from localized patterns, and
 * converting dp to pixels. It also builds the taxi waiting message from a map of values. It
 * converts an order's separate date and time parts to epoch milliseconds and formats milliseconds
 * back into localized text. formatOrderDateTime combines the localized date and time patterns, so
 * its output follows both the device language and the device 12/24-hour setting.
 */
package com.mibevia.tagtaxi.business;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.proxy.entity.OrderDateTime;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class UtilManager {
    /**
     * Matched against the "waitingTimeType" entry in getTaxiWaitingMessage.
     */
    public static String WAITING_TYPE_RELATIVE = "relative";
    public static String WAITING_TYPE_EXACT = "exact";
    private static final String DEFAULT_LOCALE = Locale.ENGLISH.getLanguage();
    /**
     * Languages getLocaleString may return; any other device language falls back to
     * DEFAULT_LOCALE.
     */
    private static final String[] ACCEPTED_LOCALES = new String[]{
            Locale.ENGLISH.getLanguage(),
            Locale.FRENCH.getLanguage()
    };

    private Context mContext;

    public UtilManager(Context context) {
        mContext = context;
    }

    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * From API 24 the first entry of the locale list is used; older releases expose only the
     * single locale field.
     */
    public Locale getLocale() {
        Configuration config = mContext.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return config.getLocales().get(0);
        } else {
            return config.locale;
        }
    }

    /**
     * A device set to German, language "de", gets "en" here.
     */
    public String getLocaleString() {
        String locale = getLocale().getLanguage();
        if (!isAcceptedLocale(locale)) {
            locale = DEFAULT_LOCALE;
        }
        return locale;
    }

    /**
     * Uses exact, case-sensitive string matching; a null argument throws NullPointerException.
     */
    public boolean isAcceptedLocale(String test) {
        for (int i = 0; i < ACCEPTED_LOCALES.length; i++) {
            if (test.equals(ACCEPTED_LOCALES[i])) {
                return true;
            }
        }
        return false;
    }

    public DateTimeFormatter getLocalizedDateTimeFormatter() {
        return DateTimeFormat.forPattern(getLocalizedDateFormatterString() + ", " + getLocalizedTimeFormatterString());
    }

    public DateTimeFormatter getLocalizedDateFormatter() {
        return DateTimeFormat.forPattern(getLocalizedDateFormatterString());
    }

    public DateTimeFormatter getLocalizedTimeFormatter() {
        return DateTimeFormat.forPattern(getLocalizedTimeFormatterString());
    }

    /**
     * Only French gets the day-first pattern; every other language, and a null locale, gets the
     * English month-first pattern.
     */
    public String getLocalizedDateFormatterString() {
        Locale locale = this.getLocale();
        if (locale != null && Locale.FRENCH.getLanguage().equals(locale.getLanguage())) {
            return "d MMM";
        }
        // Default to English
        return "MMMM d";
    }

    /**
     * Follows the device's 12/24-hour setting rather than the locale.
     */
    public String getLocalizedTimeFormatterString() {
        boolean is24 = DateFormat.is24HourFormat(mContext);
        if (is24) {
            return "HH:mm";
        }
        // Default to 12 hour format
        return "h:mm a";
    }

    /**
     * Fixed pattern with four-digit year, month and day, independent of locale.
     */
    public DateTimeFormatter getDateFormatter() {
        return DateTimeFormat.forPattern("yyyy-MM-dd");
    }

    public DateTimeFormatter getTimeFormatter() {
        return DateTimeFormat.forPattern("HH:mm:ss");
    }

    /**
     * Returns null when there is no car number and no usable waiting time, so callers must handle
     * a missing message.
     */
    public String getTaxiWaitingMessage(Map<String, Object> infos) {
        String msg = null;
        String carNumber = (String)infos.get("carNumber");
        if (infos.get("waitingTimeType") != null && infos.get("waitingTime") != null) {
            String waitingTimeType = (String)infos.get("waitingTimeType");
            Integer wTime = (Integer)infos.get("waitingTime");
            // waitingTime is divided by 60 and rounded, so 150 gives 2.5 and then 3, while 20
            // gives 0 and falls through to the car-only message.
            int waitingTime = Math.round(wTime / 60f);
            if (waitingTimeType.equals(WAITING_TYPE_EXACT) && waitingTime > 0) {
                if (carNumber != null && carNumber.length() > 0) {
                    msg = String.format(mContext.getString(R.string.exact_waiting_time_car_msg), carNumber, waitingTime);
                } else {
                    msg = String.format(mContext.getString(R.string.exact_waiting_time_msg), waitingTime);
                }
            } else if (waitingTimeType.equals(WAITING_TYPE_RELATIVE) && waitingTime > 0) {
                if (carNumber != null && carNumber.length() > 0) {
                    // The relative message receives only the minutes, not the car number.
                    msg = String.format(mContext.getString(R.string.waiting_time_msg), waitingTime);
                } else {
                    msg = mContext.getString(R.string.min_waiting_time_msg);
                }
            } else {
                if (carNumber != null && carNumber.length() > 0) {
                    msg = String.format(mContext.getString(R.string.waiting_car_msg), carNumber);
                }
            }

        } else {
            if (carNumber != null && carNumber.length() > 0) {
                msg = String.format(mContext.getString(R.string.waiting_car_msg), carNumber);
            }
        }

        return msg;
    }

    /**
     * clear() zeroes every field first, so seconds and milliseconds are 0; the month is reduced by
     * one because Calendar months start at 0, so month 3 becomes index 2 for March, and the
     * default time zone applies.
     */
    public long getMillisecondsFromOrderDateTime(OrderDateTime orderDate, OrderDateTime orderTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(orderDate.getYear(), orderDate.getMonth() - 1, orderDate.getDay(), orderTime.getHour(), orderTime.getMinute());
        return calendar.getTimeInMillis();
    }

    public String transformOrderDateTime(long millis) {
        return formatOrderDateTime(millis);
    }

    public String formatOrderDateTime(long dateTime) {
        DateTimeFormatter fmt = this.getLocalizedDateTimeFormatter();
        // The millis are shown in the default time zone, using the localized pattern, e.g. "d MMM,
        // HH:mm" for French on a 24-hour device.
        return fmt.print(new DateTime(dateTime));
    }

    public boolean isAfterNow(long millis) {
        return new DateTime(millis).isAfterNow();
    }

    /**
     * Multiplies by screen density and rounds, e.g. 16 dp at density 1.5 gives 24 px.
     */
    public int convertDpToPx(int dp) {
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        return Math.round(dp * displayMetrics.density);
    }

}
