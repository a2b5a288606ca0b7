package com.welvelin.dpns.client.android;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

/**
 * Base location task class executing the given function when Google Play Services is available.
 */
abstract class DPNSPlayServicesTask extends DPNSLocationTask<Task<Void>> {

    /**
     * Creates a Google Play Services task.
     *
     * @param context Context of the application.
     * @param preferences DPNS location related preferences object.
     */
    DPNSPlayServicesTask(Context context, DPNSLocationPreferences preferences) {
        super(context, preferences);
    }

    @Override
    public Task<Void> call() throws DPNSException {
        // A DPNSException from performTask propagates before any listener is attached, so those
        // failures are not logged here.
        FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(getContext());
        // Both listeners only log, and the returned task is the one from performTask. On failure
        // the complete listener logs false and the failure listener also logs the exception.
        return performTask(locationClient).addOnCompleteListener(task -> {
            if (DPNSLog.LOG_ENABLED) {
                Log.d("DPNS", "Location task performed with the following result: " + task.isSuccessful());
            }
        })
        .addOnFailureListener(e -> {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "Failed to perform location task.", e);
            }
        });
    }

    /**
     * Performs the required location task regarding to the subclass purpose e.g. enable or disable location updates.
     *
     * @param fusedLocationClient LocationClient object to set up or remove the location updates.
     * @return The result of the executed task
     * @throws DPNSException Throws exception if the task cannot be performed
     */
    protected abstract Task<Void> performTask(FusedLocationProviderClient fusedLocationClient) throws DPNSException;
}
