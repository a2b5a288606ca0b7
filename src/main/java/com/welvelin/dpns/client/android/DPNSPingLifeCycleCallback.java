package com.welvelin.dpns.client.android;

import android.app.Activity;
import android.util.Log;

/**
 * Activity life cycle callback that pings the DPNS API whenever an activity is started.
 */
public class DPNSPingLifeCycleCallback extends DPNSLifecycleCallback {

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            // Runs on every activity start, so moving between activities pings each time. A
            // configuration error is only logged.
            DPNS.getInstance(activity).ping();
        } catch (DPNSConfigurationException e) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "Failed to call scheduled ping task", e);
            }
        }
    }
}
