/*
 * Synchronization task for when no edit is pending: if the parent finds nothing to sync, it
 * returns a ping call while push is enabled and the shared timer allows one, and otherwise
 * nothing.
 */
package com.zallavex.spns.client.android;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

class SPNSSynchronizationOrPingTask extends SPNSSynchronizationTask {

    @Override
    @NonNull
    protected String getName() {
        return "Ping or synchronization due to unsaved data";
    }

    SPNSSynchronizationOrPingTask(@NonNull Context context, @NonNull SPNSPreferences preferences) {
        super(context, preferences);
    }

    @Override
    @Nullable
    SPNSApiCall<?> getNoActionApiCall(@NonNull Context context, @NonNull SPNSPreferences preferences)
            throws SPNSConfigurationException {
        // Nothing changed, just send a ping to the SPNS back-end unless one was sent recently
        if (preferences.isPushEnabled()) {
            // The timer is the static one shared by all synchronization tasks, on which call()
            // records each successful task.
            if (getTimer().shouldPerformPing()) {
                return new SPNSPingApiCall(context, preferences);
            } else if (SPNSLog.LOG_ENABLED) {
                Log.d("SPNS", "Skipping ping: it has been performed recently");
            }
        }

        return null;
    }

}
