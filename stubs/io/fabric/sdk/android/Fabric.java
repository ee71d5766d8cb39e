package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for the Fabric SDK (crash reporting service): keeps the kits it is started with and
 * sends nothing anywhere.
 */
public class Fabric {

    private static Fabric sInstance;

    private final Kit[] mKits;

    private Fabric(Kit[] kits) {
        mKits = kits;
    }

    /**
     * The first call wins; later calls return the same instance, as with the real SDK.
     */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (sInstance == null) {
            sInstance = new Fabric(kits);
        }
        return sInstance;
    }
}
