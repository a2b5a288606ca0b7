/*
 * Runs as a WorkManager job that turns the latitude, longitude and accuracy in the job's input
 * data into a location report. doWork rebuilds the location and stops early when it is missing or
 * when location sending is disabled. It then optionally attaches geotags from the configured
 * provider, trimmed to the stored privacy level, builds a location-changed API call and hands it
 * to the shared executor, which runs it only while a device secret exists and sending is still
 * enabled. Settings come from the process-wide preferences singleton, so changes made elsewhere
 * are seen here.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Internal WorkManager implementation for processing location changes in background.
 */
public class DPNSLocationProcessingWorker extends Worker
{
    public DPNSLocationProcessingWorker(@NonNull Context context,
            @NonNull WorkerParameters workerParams)
    {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork()
    {
        final DPNSLocationPreferences preferences = DPNSLocationPreferences
                .getInstance(this.getApplicationContext());

        // Read once up front; the send condition reads it again later, so a change between the two
        // is still honoured.
        final boolean locationSendingEnabled = preferences.isLocationSendingEnabled();

        final Location loc = this.getLocationFromInputData();
        if (loc == null)
        {
            if (DPNSLog.LOG_ENABLED)
            {
                Log.e(DPNSLog.LOG_TAG, "Location not available in worker.");
            }
            return Result.failure();
        }

        if (DPNSLog.LOG_ENABLED)
        {
            Log.d(DPNSLog.LOG_TAG,
                    "Rounded location for worker lat: " + loc.getLatitude() + " - lng: " + loc
                            .getLongitude());
        }

        // Checked only after the location is validated, so a job with bad input fails even when
        // sending is disabled.
        if (!locationSendingEnabled)
        {
            if (DPNSLog.LOG_ENABLED)
            {
                Log.d(DPNSLog.LOG_TAG, "Location update arrived but location based push is disabled.");
            }
            return Result.success();
        }

        // If the provider cannot be created, geotags stay null and the location is still sent
        // without them; the privacy trim runs right after fetching, so trimmed fields never reach
        // the API call.
        DPNSGeotagProvider geotagProvider = this.getGeoTaggingProvider(preferences);
        DPNSGeotags geotags = null;
        if (geotagProvider != null)
        {
            geotags = geotagProvider.getGeotags(this.getApplicationContext(), loc);
            this.updateGeotagByPrivacy(preferences.getLocationGeotagPrivacy(), geotags);
        }

        try
        {
            // The call's constructor can throw DPNSConfigurationException, which is the only path
            // from here to a failure result; communication errors are caught inside the executor
            // task instead.
            final DPNSLocationChangedApiCall call = new DPNSLocationChangedApiCall(this.getApplicationContext(),
                    preferences, new DPNSLocation(loc, geotags));
            this.sendLocationChange(call, preferences);
        }
        catch (DPNSConfigurationException e)
        {
            if (DPNSLog.LOG_ENABLED)
            {
                Log.w(DPNSLog.LOG_TAG, "Failed to send location change information.", e);
            }
            return Result.failure();
        }

        return Result.success();
    }

    private Location getLocationFromInputData()
    {
        // Keys absent from the input data default to 0, so a job with no latitude yields latitude
        // 0.0.
        final Location loc = new Location("DPNS");
        loc.setLatitude(this.getInputData().getDouble("com.welvelin.dpns.client.android.location.latitude", 0D));
        loc.setLongitude(this.getInputData().getDouble("com.welvelin.dpns.client.android.location.longitude", 0D));
        loc.setAccuracy(this.getInputData().getFloat("com.welvelin.dpns.client.android.location.accuracy", 0F));

        // Either coordinate being exactly 0.0 counts as not set, so latitude 0.0 with longitude
        // 13.4 also returns null; accuracy is not checked.
        final boolean locationProperlyInitialized = Double
                .compare(loc.getLatitude(), 0D) != 0 && Double
                .compare(loc.getLongitude(), 0D) != 0;
        return locationProperlyInitialized ? loc : null;
    }

    private DPNSGeotagProvider getGeoTaggingProvider(@NonNull DPNSLocationPreferences preferences)
    {
        try
        {
            Class<? extends DPNSGeotagProvider> clazz = preferences.getGeotagProvider();
            if (clazz != null)
            {
                // newInstance needs an accessible no-argument constructor; InstantiationException,
                // IllegalAccessException or any runtime error thrown while creating it are logged
                // and yield null.
                return clazz.newInstance();
            }
        }
        catch (InstantiationException | IllegalAccessException | RuntimeException e)
        {
            if (DPNSLog.LOG_ENABLED)
            {
                Log.e(DPNSLog.LOG_TAG, "Failed to initialize geo tagging provider.", e);
            }
        }
        return null;
    }

    private void sendLocationChange(final DPNSLocationChangedApiCall call,
            final DPNSLocationPreferences preferences)
    {
        // The first lambda performs the call and swallows DPNSCommunicationException, returning
        // null; the second is the boolean condition, requiring a non-empty device secret and
        // sending still enabled, so doWork reports success even when nothing ends up sent.
        DPNSExecutor.getInstance().executeTaskConditionallyAfterConfigUpdate(this.getApplicationContext(),
                preferences, () -> {
                    try
                    {
                        call.call();
                    }
                    catch (DPNSCommunicationException e)
                    {
                        if (DPNSLog.LOG_ENABLED)
                        {
                            Log.w(DPNSLog.LOG_TAG, "Failed to send location change information.", e);
                        }
                    }
                    return null;
                }, () -> {
                    if (TextUtils.isEmpty(preferences.getDeviceSecret()))
                    {
                        if (DPNSLog.LOG_ENABLED)
                        {
                            Log.i(DPNSLog.LOG_TAG, "Device secret is not available, cannot send location data.");
                        }
                        return false;
                    }

                    if (!preferences.isLocationSendingEnabled())
                    {
                        if (DPNSLog.LOG_ENABLED)
                        {
                            Log.i(DPNSLog.LOG_TAG, "Location sending is disabled.");
                        }
                        return false;
                    }

                    return true;
                }, null);
    }

    /**
     * A field is kept only when privacy.ordinal() is at least the ordinal of that field's level,
     * so a higher privacy ordinal keeps more detail; null geotags are left untouched.
     */
    private void updateGeotagByPrivacy(DPNSGeotagPrivacy privacy, DPNSGeotags geotags)
    {
        if (geotags != null)
        {
            if (privacy.ordinal() < DPNSGeotagPrivacy.POSTAL_CODE.ordinal())
            {
                geotags.setPostalCode(null);
            }
            if (privacy.ordinal() < DPNSGeotagPrivacy.ADMINISTRATIVE_AREA.ordinal())
            {
                geotags.setAdministrativeArea(null);
            }
            if (privacy.ordinal() < DPNSGeotagPrivacy.SUB_ADMINISTRATIVE_AREA.ordinal())
            {
                geotags.setSubAdministrativeArea(null);
            }
            if (privacy.ordinal() < DPNSGeotagPrivacy.LOCALITY.ordinal())
            {
                geotags.setLocality(null);
            }
            if (privacy.ordinal() < DPNSGeotagPrivacy.SUB_LOCALITY.ordinal())
            {
                geotags.setSubLocality(null);
            }
        }
    }
}
