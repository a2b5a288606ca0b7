/*
 * Each time any activity starts, it asks DPNSDeliveryStatisticsManager to schedule delivery with
 * the application context, preferences and a true flag.
 */
package com.welvelin.dpns.client.android;

import android.app.Activity;
import android.content.Context;

class DPNSDeliveryStatisticsLifeCycleCallback extends DPNSLifecycleCallback {

    @Override
    public void onActivityStarted(Activity activity) {
        Context context = activity.getApplicationContext();
        DPNSPreferences preferences = DPNSPreferences.getInstance(context);
        DPNSDeliveryStatisticsManager.getInstance().scheduleDelivery(context, preferences, true);
    }
}
