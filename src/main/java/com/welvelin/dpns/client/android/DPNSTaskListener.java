package com.welvelin.dpns.client.android;

/**
 * A listener notified on completion of a task.
 *
 */
public abstract class DPNSTaskListener implements DPNSListener {

    /**
     * Callback method called on completion of the task.
     */
    @Override
    public final void onSuccess(Object result) {
        // The result is discarded; subclasses only learn that the task completed.
        onSuccess();
    }

    /**
     * Callback method called on completion of the task.
     */
    public abstract void onSuccess();
}
