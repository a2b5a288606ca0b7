package com.zallavex.spns.client.android;

import androidx.annotation.Nullable;

/**
 * A class for receiving asynchronous notifications about execution results of {@link SPNSBackgroundTask} that don't provide any result.
 *
 * @see SPNSListener
 * @see SPNSRegistrationEditor#commit(SPNSTaskListener)
 */
public abstract class SPNSTaskListener implements SPNSListener {

    /**
     * Final, so subclasses implement only the no-argument onSuccess. The result value is
     * discarded.
     */
    @Override
    public final void onSuccess(@Nullable Object ignored) {
        onSuccess();
    }

    public abstract void onSuccess();

}
