package com.welvelin.dpns.client.android;

import android.content.Context;
import android.location.Location;

import java.util.Set;

/**
 * Contains DPNS functionality.
 */
public abstract class DPNS {

    /**
     * The single shared engine. Every getInstance overload is synchronized on the class, so
     * replacing the engine cannot interleave with another overload.
     */
    private static DPNS instance = null;

    /**
     * File name of the last properties-based setup, or null after a configuration-based one. A
     * call with any other name rebuilds the instance.
     */
    private static String usedPropertiesFileName;

    /**
     * Gets the DPNS singleton instance and initializes it if necessary. Uses the default dpns properties file name 'dpns.properties'.
     *
     * @param context The application context.
     * @return The available DPNS instance
     * @throws DPNSConfigurationException When no properties file could be found or has missing values.
     */
    public static synchronized DPNS getInstance(final Context context) throws DPNSConfigurationException {
        // Only when nothing exists yet does this fall back to the default file. An instance built
        // from another file or from a configuration is returned as is.
        if (instance == null) {
            return getInstance(context, "dpns.properties");
        }

        return instance;
    }

    /**
     * Gets the DPNS singleton instance and initializes it if necessary. The new properties file name will be changed if the previous one differs.
     *
     * @param context            The application context.
     * @param propertiesFileName The file name to get properties from.
     * @return The DPNS instance.
     * @throws DPNSConfigurationException When no properties file could be found or has missing values.
     */
    public static synchronized DPNS getInstance(final Context context, final String propertiesFileName) throws DPNSConfigurationException {
        // A different file name discards the current engine and builds a new one.
        // propertiesFileName must not be null. The file is read first, so a
        // DPNSConfigurationException leaves the old instance and name in place.
        if (instance == null || !propertiesFileName.equals(usedPropertiesFileName)) {
            final DPNSConfiguration configuration = DPNSConfiguration.fromProperties(context, propertiesFileName);
            usedPropertiesFileName = propertiesFileName;
            instance = new DPNSEngine(context, configuration);
        }

        return instance;
    }

    /**
     * Gets the DPNS singleton instance and initializes it if necessary. The settings of the previous initialization will be ignored if a new configuration is provided.
     *
     * @param context       The application context.
     * @param configuration The DPNS default configuration.
     * @return The DPNS instance.
     * @throws DPNSConfigurationException When the configuration is invalid.
     */
    public static synchronized DPNS getInstance(final Context context, final DPNSConfiguration configuration) throws DPNSConfigurationException {
        final DPNSPreferences preferences = DPNSPreferences.getInstance(context);

        // The new configuration is compared with the one stored in preferences, not with the
        // running instance. An equal stored configuration keeps the current engine.
        if (instance == null || !configuration.equals(preferences.getDpnsConfiguration())) {
            // Cleared so that a later call with any properties file name rebuilds from that file.
            usedPropertiesFileName = null; // Provide null due to configuration support.
            instance = new DPNSEngine(context, configuration);
        }

        return instance;
    }

    /**
     * This method returns the in-app support state.
     */
    public abstract boolean isInAppEnabled();

    /**
     * This method returns the push support state.
     */
    public abstract boolean isPushEnabled();

    /**
     * This method returns the registration identifier, which can be used by the server-side.
     *
     * @return The registration identifier.
     */
    public abstract String getRegistrationId();

    /**
     * This method returns the secret device key.
     *
     * @return The device secret.
     */
    public abstract String getDeviceSecret();

    /**
     * This method returns a registration editor to update the registration data.
     *
     * @return The editor instance.
     */
    public abstract DPNSRegistrationEditor editRegistration();

    /**
     * This method returns the DPNS Inbox messages manager.
     *
     * @return The inbox message manager.
     */
    public abstract DPNSInboxManager getInboxManager();

    /**
     * This method will allow you to send a ping to the DPNS server.
     */
    public abstract void ping();

    /**
     * This method will allow you to send a ping to the DPNS server.
     *
     * @param pingListener The listener for the ping task.
     */
    public abstract void ping(final DPNSTaskListener pingListener);

    /**
     * This method disables the quiet time.
     */
    public abstract void disableQuietTime();

    /**
     * This method enables the quiet time.
     *
     * @param quietTime The quiet time details.
     */
    public abstract void enableQuietTime(DPNSQuietTime quietTime);

    /**
     * Returns the version code of this mobile application.
     *
     * @return The version code of this app.
     */
    public abstract int getVersionCode();

    /**
     * Returns the version name of this mobile application.
     *
     * @return The version name of this app.
     */
    public abstract String getVersionName();

    /**
     * This method allows the developer to send campaign statistics to the system. Use this method whenever you have a user opening
     * status of a message.
     *
     * @param requestId The identifier of the message to update the statistics for.
     * @param eventCode The category of the status to update: clicked, dismissed, etc...
     */
    public abstract void sendDeliveryStatistics(Long requestId, DPNSDeliveryStatisticsEvent eventCode);

    /**
     * This method enables automatic background location reporting.
     */
    public abstract void enableAutomaticBackgroundLocationReporting();

    /**
     * This method disables automatic background location reporting, if previously active.
     */
    public abstract void disableAutomaticBackgroundLocationReporting();

    /**
     * Gets the value of the automatic background location preference.
     *
     * @return true if the automatic background location reporting is enabled.
     */
    public abstract boolean isAutomaticBackgroundLocationReportingEnabled();

    /**
     * This method will send the provided location to the server.
     *
     * @param location The location to send
     */
    public abstract void sendLocation(Location location);

    /**
     * This method will enable active location tracking.
     */
    @Deprecated
    public abstract void enableLocation();

    /**
     * This method disables DPNS location tracking, if previously active.
     */
    @Deprecated
    public abstract void disableLocation();

    /**
     * Gets the value of the location preference.
     *
     * @return true if the location tracking is enabled.
     */
    public abstract boolean isLocationEnabled();

    /**
     * This method will set the accuracy of the location tracking.
     *
     * @param locationAccuracy The required accuracy.
     */
    public abstract void setLocationAccuracy(final int locationAccuracy);

    /**
     * This method will set the decimal accuracy of the automatic location reports.
     *
     * @param decimals The location accuracy.
     */
    public abstract void setLocationPrivacyDecimals(final int decimals);

    /**
     * This method will set the the allowance of reverse geotagging.
     *
     * @param geotagPrivacy The privacy configuration for reverse geotagging.
     */
    public abstract void setLocationGeotagPrivacy(final DPNSGeotagPrivacy geotagPrivacy);

    /**
     * This method sets the provider for reverse geotagging information.
     *
     * @param providerClass Use null to disable reverse geotagging.
     */
    public abstract void setGeotagProvider(final Class<? extends DPNSGeotagProvider> providerClass);

    /**
     * This method returns the provider for reverse geotagging information, if any.
     *
     * @return The class
     */
    public abstract Class<? extends DPNSGeotagProvider> getGeotagProvider();

    /**
     * This method allows the client to set a custom class which will contain the logic to create the push notification objects.
     *
     * @param notificationBuilderClass A class implementing the PushNotificationBuilder interface.
     */
    public abstract void setNotificationBuilder(final Class<? extends PushNotificationBuilder> notificationBuilderClass);

    /**
     * This method returns the set custom class which will contain the logic to create the push notification objects.
     *
     * @return The custom class.
     * @see #setNotificationBuilder(Class)
     */
    public abstract Class<? extends PushNotificationBuilder> getNotificationBuilder();

    /**
     * This method returns the server-side tags that where returned on the last registration request.
     *
     * @param tagsListener A listener to return the result asynchronously.
     */
    public abstract void getServerTags(final DPNSTagsRetrieverListener tagsListener);

    /**
     * This method returns the server-side tags that were provided with the last registration request.
     */
    public abstract Set<String> getTags();

}
