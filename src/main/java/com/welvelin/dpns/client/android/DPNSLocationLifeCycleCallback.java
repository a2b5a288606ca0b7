/*
 * Ties location monitoring to app visibility: monitoring starts on each resume and stops on stop
 * unless background location is granted.
 */
package com.welvelin.dpns.client.android;

import android.app.Activity;
import android.util.Log;

/**
 * Listens for Android lifecycle callbacks and manages location monitoring states based on app status.
 */
public class DPNSLocationLifeCycleCallback extends DPNSLifecycleCallback {

    private DPNSLocationManager locationManager;

    public DPNSLocationLifeCycleCallback(DPNSLocationManager locationManager) {
        this.locationManager = locationManager;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Repeated resumes are harmless because startLocationMonitoring starts monitoring only
        // once until it is stopped.
        locationManager.startLocationMonitoring(activity);
        if (DPNSLog.LOG_ENABLED) {
            Log.d("DPNS", "Start location monitoring in the foreground");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Below Android Q, hasBackgroundPermission always returns true, so on those versions
        // monitoring keeps running after the app is stopped.
        boolean hasBackgroundLocationPermission = DPNSLocationPermissionHandler.hasBackgroundPermission(activity);
        if (!hasBackgroundLocationPermission) {
            locationManager.stopLocationMonitoring(activity);
            if (DPNSLog.LOG_ENABLED) {
                Log.i("DPNS", "The app has no ACCESS_BACKGROUND_LOCATION enabled, "
                        + "stopping background location updates.");
            }
        } else {
            if (DPNSLog.LOG_ENABLED) {
                Log.d("DPNS", "Location updates running in the background");
            }
        }
    }
}
