package com.welvelin.dpns.client.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * This class provides tools to handle incoming Push Notification messages.
 */
class DPNSNotificationHandler {

    /**
     * Private constructor to hide default implicit constructor.
     */
    private DPNSNotificationHandler() {

    }

    /**
     * This method handles incoming Push Notification messages.
     * @param context Context of the application.
     * @param messageData Data received in the push notification.
     * @param originalPriority Original priority (priority that the message is sent with).
     * @param priority Priority at which the message should be handled.
     * @param sentTime Send time of the message.
     * @param ttl TTL of the message.
     * @param senderId Sender id that sent the message.
     */
    static void handleIncomingNotification(Context context, Map<String, String> messageData, int originalPriority, int priority,
                                           long sentTime, int ttl, String senderId) {
        DPNSMessage dpnsMessage;
        try {
            // A parse failure drops the message: no delivery statistics are sent and no work is
            // queued, and the error is logged only when LOG_ENABLED is set.
            dpnsMessage = DPNSMessageParser.parseMessage(context, messageData, originalPriority, priority, sentTime, ttl, senderId);
        } catch (DPNSException e) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "Failed to initialize message parser", e);
            }
            return;
        }

        DPNSPreferences preferences = DPNSPreferences.getInstance(context);

        // Delivery statistics are sent before the quiet time check, so a message silenced by quiet
        // time is still reported as received.
        if (dpnsMessage.getRequestId() != null) {
            sendDeliveryStatistics(context, preferences, dpnsMessage);
        }

        DPNSQuietTime quietTime = preferences.getQuietTime();
        // A null quiet time means none is configured, and the message is always processed.
        if (quietTime == null || !quietTime.isQuietNow()) {
            Data workInputData = createInputDataFromDPNSMessage(dpnsMessage);

            OneTimeWorkRequest notificationProcessingWorkRequest = new OneTimeWorkRequest.Builder(DPNSNotificationProcessingWorker.class)
                    .setInputData(workInputData)
                    .build();

            // Work with the same unique name is chained. APPEND_OR_REPLACE runs a new request
            // after the pending one with that name, or replaces the chain if that one failed or
            // was cancelled.
            String workUniqueName;
            if (dpnsMessage.getRequestId() != null) {
                workUniqueName = dpnsMessage.getRequestId().toString();
            } else {
                // Without a request id the name comes from the message's hashCode, so two messages
                // with equal hash codes share one chain.
                workUniqueName = String.valueOf(dpnsMessage.hashCode());
            }

            WorkManager.getInstance(context).enqueueUniqueWork(workUniqueName, ExistingWorkPolicy.APPEND_OR_REPLACE, notificationProcessingWorkRequest);
        } else {
            if (DPNSLog.LOG_ENABLED) {
                Log.d("DPNS", "Quiet time is active: silencing push message.");
            }
        }
    }

    /**
     * Send delivery statistics for the received push message.
     * @param context Context of the application.
     * @param preferences DPNS preferences.
     * @param dpnsMessage DPNS message.
     */
    private static void sendDeliveryStatistics(Context context, DPNSPreferences preferences, DPNSMessage dpnsMessage) {
        // Without a request id there is nothing to report, so no statistics are sent.
        if (dpnsMessage.getRequestId() == null) {
            return;
        }

        DPNSDeliveryStatisticsManager.getInstance().sendDeliveryStatistics(
                context,
                preferences,
                dpnsMessage.getRequestId(),
                DPNSDeliveryStatisticsEvent.RECEIVED
        );
    }

    /**
     * Creates input data for a {@link androidx.work.Worker} work request from a {@link DPNSMessage}.
     * @param dpnsMessage DPNS message.
     * @return Input data for a worker work request.
     */
    private static Data createInputDataFromDPNSMessage(DPNSMessage dpnsMessage) {
        // Every key written here is read back by DPNSNotificationProcessingWorker; the int, long
        // and boolean keys must always be present because the worker unboxes them without a null
        // check.
        Data.Builder data = new Data.Builder();

        // Text values are URL-encoded, and null or empty values become an empty string.
        data.putString("PNS-Message-Title", getEncodedValue(dpnsMessage.getTitle()));
        data.putString("PNS-Message-Subtitle", getEncodedValue(dpnsMessage.getSubtitle()));
        data.putString("PNS-Message-Text", getEncodedValue(dpnsMessage.getText()));
        data.putString("PNS-Image-URL", getEncodedValue(dpnsMessage.getImageUrl()));
        data.putInt("PNS-Original-Priority", dpnsMessage.getOriginalPriority());
        data.putInt("PNS-Priority", dpnsMessage.getPriority());
        data.putLong("PNS-Sent-Time", dpnsMessage.getSentTime());
        data.putInt("PNS-Time-To-Live", dpnsMessage.getTtl());

        // The sender id is stored as it is, without URL encoding.
        data.putString("PNS-Sender-Id", dpnsMessage.getSenderId());
        data.putBoolean("PNS-Is-Encrypted", dpnsMessage.isEncrypted());

        if (dpnsMessage.getRequestId() != null) {
            // The request id is stored as a string so it reaches the worker's string map along
            // with the other text values.
            data.putString("PNS-Request-Id", Long.toString(dpnsMessage.getRequestId()));
        }

        // Extra data is written last and with its own keys, so an extra key equal to one of the
        // fixed keys above replaces that value.
        if (!dpnsMessage.getExtraData().isEmpty()) {
            for (Map.Entry<String, String> e : dpnsMessage.getExtraData().entrySet()) {
                data.putString(e.getKey(), getEncodedValue(e.getValue()));
            }
        }
        return data.build();
    }

    /**
     * Returns the value URL-encoded using UTF-8.
     * @param value Value to encode.
     * @return The encoded input value, or an empty string if it is empty or cannot be encoded.
     */
    private static String getEncodedValue(String value) {
        // Example: "a b&c" becomes "a+b%26c".
        if (TextUtils.isEmpty(value)) {
            return "";
        }

        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
