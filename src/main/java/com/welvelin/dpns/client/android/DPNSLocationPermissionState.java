/*
 * Three-way summary of foreground and background location grants, used by
 * DPNSLocationPermissionHandler for both the current state and request results.
 */
package com.welvelin.dpns.client.android;

import android.util.Log;

public enum DPNSLocationPermissionState {
    FOREGROUND_ONLY,
    ALL_GRANTED,
    ALL_DENIED;

    static DPNSLocationPermissionState getPermissionState (boolean isForegroundPermissionGranted,
                                                              boolean isBackgroundPermissionGranted) {
        if (isForegroundPermissionGranted && isBackgroundPermissionGranted) {
            return DPNSLocationPermissionState.ALL_GRANTED;
        } else if (isForegroundPermissionGranted) {
            return DPNSLocationPermissionState.FOREGROUND_ONLY;
        } else {
            // A background grant without a foreground grant is treated as ALL_DENIED and produces
            // a warning when logging is on.
            if (DPNSLog.LOG_ENABLED && isBackgroundPermissionGranted) {
                Log.w("DPNS", "DPNSLocationPermissionState: Invalid permission state. "
                        + "Background location permission granted, but foreground not.");
            }
            return DPNSLocationPermissionState.ALL_DENIED;
        }

    }

}
