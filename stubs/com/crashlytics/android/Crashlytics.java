package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for the Crashlytics kit (crash reporting service): reports nothing anywhere. log still
 * writes its line to logcat, as the real kit does besides recording it, so the app's Timber output
 * stays visible.
 */
public class Crashlytics extends Kit {

    private final CrashlyticsCore mCore;

    private Crashlytics(CrashlyticsCore core) {
        mCore = core;
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, String.valueOf(msg));
    }

    /**
     * Would send a non-fatal report; the stand-in drops it.
     */
    public static void logException(Throwable throwable) {
    }

    public static class Builder {

        private CrashlyticsCore mCore;

        public Builder core(CrashlyticsCore core) {
            mCore = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(mCore != null ? mCore : new CrashlyticsCore.Builder().build());
        }
    }
}
