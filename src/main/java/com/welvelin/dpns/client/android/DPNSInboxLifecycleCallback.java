package com.welvelin.dpns.client.android;

import android.app.Activity;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

/**
 * Schedules inbox message updates on activity start, resume & stop events.
 */
public class DPNSInboxLifecycleCallback extends DPNSLifecycleCallback {

    @Override
    public void onActivityStarted(Activity activity) {
        // Make this work periodically when the activity started
        PeriodicWorkRequest updateInApp = new PeriodicWorkRequest.Builder(
                DPNSInboxMessageWorker.class,
                15L,
                DPNSConstants.INBOX_MESSAGE_UPDATE_REPEAT_INTERVAL_TIME_UNIT)
                .addTag("PNS-Inbox-Message-Work")
                .build();
        // The unique name with CANCEL_AND_REENQUEUE makes each activity start replace the pending
        // periodic work instead of adding another.
        WorkManager.getInstance(activity).enqueueUniquePeriodicWork("PNS-Inbox-Message-Work",
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, updateInApp);
    }

    /**
     * Runs once on resume, in addition to the periodic work.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        // Update inbox messages once when the activity resumed
        new DPNSInboxMessageWork(activity).execute(true);
    }

    /**
     * Uses the same tag that onActivityStarted adds; the tag and the unique name must stay equal.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        // Cancel the periodic task when the activity stops.
        WorkManager.getInstance(activity).cancelAllWorkByTag("PNS-Inbox-Message-Work");
    }
}
