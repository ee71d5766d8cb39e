package com.crashlytics.android.core;

/**
 * Stand-in for Crashlytics' core kit (crash reporting service): holds the disabled flag it is
 * built with; nothing is reported.
 */
public class CrashlyticsCore {

    private final boolean mDisabled;

    private CrashlyticsCore(boolean disabled) {
        mDisabled = disabled;
    }

    public static class Builder {

        private boolean mDisabled;

        public Builder disabled(boolean disabled) {
            mDisabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(mDisabled);
        }
    }
}
