/*
 * Synchronization task run to flush possibly unsaved data. When the base checks decide no sync is
 * needed, it falls back to a ping call, but only if push is enabled and the last ping is at least
 * the inhibit interval old.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.util.Log;

class DPNSSynchronizationOrPingTask extends DPNSSynchronizationTask {

    DPNSSynchronizationOrPingTask(Context context, DPNSPreferences preferences) {
        super(context, preferences);
    }

    @Override
    protected String getName() {
        return "Ping or synchronization due to unsaved data";
    }

    @Override
    DPNSApiCall<?> getNoActionApiCall(Context context, DPNSPreferences preferences) throws DPNSConfigurationException {
        // Returns null, and so makes no call, when push is disabled or a ping was made recently.
        if (preferences.isPushEnabled()) {
            if (shouldPerformPing()) {
                return new DPNSPingApiCall(context, preferences);
            } else {
                if (DPNSLog.LOG_ENABLED) {
                    Log.d("DPNS",
                            "Skipping ping: it has been performed recently");
                }
            }
        }
        return null;
    }

}
