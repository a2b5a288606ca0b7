/*
 * Handles a notification action intent. When the intent carries a request id and a statistics
 * type, it reports that event through DPNSDeliveryStatisticsManager. Any intent that passes the
 * data check then has its stored PendingIntent sent, if one is present. IntentService runs
 * onHandleIntent on a worker thread, one intent at a time.
 */
package com.welvelin.dpns.client.android;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

abstract class DPNSDeliveryStatisticsIntentService extends IntentService {

    private static final String SERVICE_NAME = "DPNS - Notification Action Service";

    public DPNSDeliveryStatisticsIntentService() {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!hasData(intent)) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "DPNS - Notification Action Service started, but intent or data is not available.");
            }

            return;
        }

        if (!intent.getExtras().containsKey(DPNSConstants.LAUNCH_INTENT_FIELD_REQUEST_ID) ||
                !intent.getExtras().containsKey(DPNSConstants.LAUNCH_INTENT_FIELD_STATISTICS_TYPE)) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "DPNS - Notification Action Service started, but statistics related fields are missing from data.");
            }

            // The stored PendingIntent is still sent, so the notification action goes ahead even
            // without statistics fields.
            executePendingIntentIfAvailable(intent);
            return;
        }

        Long requestId = intent.getExtras().getLong(DPNSConstants.LAUNCH_INTENT_FIELD_REQUEST_ID);
        int statisticsTypeIndex = intent.getExtras().getInt(DPNSConstants.LAUNCH_INTENT_FIELD_STATISTICS_TYPE);
        // The int is an ordinal into DPNSDeliveryStatisticsEvent.values(), so the writer of this
        // extra and the enum must keep the same constant order. An index outside 0 to
        // values().length - 1 throws ArrayIndexOutOfBoundsException.
        DPNSDeliveryStatisticsEvent event = DPNSDeliveryStatisticsEvent.values()[statisticsTypeIndex];

        Context context = getApplicationContext();
        DPNSPreferences preferences = DPNSPreferences.getInstance(context);
        DPNSDeliveryStatisticsManager.getInstance().sendDeliveryStatistics(context, preferences, requestId, event);

        // Statistics are handed to the manager before the PendingIntent is sent.
        executePendingIntentIfAvailable(intent);
    }

    private boolean hasData(Intent intent) {
        return (intent != null && intent.getExtras() != null);
    }

    private void executePendingIntentIfAvailable(Intent intent) {
        if (intent.getExtras() != null && intent.getExtras().containsKey(DPNSConstants.LAUNCH_INTENT_FIELD_PENDING_INTENT)) {
            PendingIntent pendingIntent = intent.getExtras().getParcelable(DPNSConstants.LAUNCH_INTENT_FIELD_PENDING_INTENT);

            if (pendingIntent != null) {
                try {
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    // This line logs even when DPNSLog.LOG_ENABLED is false, unlike the other
                    // logging in this class.
                    Log.e("DPNS", "Failed to send pending intent, the PendingIntent is " +
                            "no longer allowing more intents to be sent through it.", e);
                }
            }
        }
    }
}
