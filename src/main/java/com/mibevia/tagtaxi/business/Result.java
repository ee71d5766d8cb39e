package com.mibevia.tagtaxi.business;

import android.os.Bundle;

/**
 * Result handed back to the previous screen when one goes back. The view tag names the screen or
 * dialog that produced it; code 1 means OK and -1 means cancelled.
 */
public class Result {
    private String mViewTag;
    private int mCode;
    private Bundle mBundle;

    public Result(String viewTag, int code) {
        this(viewTag, code, null);
    }

    public Result(String viewTag, int code, Bundle bundle) {
        mViewTag = viewTag;
        mCode = code;
        mBundle = bundle;
    }

    public String getViewTag() {
        return mViewTag;
    }

    public boolean isOk() {
        return mCode == 1;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }
}
