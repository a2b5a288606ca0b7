/*
 * Acts as a pass-through screen for an opened notification. On start it reads the extras of its
 * launching intent, reports an OPENED delivery event for the stored request id, fires the carried
 * PendingIntent, and then finishes. The two steps are independent: either key may be missing
 * without affecting the other. With no extras at all it returns before reaching finish().
 */
package com.welvelin.dpns.client.android;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * This is a hidden activity for internal use. It reports the opened event and
 * sends the PendingIntent passed in its extras.
 */
public class DPNSProxyActivity extends Activity {

    @Override
    protected void onStart() {
        super.onStart();
        final Intent intent = getIntent();
        final Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("com.welvelin.dpns.client.android.requestId")) {
            // The key was checked just above, so this reads the stored value rather than the
            // default 0. It is then boxed into a Long.
            final Long requestId = extras.getLong("com.welvelin.dpns.client.android.requestId");
            final Context context = getApplicationContext();

            // Sending the OPENED statistics to the server
            DPNSDeliveryStatisticsManager.getInstance().sendDeliveryStatistics(context, DPNSPreferences.getInstance(context),
                    requestId, DPNSDeliveryStatisticsEvent.OPENED);
        }
        // The warning is logged only when the key is absent. A key that is present but holds null
        // is skipped silently.
        if (extras.containsKey("com.welvelin.dpns.client.android.pendingIntent")) {
            final PendingIntent pendingIntent = (PendingIntent) extras.getParcelable("com.welvelin.dpns.client.android.pendingIntent");
            if (pendingIntent != null) {
                try {
                    pendingIntent.send();
                } catch (final PendingIntent.CanceledException e) {
                    Log.e("DPNS", "Failed to send pending intent, the PendingIntent is no longer allowing more intents to be sent through it.", e);
                }
            }
        } else {
            Log.w("DPNS", "No PendingIntent is available, notification won't open the application.");
        }
        // The activity finishes right after forwarding, so it never stays on screen.
        finish();
    }
}
