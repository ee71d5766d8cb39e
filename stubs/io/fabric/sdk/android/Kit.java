package io.fabric.sdk.android;

/**
 * Stand-in for the Fabric SDK's Kit (crash reporting service): a component handed to Fabric.with.
 */
public abstract class Kit {
}
