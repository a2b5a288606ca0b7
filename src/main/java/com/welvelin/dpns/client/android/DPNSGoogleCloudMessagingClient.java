/*
 * Obtains Firebase Cloud Messaging tokens for push through a separate named FirebaseApp whose
 * sender ID comes from the stored preferences, with its other options copied from the app's
 * default Firebase setup. The constructor reads the sender ID once. getRegistrationId looks up the
 * named app, creating it on first use, and then blocks until the token arrives. checkServices
 * checks that Google Play Services is present and usable. validateConfiguration rejects any
 * configuration that lacks a sender ID or a secret.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ExecutionException;

/**
 * Implementation of {@link DPNSCloudMessagingClient} using Firebase Cloud Messaging (FCM).
 */
class DPNSGoogleCloudMessagingClient extends DPNSCloudMessagingClient {
    /**
     * Read from the preferences only in the constructor, so a sender changed later is not seen by
     * this instance; it becomes the GCM sender ID of the push-only FirebaseApp.
     */
    final String senderId;

    /**
     * Name under which the push-only FirebaseApp is registered and later looked up, keeping it
     * apart from the default FirebaseApp.
     */
    private static final String FCM_APP_NAME = "DPNS-Push-Notification-Instance";

    DPNSGoogleCloudMessagingClient(Context context, DPNSPreferences preferences)
            throws DPNSCloudMessagingException {
        super(context, preferences, new DPNSGoogleUniqueInstallationIdentifierProvider());
        senderId = preferences.getGCMSender();
    }

    @Override
    void checkServices() throws DPNSCloudMessagingException {
        int status;

        try {
            // NoClassDefFoundError here means the Play Services library is not on the classpath;
            // it is caught below and rethrown as a cloud messaging exception.
            status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        } catch (NoClassDefFoundError ncdfe) {
            throw
                    createAndLogException("The Google Play Services SDK is not linked with the application.", ncdfe);
        }
        // Any status other than SUCCESS, such as missing, outdated or disabled services, becomes
        // an unavailable-service exception carrying Google's readable error text.
        if (status != ConnectionResult.SUCCESS) {
            GoogleApiAvailability api = GoogleApiAvailability.getInstance();
            throw new DPNSCloudServiceUnavailableException(
                    api.getErrorString(status));
        }
    }

    @Override
    String getRegistrationId() throws DPNSException {
        try {
            FirebaseApp app = getFirebaseAppForPush(senderId);
            // The token is obtained from the `FirebaseApp` that is only used for push.
            if (app != null) {
                FirebaseMessaging firebaseMessaging = app.get(FirebaseMessaging.class);
                // Tasks.await blocks until the token task finishes, so this must not run on the
                // main thread; a failed task surfaces as ExecutionException, which is wrapped
                // below.
                return Tasks.await(firebaseMessaging.getToken());
            } else {
                // If, somehow, the `FirebaseApp` for push can't be used, the default one is tried.
                return Tasks.await(FirebaseMessaging.getInstance().getToken());
            }
        } catch (InterruptedException | ExecutionException e) {
            throw new DPNSException("Failed to obtain Firebase Messaging Token.", e);
        }
    }

    private FirebaseApp getFirebaseAppForPush(String senderId){
        try {
            // getInstance throws IllegalStateException while no app with this name exists, so the
            // first call creates the app and later calls reuse it.
            return FirebaseApp.getInstance(FCM_APP_NAME);
        } catch(IllegalStateException e) {
            return createFirebaseAppForPush(senderId);
        }
    }

    private FirebaseApp createFirebaseAppForPush(String senderId) {
        // The options other than the sender ID are taken from the default `FirebaseApp` instance.
        FirebaseApp defaultInstance = FirebaseApp.initializeApp(context);
        if (defaultInstance == null) {
            return FirebaseApp.initializeApp(context);
        }

        FirebaseOptions projectOptions = new FirebaseOptions.Builder()
                .setApplicationId(defaultInstance.getOptions().getApplicationId())
                .setProjectId(defaultInstance.getOptions().getProjectId())
                .setApiKey(defaultInstance.getOptions().getApiKey())
                .setDatabaseUrl(defaultInstance.getOptions().getDatabaseUrl())
                .setGaTrackingId(defaultInstance.getOptions().getGaTrackingId())
                .setStorageBucket(defaultInstance.getOptions().getStorageBucket())
                .setGcmSenderId(senderId)
                .build();

        // Registering under FCM_APP_NAME lets getFirebaseAppForPush find this app on later calls,
        // since Firebase refuses a second app with the same name.
        return FirebaseApp.initializeApp(context, projectOptions, FCM_APP_NAME);
    }

    @Override
    String getPushServiceType() {
        return "android";
    }

    /**
     * Validates the configuration.
     * <p>Ensures that the GCM Sender ID and the DPNS application secrets are provided.</p>
     *
     * @param configuration The configuration to validate.
     * @throws DPNSConfigurationException if the sender ID or the secret is missing.
     */
    @Override
    public void validateConfiguration(DPNSConfiguration configuration) throws DPNSConfigurationException {
        String sender = configuration.getGcmSender();
        String dpnsSecret = configuration.getDpnsSecret();

        // A null or empty value in either field rejects the configuration; the exception is logged
        // only when logging is on, but it is thrown either way.
        if (TextUtils.isEmpty(sender) || TextUtils.isEmpty(dpnsSecret)) {
            DPNSConfigurationException e = new DPNSConfigurationException(
                    "Configuration must have GCM Sender ID and DPNS Secret.");
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "Invalid configuration found.", e);
            }
            throw e;
        } else {
            if (DPNSLog.LOG_ENABLED) {
                Log.d("DPNS", "Google configuration is valid.");
            }
        }
    }
}
