package com.welvelin.dpns.client.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * The responsibility of this class is to synchronize pending delivery statuses with the DPNS server. A simple singleton pattern is implemented
 * to ensure that only a single instance exists of this class.
 */
class DPNSDeliveryStatisticsManager {

    /** Singleton instance. */
    private static DPNSDeliveryStatisticsManager instance;
    /** The delay time base before the status will be sent to the server. */
    private final static long DELIVERY_TIME_DELAY_BASE = TimeUnit.SECONDS.toMillis(5);
    /** Timer that will be used to delay the delivery of the statistics. */
    private Timer deliveryTimer;

    /**
     * Get the only instance of this class.
     *
     * @return The only instance of this class.
     */
    static synchronized DPNSDeliveryStatisticsManager getInstance() {
        // Synchronized so that concurrent first calls cannot create two managers, each with its
        // own timer.
        if (instance == null) {
            instance = new DPNSDeliveryStatisticsManager();
        }
        return instance;
    }

    /**
     * Sends a request for the DPNS server to save the delivery status for tracking the successful push message delivery. (If the feature is
     * enabled for the specific app, that is.)
     *
     * @param context The {@link Context}
     * @param preferences Global preferences
     * @param requestId The unique message request id
     * @param event The event type being logged in regards to delivery
     */
    public void sendDeliveryStatistics(Context context, DPNSGlobalPreferences preferences, Long requestId, DPNSDeliveryStatisticsEvent event) {
        if (canDeliveryStatisticsBeSent(preferences)) {
            // Stored in whole seconds, the same unit the synchronization task uses when it checks
            // expiry.
            final long timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
            // The status is stored before any sending is attempted, so it survives a failed or
            // skipped send; the task reads the pending list from preferences.
            savePendingDeliveryStatistics(preferences, requestId, event, timestamp);

            // No delay here, and any timer still waiting is replaced, so several events in quick
            // succession end up in one scheduled synchronization.
            scheduleDelivery(context, preferences, false);
        } else {
            if (DPNSLog.LOG_ENABLED) {
                Log.d("DPNS", "Delivery statistics not enabled for the app.");
            }
        }
    }

    /**
     * Checks if sending an delivery statistics entry should be sent or not.
     *
     * @param preferences Global preferences
     * @return True if the conditions are met, false otherwise.
     */
    private boolean canDeliveryStatisticsBeSent(DPNSGlobalPreferences preferences) {
        // The synchronization call puts the device secret in the URL path, so nothing is queued
        // without it.
        if (TextUtils.isEmpty(preferences.getDeviceSecret())) {
            if (DPNSLog.LOG_ENABLED) {
                Log.i("DPNS", "Device secret is not available, cannot send statistics.");
            }
            return false;
        }

        if (!preferences.isDeliveryStatisticsSendingEnabled()) {
            if (DPNSLog.LOG_ENABLED) {
                Log.i("DPNS", "Delivery statistics sending is disabled.");
            }
            return false;
        }

        return true;
    }

    /**
     * Saves the delivery status locally. The reason why it is saved locally is that in case there is no connectivity or some other connection
     * related problem, the status shouldn't be lost.
     *
     * @param preferences Global preferences
     * @param requestId The unique message request id
     * @param event The event type being logged in regards to delivery
     * @param timestamp The timestamp of the event
     */
    private void savePendingDeliveryStatistics(DPNSGlobalPreferences preferences, Long requestId, DPNSDeliveryStatisticsEvent event,
            long timestamp) {
        // Read-modify-write of the whole stored list: the new status is appended and the full list
        // written back.
        List<DPNSDeliveryStatisticsStatus> pendingDeliveryStatuses = preferences.getPendingDeliveryStatuses();
        pendingDeliveryStatuses.add(new DPNSDeliveryStatisticsStatus(requestId, event, timestamp));

        preferences.setPendingDeliveryStatuses(pendingDeliveryStatuses);
    }

    /**
     * Sends the pending delivery statuses to the DPNS server.
     *
     * @param context The {@link Context}
     * @param preferences Global preferences
     */
    private void sendPendingDeliveryStatistics(Context context, DPNSGlobalPreferences preferences) {
        DPNSExecutor.getInstance().executeTask(
                new DPNSDeliveryStatisticsSynchronizationTask(context, preferences), getDeliveryStatisticsSynchronizationListener(context, preferences));
    }

    /**
     * Returns a delivery statistics synchronization listener that can handle failure and success cases and can be used during the statistics
     * synchronization.
     *
     * @param context The {@link Context}
     * @param preferences Global preferences
     * @return The created Listener.
     */
    private DPNSListener<Void> getDeliveryStatisticsSynchronizationListener(final Context context, final DPNSGlobalPreferences preferences) {
        return new DPNSListener<Void>() {

            @Override
            public void onSuccess(Void obj) {
                if (DPNSLog.LOG_ENABLED) {
                    Log.i("DPNS", "Successfully synchronized push delivery statistics.");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (DPNSLog.LOG_ENABLED) {
                    Log.w("DPNS", "Failed to synchronize push delivery statistics.", throwable);
                }

                // Statuses stay stored on failure (the task removes them only on success), so the
                // retry sends them again after a randomized delay.
                scheduleDelivery(context, preferences, true);
            }

        };

    }

    /**
     * Cancels any pending timer first, so this instance keeps at most one scheduled delivery.
     * Delay is 0 when not randomized; otherwise 5000 ms plus 0 to 9 whole seconds, e.g. nextInt
     * returns 7 gives 5000 + 7000 = 12000 ms, so retries fall between 5 and 14 seconds.
     */
    synchronized void scheduleDelivery(Context context, DPNSGlobalPreferences preferences, boolean randomized) {
        // Remove any previous timer
        if (deliveryTimer != null) {
            releaseDeliveryTimer();
        }

        long delay = 0;
        // Calculate new delay time, if randomized flag is set
        if (randomized) {
            int randomSeconds = new Random().nextInt(10);
            final long randomDelay = TimeUnit.SECONDS.toMillis(randomSeconds);
            delay = DELIVERY_TIME_DELAY_BASE + randomDelay;
        }

        if (DPNSLog.LOG_ENABLED) {
            Log.d("DPNS", "Delivery statistics delayed by " + delay);
        }

        // Create the new delivery timer and schedule the task
        deliveryTimer = new Timer();
        // Each Timer runs its tasks on its own thread; it is cancelled on the next schedule call.
        deliveryTimer.schedule(createNewDeliveryTask(context, preferences), delay);
    }

    private TimerTask createNewDeliveryTask(final Context context, final DPNSGlobalPreferences preferences) {
        return new TimerTask() {

            @Override
            public void run() {
                sendPendingDeliveryStatistics(context, preferences);
            }
        };
    }

    /**
     * Release the DeliveryTimer object in a synchronized block, so it won't be accessed by another component at the same time.
     */
    private synchronized void releaseDeliveryTimer() {
        // Cancelling stops tasks that have not started yet; a send already running is not
        // interrupted.
        deliveryTimer.cancel();
        deliveryTimer = null;
    }
}
