package com.welvelin.dpns.client.android;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;

/**
 * Task to remove a previously set up location updates provided by Google Play Services.
 */
class DPNSPlayServicesLocationDisableTask extends DPNSPlayServicesLocationTask {

    /**
     * Creates a task that disables location updates.
     *
     * @param context Context of the application.
     * @param preferences DPNS location related preferences object.
     */
    DPNSPlayServicesLocationDisableTask(Context context, DPNSLocationPreferences preferences) {
        super(context, preferences);
    }

    @Override
    protected String getName() {
        return "Disable location updates";
    }

    @Override
    protected Task<Void> performTask(FusedLocationProviderClient fusedLocationClient) {
        // The pending intent comes from getPendingIntent, which uses the same request code and
        // receiver as the enable task.
        return fusedLocationClient.removeLocationUpdates(getPendingIntent());
    }
}
