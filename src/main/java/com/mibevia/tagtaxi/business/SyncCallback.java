package com.mibevia.tagtaxi.business;

/**
 * Told when a sync with the server has ended, whether it succeeded or failed.
 */
public interface SyncCallback {
    void onComplete();
}
