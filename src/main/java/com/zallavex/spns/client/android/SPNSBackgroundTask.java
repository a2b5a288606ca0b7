package com.zallavex.spns.client.android;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.Callable;

/**
 * Base class for background tasks, holding the application context and the SPNS preferences.
 *
 * @param <ResultType> The return type of the task.
 */
abstract class SPNSBackgroundTask<ResultType> implements Callable<ResultType> {

    @NonNull
    private final Context context;

    @NonNull
    private final SPNSPreferences preferences;

    SPNSBackgroundTask(@NonNull final Context context, @NonNull final SPNSPreferences preferences) {
        // The application context is stored so that a task outliving an Activity or Service does
        // not keep it reachable.
        this.context = context.getApplicationContext();
        this.preferences = preferences;
    }

    @NonNull
    Context getContext() {
        return context;
    }

    @NonNull
    SPNSPreferences getPreferences() {
        return preferences;
    }

    /**
     * Narrows Callable's "throws Exception" to SPNSException, so callers handle one exception
     * family.
     */
    @Nullable
    @Override
    public abstract ResultType call() throws SPNSException;

    @NonNull
    protected abstract String getName();
}
