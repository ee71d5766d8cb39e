package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

/**
 * Stand-in for Play services' Status (Play services): a status code and, when the user can fix
 * the problem, the Intent of the platform screen that does it.
 */
public class Status {

    private final int mStatusCode;
    private final Intent mResolution;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, Intent resolution) {
        mStatusCode = statusCode;
        mResolution = resolution;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    /**
     * Codes of zero or less mean success.
     */
    public boolean isSuccess() {
        return mStatusCode <= 0;
    }

    public boolean hasResolution() {
        return mResolution != null;
    }

    /**
     * Starts the resolution screen for a result delivered to the activity's onActivityResult with
     * this request code. It may be called from any thread; the start is posted to the UI thread.
     * Without a resolution it does nothing.
     */
    public void startResolutionForResult(final Activity activity, final int requestCode) throws IntentSender.SendIntentException {
        if (mResolution != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.startActivityForResult(mResolution, requestCode);
                }
            });
        }
    }
}
