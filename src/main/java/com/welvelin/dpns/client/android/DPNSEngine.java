/*
 * Implements the DPNS client facade: the constructor validates and stores the configuration, wires
 * in the optional inbox and location modules when their classes load, queues a configuration
 * update, and registers lifecycle callbacks with both the process lifecycle and activity
 * callbacks. Most public methods then just read or write DPNSPreferences. Location calls forward
 * to the location manager when that module exists and otherwise do nothing or log. Ping and tag
 * retrieval are handed to the single-threaded DPNSExecutor. Ping, and the constructor's start of
 * location monitoring, run only after the queued configuration task has finished.
 */
package com.welvelin.dpns.client.android;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Set;

class DPNSEngine extends DPNS {

    /**
     * Shared with every editor, task and manager the engine creates, so they all work against the
     * application context.
     */
    private final Context context;
    private final DPNSPreferences preferences;
    private final DPNSExecutor taskExecutor;

    /**
     * Stays null when the optional inbox module cannot be loaded, in which case getInboxManager
     * returns null to callers.
     */
    private DPNSInboxManager inboxManager;
    /**
     * Stays null when the optional location module cannot be loaded; every method that uses it
     * checks for null first.
     */
    private DPNSLocationManager locationManager;

    /**
     * If validation throws, the exception leaves the constructor before the configuration is
     * saved, so nothing is persisted and no callbacks are registered.
     */
    DPNSEngine(Context context, DPNSConfiguration configuration) throws DPNSConfigurationException {

        if (DPNSLog.LOG_ENABLED) {
            Log.d("DPNS", String.format("DPNS client SDK version: %s", getVersionName()));
        }

        //Makes sure we are allowed to keep a reference to the application context
        this.context = context.getApplicationContext();

        // Preferences must exist before validation because the cloud messaging client is built
        // from them.
        preferences = DPNSPreferences.getInstance(this.context);

        //Validate the cloud messaging configuration asap
        DPNSCloudMessagingClient.provideClient(context, preferences).validateConfiguration(configuration);

        //Save the configuration
        preferences.setDPNSConfiguration(configuration);

        //Get the task executor instance
        taskExecutor = DPNSExecutor.getInstance();

        //Prevents NoClassDefFoundError when Inbox library is not added to app
        try {
            inboxManager = DPNSInboxManagerEngine.getInstance(context);
        } catch (NoClassDefFoundError e) {
            if (DPNSLog.LOG_ENABLED) {
                Log.d("DPNS", "Inbox module is not available");
            }
        }

        //Prevents NoClassDefFoundError when Location library is not added to app
        try {
            locationManager = DPNSLocationManager.getInstance(context);
        } catch (NoClassDefFoundError e) {
            if (DPNSLog.LOG_ENABLED) {
                Log.d("DPNS", "Location module is not available", e);
            }
        }

        DPNSLog.initialize(preferences.isDebugEnabled());

        if (DPNSLog.LOG_ENABLED) {
            // getRegistrationId can return null, and in that case nothing is logged.
            String registrationId = getRegistrationId();
            if (registrationId != null) {
                Log.d("DPNS", String.format("Google Cloud Messaging registration ID: %s", registrationId));
            }
        }

        //After the configuration update, start location monitoring if automatic location updates are enabled
        taskExecutor.executeTaskConditionallyAfterConfigUpdate(context, preferences, this::startLocationMonitoring, preferences::isAutomaticLocationUpdatesEnabled, null);

        //Get the lifecycle callback manager instance
        DPNSLifecycleCallbackManager callbackManager = DPNSLifecycleCallbackManager.getInstance();

        //Add the ping callback
        callbackManager.addDPNSLifecycleCallback(new DPNSPingLifeCycleCallback());

        //Add delivery statistics callback
        callbackManager.addDPNSLifecycleCallback(new DPNSDeliveryStatisticsLifeCycleCallback());

        //Add the inbox callback if the module is available
        if (inboxManager != null) {
            // Registered only when the inbox module loaded, matching the null check used for
            // inboxManager elsewhere.
            callbackManager.addDPNSLifecycleCallback(new DPNSInboxLifecycleCallback());
        }

        //Add the location callback if the module is available
        if (locationManager != null) {
            // The location callback receives the same manager instance the engine itself uses.
            callbackManager.addDPNSLifecycleCallback(new DPNSLocationLifeCycleCallback(locationManager));
        }

        //Registers for the entire application lifecycle (when process starts to when it dies)
        ProcessLifecycleOwner.get().getLifecycle().addObserver(callbackManager);

        //Register the lifecycle callback manager for activity callbacks, unregistering first to avoid duplicates
        ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(callbackManager);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(callbackManager);
    }

    /**
     * Each call creates a new editor over the same preferences, so separate editors target the
     * same stored registration state.
     */
    @Override
    public DPNSRegistrationEditor editRegistration() {
        return new DPNSRegistrationEditorImplementation(context, preferences);
    }

    @Override
    public void ping() {
        // Delegates with a null listener, so neither success nor failure of the ping is reported
        // to anyone.
        ping(null);
    }

    @Override
    public void ping(DPNSTaskListener listener) {
        // The ping waits for the configuration task and runs whether that update succeeded or
        // failed (no condition is given). A DPNSException from the ping is logged and rethrown, so
        // the listener gets the failure.
        taskExecutor.executeTaskConditionallyAfterConfigUpdate(context, preferences, () -> {
            // A new ping task is built on each run, after the configuration update, so it sees the
            // preferences as they are at that point.
            try {
                (new DPNSSynchronizationOrPingTask(context, preferences)).call();
            } catch (DPNSException e) {
                if (DPNSLog.LOG_ENABLED) {
                    Log.w("DPNS", "Failed to run ping task.");
                }
                // Rethrowing makes the future fail; DPNSExecutorFutureTask then unwraps the cause
                // and posts it to the listener on the main thread.
                throw e;
            }
            // The callable's result is always null because a DPNSTaskListener only distinguishes
            // success from failure.
            return null;
        }, null, listener);
    }

    @Override
    public boolean isPushEnabled() {
        return preferences.isPushEnabled();
    }

    @Override
    public boolean isInAppEnabled() {
        return preferences.isInAppEnabled();
    }

    @Override
    public String getRegistrationId() {
        return preferences.getRegistrationId();
    }

    @Override
    public String getDeviceSecret() {
        return preferences.getDeviceSecret();
    }

    public DPNSPreferences getPreferences() {
        return preferences;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void setNotificationBuilder(Class<? extends PushNotificationBuilder> notificationBuilder) {
        preferences.setPushNotificationBuilder(notificationBuilder);
    }

    @Override
    public Class<? extends PushNotificationBuilder> getNotificationBuilder() {
        return preferences.getPushNotificationBuilder();
    }

    /**
     * Ignored when the location module is absent, so the provider is not remembered for a later
     * module load.
     */
    @Override
    public void setGeotagProvider(Class<? extends DPNSGeotagProvider> provider) {
        if (locationManager != null) {
            locationManager.setGeotagProvider(provider);
        }
    }

    @Override
    public Class<? extends DPNSGeotagProvider> getGeotagProvider() {
        // Returns null when the location module is absent.
        if (locationManager != null) {
            return locationManager.getGeotagProvider();
        }
        return null;
    }

    @Override
    public boolean isLocationEnabled() {
        // Reads the location-sending flag, a separate preference from the automatic background
        // updates flag read below.
        return preferences.isLocationSendingEnabled();
    }

    @Override
    public boolean isAutomaticBackgroundLocationReportingEnabled() {
        return preferences.isAutomaticLocationUpdatesEnabled();
    }

    @Override
    public Set<String> getTags() {
        return preferences.getTags();
    }

    @Override
    public void getServerTags(DPNSTagsRetrieverListener listener) {
        // Unlike ping, tag retrieval does not wait for a configuration update.
        DPNSTagsRetrieverApiCall tagsRetriever;

        try {
            tagsRetriever = new DPNSTagsRetrieverApiCall(context, preferences);
        } catch (DPNSConfigurationException e) {
            if (listener != null) {
                listener.onFailure(e);
            }
            return;
        }

        taskExecutor.executeTask(tagsRetriever, listener);
    }

    @Override
    public void enableQuietTime(DPNSQuietTime quietTime) {
        // A null argument leaves any existing quiet time in place rather than turning it off;
        // disableQuietTime does that.
        if (quietTime == null) {
            if (DPNSLog.LOG_ENABLED) {
                Log.w("DPNS", "The quiet time argument is null, not enabling quiet time.");
            }
            return;
        }
        preferences.setQuietTime(quietTime);
    }

    @Override
    public void disableQuietTime() {
        preferences.disableQuietTime();
    }

    @Override
    public void sendLocation(Location location) {
        // Sent directly from the calling thread, without the executor and without checking the
        // automatic-updates preference.
        if (locationManager != null) {
            locationManager.sendLocationUpdate(context, location);
        } else {
            if (DPNSLog.LOG_ENABLED) {
                Log.i("DPNS", "Location sending is not available");
            }
        }
    }

    @Override
    public void enableAutomaticBackgroundLocationReporting() {
        // The flag is persisted even when the location module is absent, and persisting it means
        // the next engine construction restarts monitoring through its conditional task. Here
        // monitoring starts at once, not after a configuration update.
        preferences.setAutomaticLocationUpdates(true);
        startLocationMonitoring();
    }

    @Override
    public void disableAutomaticBackgroundLocationReporting() {
        // Turning this off also clears the user's location on the server, through
        // stopLocationMonitoring.
        preferences.setAutomaticLocationUpdates(false);
        stopLocationMonitoring();
    }

    @Override
    @Deprecated
    public void enableLocation() {
        // Kept as an alias for enableAutomaticBackgroundLocationReporting.
        enableAutomaticBackgroundLocationReporting();
    }

    /**
     * Returns Object, always null, so the method reference fits the Callable expected by
     * executeTaskConditionallyAfterConfigUpdate.
     */
    private Object startLocationMonitoring() {
        if (locationManager != null) {
            locationManager.startLocationMonitoring(context);
        } else {
            if (DPNSLog.LOG_ENABLED) {
                Log.i("DPNS", "Location sending is not available");
            }
        }
        return null;
    }

    @Override
    @Deprecated
    public void disableLocation() {
        // Kept as an alias for disableAutomaticBackgroundLocationReporting.
        disableAutomaticBackgroundLocationReporting();
    }

    /**
     * Unlike startLocationMonitoring, this does nothing and logs nothing when the location module
     * is absent.
     */
    private void stopLocationMonitoring() {
        if (locationManager != null) {
            locationManager.stopLocationMonitoring(context);
            //Also clear the user's location on the server
            locationManager.clearUserLocationOnServer(context);
        }
    }

    @Override
    public String getVersionName() {
        // Hard-coded, and logged at the start of construction when logging is enabled.
        return "3.5.4";
    }

    @Override
    public void sendDeliveryStatistics(Long trackingId, DPNSDeliveryStatisticsEvent event) {
        // Runs synchronously on the caller's thread, passing the engine's own context and
        // preferences to the delivery statistics manager.
        DPNSDeliveryStatisticsManager.getInstance().sendDeliveryStatistics(getContext(), getPreferences(), trackingId, event);
    }

    @Override
    public DPNSInboxManager getInboxManager() {
        return inboxManager;
    }

    @Override
    public void setLocationGeotagPrivacy(DPNSGeotagPrivacy geotagPrivacy) {
        if (locationManager != null) {
            locationManager.setLocationGeotagPrivacy(geotagPrivacy);
        }
    }

    @Override
    public void setLocationPrivacyDecimals(int decimals) {
        if (locationManager != null) {
            locationManager.setLocationPrivacyDecimals(decimals);
        }
    }

    @Override
    public void setLocationAccuracy(int accuracy) {
        if (locationManager != null) {
            locationManager.setLocationAccuracy(accuracy);
        }
    }

    /**
     * Both URLs are stored only in preferences; the engine keeps no copy.
     */
    void setCustomServers(String serverUrl, String pingServerUrl) {
        preferences.setCustomServer(serverUrl);
        preferences.setCustomPingServer(pingServerUrl);
    }

    String[] getCustomServers() {
        // Index 0 is the server URL and index 1 is the ping server URL, matching the order of
        // setCustomServers' arguments.
        return new String[] {preferences.getCustomServer(), preferences.getCustomPingServer()};
    }

    /**
     * The service-type methods below only forward to preferences and keep no state in the engine.
     */
    void setServiceTypeHuawei() {
        preferences.setServiceTypeHuawei();
    }

    void setServiceTypeFirebase() {
        preferences.setServiceTypeFirebase();
    }

    void resetServiceType() {
        preferences.resetServiceType();
    }

    String getServiceType() {
        return preferences.getServiceType();
    }

    @Override
    public int getVersionCode() {
        // Hard-coded version code that is reported alongside getVersionName.
        return 10;
    }

}
