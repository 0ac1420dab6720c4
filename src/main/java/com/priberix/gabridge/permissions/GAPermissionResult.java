package com.priberix.gabridge.permissions;

/**
 * The answer to a permission request.
 */
public interface GAPermissionResult {

    void granted();

    void denied();
}
