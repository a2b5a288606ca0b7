/*
 * Base for background tasks that refresh the cloud-messaging registration and then pick at most
 * one back-end call to run. call() registers, compares the returned ID with the stored one, and
 * either runs the ID-change task, runs the call from getSynchronizationApiCall when
 * shouldPerformSynchronization says so, or runs the subclass's no-action call, which may be null.
 * Successes are recorded on a timer shared by every instance, and the current registration ID is
 * returned.
 */
package com.zallavex.spns.client.android;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.Date;

abstract class SPNSSynchronizationTask extends SPNSBackgroundTask<String> {

    private final long fullSyncInterval;
    private final long fullSyncInhibitedByReceiveInterval;

    /**
     * Static, so ping throttling in subclasses sees successes from every synchronization task, not
     * just this instance.
     */
    private static final SPNSSynchronizationTimer timer;

    static {
        timer = new SPNSSynchronizationTimer();
    }

    SPNSSynchronizationTask(@NonNull Context context, @NonNull SPNSPreferences preferences) {
        super(context, preferences);

        this.fullSyncInterval = SPNSConstants.FULL_SYNC_INTERVAL_MILLISECONDS;
        this.fullSyncInhibitedByReceiveInterval = SPNSConstants.FULL_SYNC_INHIBIT_AFTER_RECEIVE_INTERVAL_MILLISECONDS;
    }

    @Override
    @Nullable
    public final String call() throws SPNSException {
        Context context = getContext();
        SPNSPreferences preferences = getPreferences();

        SPNSCloudMessagingClient client = new SPNSCloudMessagingClient(context, preferences);

        String previousRegistrationId = preferences.getRegistrationId();
        String currentRegistrationId = client.register();

        SPNSBackgroundTask<?> task;

        // With push disabled a changed ID does not trigger the ID-change task; the usual
        // sync-or-no-action choice runs, and its sync call is then an unregistration.
        if (!preferences.isPushEnabled() || currentRegistrationId.equals(previousRegistrationId)) {
            if (shouldPerformSynchronization(preferences)) {
                task = getSynchronizationApiCall(context, preferences);
            } else {
                task = getNoActionApiCall(context, preferences);
            }
        } else {
            if (SPNSLog.LOG_ENABLED) {
                Log.i("SPNS", "A new Google Cloud Messaging registration ID has been received");
            }
            task = new SPNSChangeRegistrationIdTask(context, preferences, previousRegistrationId);
        }

        if (task != null) {
            String taskName = task.getName();

            if (SPNSLog.LOG_ENABLED) {
                Log.d("SPNS", String.format("Synchronizing data: %s", taskName));
            }

            try {
                task.call();
                timer.recordSuccess();

                if (SPNSLog.LOG_ENABLED) {
                    Log.d("SPNS", String.format("Synchronization performed successfully: %s", taskName));
                }
            } catch (SPNSException | RuntimeException e) {
                if (SPNSLog.LOG_ENABLED) {
                    Log.e("SPNS", String.format("Synchronization failed: %s", taskName));
                }

                if(e instanceof SPNSException){
                    throw (SPNSException)e;
                }else{
                    throw new SPNSException("Failed to perform SPNS background task", e);
                }

            }
        } else if (SPNSLog.LOG_ENABLED) {
            Log.d("SPNS", "No changes to synchronize");
        }

        return currentRegistrationId;
    }

    boolean shouldPerformSynchronization(@NonNull SPNSPreferences preferences) {
        // Dirty data wins over everything, and a client never fully synced always syncs. Otherwise
        // a receive within the inhibit window suppresses sync even if the last full sync is older
        // than fullSyncInterval; without such a receive, sync runs once the full sync is older
        // than that interval.
        if (preferences.hasDirtyData()) {
            return true;
        }

        Date lastFullSyncDate = preferences.getLastFullSyncDate();

        if (lastFullSyncDate != null) {
            Date lastReceiveDate = preferences.getLastReceiveDate();

            long currentTime = System.currentTimeMillis();

            if (lastReceiveDate != null) {
                long lastReceiveAge = currentTime - lastReceiveDate.getTime();

                if (lastReceiveAge <= this.fullSyncInhibitedByReceiveInterval) {
                    return false;
                }
            }

            long fullSyncAge = currentTime - lastFullSyncDate.getTime();

            return fullSyncAge > this.fullSyncInterval;
        }

        return true;
    }

    @Nullable
    abstract SPNSApiCall<?> getNoActionApiCall(@NonNull Context context, @NonNull SPNSPreferences preferences)
            throws SPNSConfigurationException;

    @NonNull
    SPNSApiCall<?> getSynchronizationApiCall(@NonNull Context context, @NonNull SPNSPreferences preferences)
            throws SPNSConfigurationException {
        return preferences.isPushEnabled()
                ? new SPNSSynchronizationApiCall(context, preferences)
                : new SPNSUnregistrationApiCall(context, preferences);
    }

    SPNSSynchronizationTimer getTimer() {
        return timer;
    }

}
