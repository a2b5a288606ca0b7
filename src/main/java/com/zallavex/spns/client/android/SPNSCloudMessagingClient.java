/*
 * Handles the SDK's use of Google Play Services and Firebase Instance ID. The constructor reads
 * the sender ID from preferences and checks Play Services availability at once, so construction
 * fails where the services are unusable. register() fetches a token for that sender with the "FCM"
 * scope and stores it as the registration ID. Failures surface as logged
 * SPNSCloudMessagingException instances.
 */
package com.zallavex.spns.client.android;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

// This class encapsulates the interaction with the Google Play Services SDK.
class SPNSCloudMessagingClient {
    @NonNull
    private final Context context;
    @NonNull
    private final SPNSPreferences preferences;
    @NonNull
    private final String senderId;

    SPNSCloudMessagingClient(@NonNull final Context context,
                             @NonNull final SPNSPreferences preferences)
            throws SPNSCloudMessagingException, SPNSConfigurationException {
        this.context = context;
        this.preferences = preferences;

        // The sender ID is read before the availability check, so both the configuration and the
        // Play Services state are checked during construction.
        senderId = preferences.getGCMSender();
        checkPlayServices();
    }

    void checkPlayServices() throws SPNSCloudMessagingException {
        final int resultCode;
        try {
            // This fails if Google Play Services has not been linked with the application.
            final GoogleApiAvailability ava = GoogleApiAvailability.getInstance();
            resultCode = ava.isGooglePlayServicesAvailable(context);
        } catch (final NoClassDefFoundError e) {
            throw createAndLogException(
                    "The Google Play Services SDK is not linked with the application.", e);
        }

        // Any code other than SUCCESS raises SPNSPlayServicesUnavailableException, which carries
        // that result code.
        if (resultCode != ConnectionResult.SUCCESS) {
            throw new SPNSPlayServicesUnavailableException(resultCode);
        }
    }

    @NonNull
    synchronized String register() throws SPNSCloudMessagingException {
        final String registrationId;
        try {
            registrationId = FirebaseInstanceId.getInstance().getToken(senderId, "FCM");
        } catch (final IOException e) {
            throw createAndLogException(
                    "Failed to get Instance ID token for Firebase Cloud Messaging.", e);
        }

        // New ID for the preferences
        try {
            // Runtime failures while storing are also wrapped, so the method only returns a token
            // after it has been saved in preferences.
            preferences.setRegistrationId(registrationId);
        } catch (final RuntimeException e) {
            throw createAndLogException("Failed to perform book-keeping after registration.", e);
        }

        return registrationId;
    }

    @NonNull
    private static SPNSCloudMessagingException createAndLogException(
            @NonNull final String message, @NonNull final Throwable t) {
        if (SPNSLog.LOG_ENABLED) {
            Log.e("SPNS", message, t);
        }

        return new SPNSCloudMessagingException(message, t);
    }
}
