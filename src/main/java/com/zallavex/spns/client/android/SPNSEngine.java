/*
 * Concrete SDK entry point. The constructor keeps the application context, opens the preferences,
 * creates a task executor and initialises logging from the preferences. Simple reads and settings
 * delegate to SPNSPreferences. Network work, such as pings and fetching server tags, is wrapped in
 * background tasks and submitted to the executor together with an optional listener. Registration
 * changes go through an editor that receives this engine.
 */
package com.zallavex.spns.client.android;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.Set;

class SPNSEngine extends SPNS {
    @NonNull
    private final Context context;

    @NonNull
    private final SPNSPreferences preferences;

    @NonNull
    private final SPNSExecutor taskExecutor;

    SPNSEngine(@NonNull final Context context) throws SPNSConfigurationException {
        if (SPNSLog.LOG_ENABLED) {
            // getVersionName returns a constant and reads no fields, so it can run before they are
            // assigned.
            final String libraryVersion = getVersionName();
            Log.d("SPNS", String.format("SPNS client SDK version: %s", libraryVersion));
        }

        // Only the application context is kept, so the engine holds no reference to an Activity or
        // other short-lived context passed in.
        this.context = context.getApplicationContext();
        preferences = new SPNSPreferences(this.context);
        taskExecutor = new SPNSExecutor();

        // Must come after the preferences exist, because logging is initialised from them.
        SPNSLog.initialize(preferences);

        if (SPNSLog.LOG_ENABLED) {
            final String currentRegistrationId = getRegistrationId();
            if (currentRegistrationId != null) {
                Log.d("SPNS", String.format(
                        "Google Cloud Messaging registration ID: %s", currentRegistrationId));
            }
        }
    }

    @Override
    @NonNull
    public SPNSRegistrationEditor editRegistration() {
        // Each call returns a new editor bound to this engine.
        return new SPNSRegistrationEditorImplementation(this);
    }

    @Override
    public void ping() {
        // Without a listener, the ping's result is not reported to anyone.
        ping(null);
    }

    @Override
    public void ping(@Nullable final SPNSTaskListener listener) {
        final SPNSSynchronizationOrPingTask task =
                new SPNSSynchronizationOrPingTask(context, preferences);
        executeTask(task, listener);
    }

    @Override
    public boolean isPushEnabled() {
        return preferences.isPushEnabled();
    }

    @Override
    @Nullable
    public String getRegistrationId() {
        return preferences.getRegistrationId();
    }

    @NonNull
    SPNSPreferences getPreferences() {
        return preferences;
    }

    @NonNull
    Context getContext() {
        return context;
    }

    @Override
    public void setNotificationBuilder(
            @Nullable final Class<? extends PushNotificationBuilder> builderClass) {
        try {
            // Runtime failures while storing the builder class are logged and not rethrown, so the
            // caller gets no signal that the setting failed.
            preferences.setPushNotificationBuilder(builderClass);
        } catch (final RuntimeException e) {
            if (SPNSLog.LOG_ENABLED) {
                Log.w("SPNS", "Failed to set the push notification builder.");
            }
        }
    }

    @Override
    @NonNull
    public Class<? extends PushNotificationBuilder> getNotificationBuilder() {
        return preferences.getPushNotificationBuilder();
    }

    @Override
    @NonNull
    public Set<String> getTags() {
        return preferences.getTags();
    }

    @Override
    public void getServerTags(@Nullable final SPNSTagsRetrieverListener listener) {
        final SPNSTagsRetrieverApiCall task;
        try {
            // A configuration error at construction is reported to the listener at once on the
            // caller's thread, and no task is submitted. With a null listener, the error is
            // dropped.
            task = new SPNSTagsRetrieverApiCall(context, preferences);
        } catch (final SPNSConfigurationException e) {
            if (listener != null) {
                listener.onFailure(e);
            }
            return;
        }

        executeTask(task, listener);
    }

    @Override
    public void enableQuietTime(@Nullable final SPNSQuietTime quietTime) {
        // A null quiet time only logs a warning and leaves the stored quiet-time settings
        // untouched.
        if (quietTime == null) {
            if (SPNSLog.LOG_ENABLED) {
                Log.w("SPNS", "The quiet time argument is null, not enabling quiet time.");
            }
        } else {
            preferences.setQuietTime(quietTime);
        }
    }

    @Override
    public void disableQuietTime() {
        preferences.disableQuietTime();
    }

    <ResultType extends ListenerType, ListenerType> void executeTask(
            @NonNull final SPNSBackgroundTask<ResultType> task,
            @Nullable final SPNSListener<ListenerType> listener) {
        // The bound ResultType extends ListenerType lets the task's result be handed to a listener
        // of the wider type.
        taskExecutor.submit(task, listener);
    }

    // SDK version information

    @Override
    @NonNull
    public String getVersionName() {
        // Hard-coded version name, reported in the constructor's log line.
        return "2.3.5";
    }

    @Override
    public int getVersionCode() {
        return 28;
    }
}
