/*
 * Handles location-update broadcasts by pulling the most recent fix out of the fused location
 * result and passing it, with the context, to the DPNSLocationManager singleton. Intents that are
 * null or carry no location are logged and dropped.
 */
package com.welvelin.dpns.client.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationResult;

/**
 * Receives location update intents and sends the last location of the result
 * to the {@link DPNSLocationManager}.
 */
abstract class DPNSGoogleLocationProcessingBroadcastReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            if (DPNSLog.LOG_ENABLED) {
                Log.d("DPNS", "Received location update but intent was null.");
            }
            return;
        }

        Location lastLocation = null;
        // An intent can arrive without a LocationResult, for example from another sender, so
        // lastLocation stays null in that case and the update is skipped below.
        if (LocationResult.hasResult(intent)) {
            LocationResult locationResult = LocationResult.extractResult(intent);
            lastLocation = locationResult.getLastLocation();
        }

        if (lastLocation == null) {
            if (DPNSLog.LOG_ENABLED) {
                Log.d("DPNS", "Received location update but last location was null.");
            }
            return;
        }

        if (DPNSLog.LOG_ENABLED) {
            Log.d("DPNS", "Received location lat:"+lastLocation.getLatitude()+" - lng: "+lastLocation.getLongitude());
        }

        DPNSLocationManager.getInstance(context).sendLocationUpdate(context, lastLocation);
    }
}
