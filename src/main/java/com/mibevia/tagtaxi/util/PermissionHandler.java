/*
 * Callback pair reporting whether a requested permission was granted or refused.
 */
package com.mibevia.tagtaxi.util;

public interface PermissionHandler {

    void permissionGranted();

    void permissionNotAccepted(int reqCode, String[] perms);

}
