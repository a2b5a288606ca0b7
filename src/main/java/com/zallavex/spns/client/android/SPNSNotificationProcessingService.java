/*
 * Receives push messages, looks up the shared engine and decides whether and how to show them.
 * During an active quiet time the message is dropped. Messages that carry a notification payload
 * go to the superclass handler. Data-only messages are parsed, turned into a notification by the
 * builder class stored in preferences, and posted under the id that builder supplies. The
 * last-receive date is set only when a message is handed on or posted, not when it is silenced,
 * skipped or fails to build.
 */
package com.zallavex.spns.client.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * <p>An FirebaseMessagingService that receives push messages and displays them as a notification with the provided
 * {@link PushNotificationBuilder}.</p>
 */
abstract class SPNSNotificationProcessingService extends FirebaseMessagingService {
    /**
     * <p>Called when a new push message is received.</p>
     *
     * @param message The Message containing the data payload.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        String from = message.getFrom();
        Map<String, String> data = message.getData();
        if (SPNSLog.LOG_ENABLED) {
            Log.d("SPNS", String.format("Received push message from %s: %s", from, data));
        }

        Context context = getApplicationContext();
        SPNSEngine spns;
        try {
            // A configuration failure ends handling here, so the message is neither shown nor
            // recorded.
            spns = SPNSEngineFactory.getInstance().getEngine(context);
        } catch (SPNSConfigurationException e) {
            if (SPNSLog.LOG_ENABLED) {
                Log.e("SPNS", "Failed to get the SPNS engine instance.", e);
            }
            return;
        }

        SPNSPreferences preferences = spns.getPreferences();
        SPNSQuietTime quietTime = preferences.getQuietTime();

        // Quiet time is checked first, so it silences notification-payload messages as well as
        // data-only ones.
        if (quietTime != null && quietTime.isQuietNow()) {
            if (SPNSLog.LOG_ENABLED) {
                Log.d("SPNS", "Quiet time is active: silencing push message.");
            }
        } else if (message.getNotification() != null) {
            // FCM/GCM received push notification message which will be processed by the default FirebaseMessagingService
            super.onMessageReceived(message);
            preferences.setLastReceiveDate();
        } else {
            SPNSMessage spnsMessage = new SPNSMessageParser(data);
            NotificationManager manager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            PushNotificationBuilder notificationBuilder = getNotificationBuilder(preferences);
            Notification notification;
            int id;
            try {
                notification = notificationBuilder.buildNotification(context, spnsMessage);
                // getNextId runs before the null check, so it is called even for messages the
                // builder declines to show.
                id = notificationBuilder.getNextId(spnsMessage);
                if (notification == null) {
                    // Notification builder decided not to show a notification.
                    return;
                }
            } catch (Throwable t) {
                if (SPNSLog.LOG_ENABLED) {
                    Log.w("SPNS", "Error building notification", t);
                }
                return;
            }
            preferences.setLastReceiveDate();
            // Posting with an id already in use replaces that earlier notification instead of
            // adding a new one.
            manager.notify(id, notification);
        }
    }

    @NonNull
    private PushNotificationBuilder getNotificationBuilder(@NonNull SPNSPreferences preferences) {
        PushNotificationBuilder notificationBuilder;
        try {
            Class<? extends PushNotificationBuilder> notificationBuilderClass =
                    preferences.getPushNotificationBuilder();
            // Needs an accessible no-argument constructor; an abstract class, an inaccessible
            // constructor, a null class or a constructor throwing a runtime exception falls back
            // to the basic builder.
            notificationBuilder = notificationBuilderClass.newInstance();
        } catch (InstantiationException |IllegalAccessException |RuntimeException e) {
            // Fall back to the basic builder.
            if (SPNSLog.LOG_ENABLED) {
                Log.e("SPNS", "Failed to initialize push notification builder.", e);
            }
            notificationBuilder = new BasicPushNotificationBuilder();
        }
        return notificationBuilder;
    }
}
