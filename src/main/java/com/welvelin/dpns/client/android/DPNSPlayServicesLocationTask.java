package com.welvelin.dpns.client.android;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Base location task class providing the pending intent used for Google Play Services location updates.
 */
abstract class DPNSPlayServicesLocationTask extends DPNSPlayServicesTask {

    /**
     * Creates a Google Play Services location task.
     *
     * @param context Context of the application.
     * @param preferences DPNS location related preferences object.
     */
    DPNSPlayServicesLocationTask(Context context, DPNSLocationPreferences preferences) {
        super(context, preferences);
    }

    /**
     * Returns the pending intent for location updates
     * @return {@link PendingIntent} for location updates
     */
    PendingIntent getPendingIntent() {
        Context context = getContext();
        // Request code 1 and the explicit receiver intent give one shared pending intent for the
        // enable and disable tasks. FLAG_UPDATE_CURRENT keeps any existing one and updates its
        // extras.
        return PendingIntent.getBroadcast(
                context,
                1,
                new Intent(context, DPNSGoogleLocationHandlerBroadcastReceiver.class),
                DPNSCommonUtility.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT, true));
    }
}
