/*
 * Base for push-service clients that obtain a registration ID from Google or Huawei cloud
 * messaging. provideClient instantiates an implementation by class name through reflection. It
 * starts with the service type stored in preferences and falls back to the other provider.
 * Construction runs checkServices, so an unavailable service fails construction, and register then
 * asks the subclass for an ID and keeps the last good one in preferences.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Superclass for Google or Huawei CloudMessaging clients.
 */
abstract class DPNSCloudMessagingClient {
    private final DPNSPreferences preferences;
    final Context context;
    private DPNSUniqueInstallationIdentifierProvider identifierProvider;

    DPNSCloudMessagingClient(Context context, DPNSPreferences preferences,
                             DPNSUniqueInstallationIdentifierProvider identifierProvider)
            throws DPNSCloudMessagingException {
        this.context = context;
        this.preferences = preferences;
        this.identifierProvider = identifierProvider;
        // Called from the base constructor, so a subclass override runs before the subclass's own
        // field initializers and constructor body.
        checkServices();
    }

    DPNSUniqueInstallationIdentifierProvider getUniqueInstallationIdentifierProvider() {
        return this.identifierProvider;
    }

    /**
     * Verifies if selected cloud service is available using its distinct API.
     */
    abstract void checkServices() throws DPNSCloudMessagingException;

    /**
     * Gets registration id from relevant CloudMessaging API.
     */
    abstract String getRegistrationId() throws DPNSException;

    /**
     * Returns the type of the push service used by this client.
     */
    abstract String getPushServiceType();

    /**
     * Gets the registration ID from the cloud messaging service and stores it in the preferences.
     *
     * @return the registration ID, the previously stored one if none was received, or an empty string.
     */
    synchronized String register() throws DPNSCloudMessagingException {
        String registrationId;
        try {
            registrationId = getRegistrationId();
            // A known invalid ID returns an empty string at once and is not stored, so a
            // previously stored ID is not returned either.
            if (DPNSConstants.INVALID_REGISTRATION_IDS.contains(registrationId)) {
                if (DPNSLog.LOG_ENABLED) {
                    Log.d("DPNS", "New registration id (" + registrationId + ") is not valid.");
                }
                return "";
            }
        } catch (DPNSException e) {
            throw createAndLogException("Failed to get Instance ID token for Cloud Messaging.", e);
        }

        try {
            if (!TextUtils.isEmpty(registrationId)) {
                preferences.setRegistrationId(registrationId);
            } else {
                if (DPNSLog.LOG_ENABLED) {
                    Log.e("DPNS", "Empty registration ID received for Cloud Messaging.");
                }
            }
        } catch (RuntimeException e) {
            throw createAndLogException("Failed to perform book-keeping after registration.", e);
        }

        String storedRegistrationId = preferences.getRegistrationId();
        // Example: a fresh ID "abc" is stored and returned. An empty fresh ID with "xyz" stored
        // returns "xyz", and an empty one with nothing stored returns "".
        if (TextUtils.isEmpty(registrationId)) {
            if (storedRegistrationId == null || storedRegistrationId.length() == 0) {
                return "";
            }
            registrationId = storedRegistrationId;
        }
        return registrationId;
    }

    /**
     * Validates the configuration for the selected service.
     */
    public abstract void validateConfiguration(DPNSConfiguration configuration) throws DPNSConfigurationException;

    /**
     * Returns rather than throws, so callers write throw createAndLogException(...) and the
     * compiler sees the branch end there.
     */
    static DPNSCloudMessagingException createAndLogException(String errorDescription, Throwable t) {
        if (DPNSLog.LOG_ENABLED) {
            Log.e("DPNS", errorDescription, t);
        }
        return new DPNSCloudMessagingException(errorDescription, t);
    }

    static synchronized DPNSCloudMessagingClient provideClient(Context context,
                                                               DPNSPreferences preferences) throws DPNSConfigurationException {
        DPNSCloudMessagingClient client;

        String defaultClass = preferences.getServiceType();
        try {
            client = getCloudMessagingClient(context, defaultClass, preferences);
            return client;
        } catch (DPNSException e) {
            String nextClass;
            String warning;
            String statement;
            // Only the Huawei class name leads to trying Google next. The Google name, or any
            // other or null stored value, leads to trying Huawei.
            if ("com.welvelin.dpns.client.android.DPNSHuaweiCloudMessagingClient".equals(defaultClass)) {
                statement = "Play services module is not available.";
                warning = "Huawei services module is not available.";
                nextClass = "com.welvelin.dpns.client.android.DPNSGoogleCloudMessagingClient";
            } else {
                warning = "Play services module is not available, checking Huawei services.";
                statement = "Huawei services module is not available.";
                nextClass = "com.welvelin.dpns.client.android.DPNSHuaweiCloudMessagingClient";
            }
            if (DPNSLog.LOG_ENABLED) {
                Log.w("DPNS", warning);
            }

            try {
                client = getCloudMessagingClient(context, nextClass, preferences);
                return client;
            } catch (DPNSException de) {
                if (DPNSLog.LOG_ENABLED) {
                    Log.w("DPNS", statement);
                }
                // Both providers failed, so callers get a configuration error rather than a cloud
                // messaging one.
                throw new DPNSConfigurationException("Cloud mobile services are missing from project. " +
                        "Make sure you included either Google or Huawei modules");
            }
        }
    }

    private static DPNSCloudMessagingClient getCloudMessagingClient(Context context, String classPath,
                                                                    DPNSPreferences preferences) throws DPNSException {
        // Context and preferences are handed to DPNSReflectionUtility keyed by their type,
        // together with classPath and DPNSCloudMessagingClient as the expected type of the loaded
        // instance.
        Map<Class<?>, Object> additionalParameters = new LinkedHashMap<>();
        additionalParameters.put(Context.class, context);
        additionalParameters.put(DPNSPreferences.class, preferences);

        return new DPNSReflectionUtility().loadByReflection(context, classPath,
                DPNSCloudMessagingClient.class, additionalParameters);
    }
}
