package com.welvelin.dpns.client.android;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

/**
 * Task to set up location updates provided by Google Play Services.
 */
class DPNSPlayServicesLocationEnableTask extends DPNSPlayServicesLocationTask {

    /**
     * Creates a task that enables location updates.
     *
     * @param context Context of the application.
     * @param preferences DPNS location related preferences object.
     */
    DPNSPlayServicesLocationEnableTask(Context context, DPNSLocationPreferences preferences) {
        super(context, preferences);
    }

    @Override
    protected String getName() {
        return "Enable location updates";
    }

    /**
     * The fine or coarse permission check must come before requestLocationUpdates, which the
     * platform refuses without either permission.
     */
    @Override
    protected Task<Void> performTask(FusedLocationProviderClient fusedLocationClient) throws DPNSException {
        // Build the location request
        LocationRequest locationRequest = new LocationRequest.Builder(longIntervalMillis)
                .setPriority(priority)
                .setMinUpdateDistanceMeters(smallestDisplacementMeters)
                .setMinUpdateIntervalMillis(fastestIntervalMillis)
                .build();

        // Register pending intent for location updates
        Context context = getContext();
        // The pending intent is created before the permission check, so it is built even when the
        // request is then refused.
        PendingIntent pendingIntent = getPendingIntent();

        // Ensure the app has the necessary permissions
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Either fine or coarse permission is enough; only when both are missing is the
            // request refused.
            throw new DPNSException("The app has no location permissions");
        }

        // The returned task is completed asynchronously by Play Services; its outcome is logged by
        // DPNSPlayServicesTask.
        return fusedLocationClient.requestLocationUpdates(locationRequest, pendingIntent);
    }
}
