/*
 * Background task that first synchronizes the current registration with the backend, then asks the
 * backend to unregister the previous ID when one was given. A failed synchronization fails the
 * task. A failed unregistration is only logged, and the task still returns null normally.
 */
package com.zallavex.spns.client.android;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

class SPNSChangeRegistrationIdTask extends SPNSBackgroundTask<Void> {
    /**
     * Null when there is no previous ID; the unregistration step is then skipped.
     */
    @Nullable
    private final String oldRegistrationId;

    @Override
    @NonNull
    protected String getName() {
        return "Change registration ID";
    }

    SPNSChangeRegistrationIdTask(@NonNull final Context context,
                                 @NonNull final SPNSPreferences preferences,
                                 @Nullable final String oldRegistrationId) {
        super(context, preferences);
        this.oldRegistrationId = oldRegistrationId;
    }

    @Override
    @Nullable
    public Void call() throws SPNSCommunicationException, SPNSConfigurationException {
        final Context context = getContext();
        final SPNSPreferences preferences = getPreferences();

        // Synchronize the current registration with the backend
        final SPNSSynchronizationApiCall updateCall =
                new SPNSSynchronizationApiCall(context, preferences);
        // Exceptions from the synchronization call propagate out of call(), so the old ID is only
        // unregistered after synchronization has succeeded.
        updateCall.call();

        // If the old ID is available, try to unregister it; failures here do not fail the task.
        if (oldRegistrationId != null) {
            try {
                if (SPNSLog.LOG_ENABLED) {
                    Log.d("SPNS", "Attempting to unregister the expired registration ID");
                }

                final SPNSUnregistrationOfExpiredIdApiCall unregCall =
                        new SPNSUnregistrationOfExpiredIdApiCall(
                                context, preferences, oldRegistrationId);
                // Communication and configuration errors from this call are caught below and do
                // not change the task's outcome.
                unregCall.call();
            } catch (final SPNSCommunicationException | SPNSConfigurationException e) {
                // ignore; the backend server will notice that the ID is no longer valid anyway
                if (SPNSLog.LOG_ENABLED) {
                    Log.w("SPNS", "Failed to unregister the expired registration ID, but the backend " + "should notice the change eventually", e);
                }
            }
        }

        return null;
    }
}
