/*
 * Receives FCM callbacks. A new token starts a DPNSSynchronizationOrPingTask on the shared
 * executor. An incoming message with a notification payload is left to the Firebase base class and
 * records the receive date. A data-only message goes to DPNSNotificationHandler together with its
 * priorities, sent time, TTL and sender.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Service for handling Firebase Cloud Messaging
 */
abstract class DPNSGoogleNotificationProcessingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        if (DPNSLog.LOG_ENABLED) {
            Log.i("DPNS", "New Cloud token available.");
        }
        Context context = getApplicationContext();
        DPNSPreferences preferences = DPNSPreferences.getInstance(context);
        DPNSSynchronizationOrPingTask cloudSynchronizationAndDPNSRegistrationTask = new
                DPNSSynchronizationOrPingTask(context, preferences);
        // The task is handed to the executor rather than run inline, so token refresh does not
        // wait on the network work here.
        DPNSExecutor.getInstance().executeTask(cloudSynchronizationAndDPNSRegistrationTask, null);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String from = remoteMessage.getFrom();
        Map<String, String> data = remoteMessage.getData();
        if (DPNSLog.LOG_ENABLED) {
            Log.d("DPNS", String.format("Received push message from %s: " +
                    "%s", from, data));
        }
        Context applicationContext = getApplicationContext();

        int originalPriority = remoteMessage.getOriginalPriority();
        int priority = remoteMessage.getPriority();
        long ts = remoteMessage.getSentTime();
        int ttl = remoteMessage.getTtl();
        // The sender ID takes precedence over the "from" field whenever FCM supplies a non-empty
        // one.
        from = TextUtils.isEmpty(remoteMessage.getSenderId()) ? from :
                remoteMessage.getSenderId();
        if (DPNSLog.LOG_ENABLED) {
            Log.d("DPNS", String.format("Additional information of message:" +
                    "%nOriginal priority: %d%nPriority: %d%nSent time: %d %nTimeToLive: %d",
                    originalPriority, priority, ts, ttl));
        }
        DPNSPreferences preferences =
                DPNSPreferences.getInstance(applicationContext);
        // Only data-only messages reach DPNSNotificationHandler; messages with a notification
        // payload record just the last receive date.
        if (remoteMessage.getNotification() != null) {
            super.onMessageReceived(remoteMessage);
            preferences.setLastReceiveDate();
        } else {
            DPNSNotificationHandler.handleIncomingNotification(applicationContext, data,
                    originalPriority, priority, ts, ttl, from);
        }
    }
}
