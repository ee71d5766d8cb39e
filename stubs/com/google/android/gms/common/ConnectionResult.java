package com.google.android.gms.common;

/**
 * Stand-in for Play services' ConnectionResult (Play services): the result code the code compares
 * against.
 */
public class ConnectionResult {

    public static final int SUCCESS = 0;
}
