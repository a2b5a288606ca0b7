/*
 * Process-wide singleton that turns location preferences into work. It starts and stops automatic
 * monitoring through location tasks loaded by class name, sends single updates through
 * WorkManager, and asks the server to clear stored location. An atomic flag pairs each enable task
 * with at most one disable task, so lifecycle callbacks can call start and stop repeatedly.
 * Coordinates are rounded to the configured number of decimals before they are queued.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Entry point for calling location endpoint with automatic background location updates.
 */
class DPNSLocationManager {

    private static final String ERROR_LOC_NOT_ENABLED =
            "Location sending is not enabled for this application.";
    private static final String ERROR_LOC_UPDATE_NOT_ENABLED =
            "Location update is not enabled, won't start location monitoring.";

    /**
     * Created on the first getInstance call; later calls ignore their Context, and the preferences
     * stay bound to the first one.
     */
    private static DPNSLocationManager instance;

    private DPNSExecutor taskExecutor;
    private DPNSLocationPreferences preferences;
    /**
     * True from start's compareAndSet until stop's; it marks that start claimed monitoring, not
     * that location updates are arriving.
     */
    private final AtomicBoolean isLocationMonitoringRunning = new AtomicBoolean(false);

    private DPNSLocationManager(Context applicationContext, DPNSExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
        this.preferences = DPNSLocationPreferences.getInstance(applicationContext);
    }

    static synchronized DPNSLocationManager getInstance(Context applicationContext) {
        if (instance == null){
            instance = new DPNSLocationManager(applicationContext, DPNSExecutor.getInstance());
        }
        return instance;
    }

    void startLocationMonitoring(Context applicationContext){
        final boolean isLocationSendingEnabled = this.preferences.isLocationSendingEnabled();
        final boolean isAutomaticLocationUpdatesEnabled = this.preferences.isAutomaticLocationUpdatesEnabled();
        // Both switches are required. When sending is on, the log says updates are off; otherwise
        // it says sending is off.
        if (isLocationSendingEnabled && isAutomaticLocationUpdatesEnabled) {
            // compareAndSet lets only one of several concurrent or repeated callers build and
            // submit the enable task.
            if (isLocationMonitoringRunning.compareAndSet(false, true)) {
                try {
                    DPNSLocationTask<?> task =  getLocationEnableTask(applicationContext);
                    this.taskExecutor.executeTask(task, null);
                } catch (DPNSConfigurationException exception) {
                    if (DPNSLog.LOG_ENABLED) {
                        Log.e("DPNS", "Invalid location task used", exception);
                    }
                    return;
                }
            }
        } else {
            if (DPNSLog.LOG_ENABLED) {
                Log.i("DPNS",
                        isLocationSendingEnabled ? ERROR_LOC_UPDATE_NOT_ENABLED : ERROR_LOC_NOT_ENABLED);
            }
        }
    }

    void stopLocationMonitoring(Context applicationContext){
        // Only a caller that finds monitoring running submits the disable task, so stop without a
        // prior start does nothing.
        if (isLocationMonitoringRunning.compareAndSet(true, false)) {
            try {
                DPNSLocationTask<?> task = getLocationDisableTask(applicationContext);
                this.taskExecutor.executeTask(task, null);
            } catch (DPNSConfigurationException exception) {
                if (DPNSLog.LOG_ENABLED) {
                    Log.e("DPNS", "Invalid location task used", exception);
                }
                return;
            }
        }
    }

    void clearUserLocationOnServer(Context applicationContext) {
        try {
            // Runs whether or not location sending is enabled; a configuration failure is only
            // logged.
            DPNSClearLocationApiCall apiCall = new DPNSClearLocationApiCall(applicationContext, this.preferences);
            this.taskExecutor.executeTask(apiCall, null);
        } catch (DPNSConfigurationException e) {
            if(DPNSLog.LOG_ENABLED) {
                Log.w("DPNS", "Failed to clear location information.", e);
            }
        }
    }

    void setGeotagProvider(Class<? extends DPNSGeotagProvider> geotagProvider) {
        this.preferences.setGeotagProvider(geotagProvider);
    }

    Class<? extends DPNSGeotagProvider> getGeotagProvider() {
        return this.preferences.getGeotagProvider();
    }

    void setLocationGeotagPrivacy(DPNSGeotagPrivacy geotagPrivacy) {
        this.preferences.setLocationGeotagPrivacy(geotagPrivacy);
    }

    void setLocationPrivacyDecimals(int decimalPoints) {
        this.preferences.setLocationPrivacyDecimals(decimalPoints);
    }

    void setLocationAccuracy(int locationAccuracy) {
        this.preferences.setLocationAccuracy(locationAccuracy);
    }

    void sendLocationUpdate(Context context, Location location) {
        if(this.preferences.isLocationSendingEnabled()) {
            // With 3 decimals, latitude 52.51678 times 1000 is 52516.78, which rounds to 52517,
            // giving 52.517. Accuracy is sent unrounded.
            int roundingToDecimalPoints = this.preferences.getLocationPrivacyDecimals();
            Data data = new Data.Builder()
                    .putDouble("com.welvelin.dpns.client.android.location.latitude",
                            roundCoordinateToDecimalPoints(roundingToDecimalPoints, location.getLatitude()))
                    .putDouble("com.welvelin.dpns.client.android.location.longitude",
                            roundCoordinateToDecimalPoints(roundingToDecimalPoints, location.getLongitude()))
                    .putFloat("com.welvelin.dpns.client.android.location.accuracy", location.getAccuracy())
                    .build();

            OneTimeWorkRequest sendRequest =
                    new OneTimeWorkRequest.Builder(DPNSLocationProcessingWorker.class)
                            .setInputData(data)
                            .build();

            WorkManager mWorkManager = WorkManager.getInstance(context);
            // The unique name with APPEND_OR_REPLACE chains each new update after any pending
            // ones, so they run in order. If earlier work in the chain failed or was cancelled,
            // the chain is replaced so it does not block the new update.
            mWorkManager.enqueueUniqueWork(
                    "dpns_location_update",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    sendRequest);
        } else {
            if (DPNSLog.LOG_ENABLED) {
                Log.i("DPNS", ERROR_LOC_NOT_ENABLED);
            }
            return;
        }
    }

    private double roundCoordinateToDecimalPoints(int decimalPoints, double coordinate) {
        // Math.pow(10, n) gives the scale, so n = 0 rounds to whole degrees. A negative n rounds
        // to tens: n = -1 turns 52.5 into 5.25, which rounds to 5 and gives 50.0.
        double roundingPrecision = Math.pow(10, decimalPoints);
        return Math.round(coordinate * roundingPrecision)/roundingPrecision;
    }

    /**
     * Tries DPNSPlayServicesLocationEnableTask first and falls back to
     * DPNSHuaweiServicesLocationEnableTask. If neither loads, a single configuration exception
     * replaces both causes.
     */
    private DPNSLocationTask<?> getLocationEnableTask(Context context) throws DPNSConfigurationException {
        DPNSLocationTask<?> locationTask;
        try {
            locationTask = getLocationTask(context, "com.welvelin.dpns.client.android.DPNSPlayServicesLocationEnableTask");
        } catch (DPNSConfigurationException e) {
            try {
                locationTask = getLocationTask(context, "com.welvelin.dpns.client.android.DPNSHuaweiServicesLocationEnableTask");
            } catch (DPNSConfigurationException ee) {
                throw new DPNSConfigurationException("Cloud mobile services are missing from project. " +
                        "Make sure you included either Google or Huawei modules");
            }
        }
        return locationTask;
    }

    /**
     * Uses the same fallback order as the enable task, so start and stop resolve to the same
     * module when the first class name is present.
     */
    private DPNSLocationTask<?> getLocationDisableTask(Context context) throws DPNSConfigurationException {
        DPNSLocationTask<?> locationTask;
        try {
            locationTask = getLocationTask(context, "com.welvelin.dpns.client.android.DPNSPlayServicesLocationDisableTask");
        } catch (DPNSConfigurationException e) {
            try {
                locationTask = getLocationTask(context, "com.welvelin.dpns.client.android.DPNSHuaweiServicesLocationDisableTask");
            } catch (DPNSConfigurationException ee) {
                throw new DPNSConfigurationException("Cloud mobile services are missing from project. " +
                        "Make sure you included either Google or Huawei modules");
            }
        }
        return locationTask;
    }

    private DPNSLocationTask<?> getLocationTask(Context context, String taskClassName)
            throws DPNSConfigurationException {
        // LinkedHashMap keeps Context ahead of the preferences in iteration order when the map is
        // handed to the reflection loader.
        Map<Class<?>, Object> arguments = new LinkedHashMap<>();
        arguments.put(Context.class, context);
        arguments.put(DPNSLocationPreferences.class, this.preferences);
        DPNSLocationTask<?> locationTask;
        DPNSReflectionUtility reflectionUtility = new DPNSReflectionUtility();
        try {
            locationTask = reflectionUtility.loadByReflection(context, taskClassName, DPNSLocationTask.class, arguments);
        } catch (DPNSException exception) {
            throw new DPNSConfigurationException(String.format("Location task not found: %s", taskClassName));
        }
        return locationTask;
    }
}
