package com.mibevia.tagtaxi.core;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

/**
 * The only tree planted: it writes each message to the system log and hands it, with its throwable,
 * to Crashlytics.
 */
public class CrashlyticsTimberTree extends Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Log.println(priority, tag == null ? "TagTaxi" : tag, message);
        Crashlytics.log(priority, tag, message);

        if (t != null) {
            Crashlytics.logException(t);
        }
    }
}
