package com.t.permission;

/** Plain stand-in for the publisher SDK's permission answer. */
public interface PermissionCallback {

    void onPermissionGranted();
    void onPermissionDenied();
}
