package com.welvelin.dpns.client.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.HashMap;
import java.util.Map;

/**
 * Worker task to process a {@link DPNSMessage} and display it to the user as a notification.
 */
public class DPNSNotificationProcessingWorker extends Worker {

    /**
     * Constructor to create an instance of the worker.
     * @param context Context of the application.
     * @param workerParams Parameters from the work request.
     */
    public DPNSNotificationProcessingWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Returns a {@link DPNSMessage} object from the input data.
     * @return {@link DPNSMessage} instance, or {@code null} if the input data is empty.
     * @throws DPNSException Throws exception if DPNS message cannot be parsed from the input data.
     */
    private DPNSMessage getMessageFromInputData() throws DPNSException {
        // Empty input data gives null, which doWork turns into a failure result.
        Map<String, Object> data = getInputData().getKeyValueMap();
        if (data.isEmpty()) {
            return null;
        }

        // Only string values are copied. The priority, time, TTL and encryption values are not
        // strings, so they are read separately below. The sender id is a string, so it ends up in
        // both places.
        Map<String, String> messageData = new HashMap<>();
        for (Map.Entry<String, Object> item : data.entrySet()) {
            if (item.getValue() instanceof String) {
                messageData.put(item.getKey(), (String)item.getValue());
            }
        }

        // The handler always writes these keys; input data without them cannot be unboxed.
        int originalPriority = (int) data.get("PNS-Original-Priority");
        int priority = (int) data.get("PNS-Priority");
        long sentTime = (long) data.get("PNS-Sent-Time");
        int ttl = (int) data.get("PNS-Time-To-Live");

        String senderId = (String) data.get("PNS-Sender-Id");
        boolean isEncrypted = (boolean) data.get("PNS-Is-Encrypted");

        // The encryption flag is passed here; the handler's parse call has no such argument.
        return DPNSMessageParser.parseMessage(
                getApplicationContext(),
                messageData,
                originalPriority,
                priority,
                sentTime,
                ttl,
                senderId,
                isEncrypted
        );
    }

    /**
     * Background work to process and display a DPNS Push message.
     *
     * @return Result of the task, in this case {@link Result#success()} or {@link Result#failure()}
     */
    @NonNull
    @Override
    public Result doWork() {
        DPNSMessage dpnsMessage;
        try {
            dpnsMessage = getMessageFromInputData();
            // A null message is turned into an exception so that both cases share the same failure
            // path.
            if (dpnsMessage == null) {
                throw new DPNSException("Failed to get message from input data, message is null");
            }
        } catch (DPNSException e) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "DPNS message is not available. Cannot create notification.");
            }
            return Result.failure();
        }

        DPNSPreferences preferences = DPNSPreferences.getInstance(getApplicationContext());
        showNotification(getApplicationContext(), preferences, dpnsMessage);

        return Result.success();
    }

    /**
     * Display a DPNS message notification, or revoke previous notifications if the message requests it.
     * @param context Context of the application.
     * @param preferences Application preferences.
     * @param dpnsMessage DPNS message to display notification for.
     */
    private static void showNotification(Context context, DPNSPreferences preferences, DPNSMessage dpnsMessage) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (manager != null) {
            // A message carrying PNS-Revoke never shows a notification. "all" cancels all of this
            // app's notifications; any other value is read as a notification id.
            if (!dpnsMessage.getExtraData().isEmpty() && dpnsMessage.getExtraData().get("PNS-Revoke") != null) {
                String requestId = dpnsMessage.getExtraData().get("PNS-Revoke");
                if ("all".equals(requestId)) {
                    manager.cancelAll();
                } else {
                    try {
                        // The long is cut to its low 32 bits. Example: 4294967297 gives id 1.
                        int id = Long.valueOf(requestId).intValue();
                        manager.cancel(id);
                    } catch (NumberFormatException e) {
                        Log.e("DPNS", "Provided request id is not a number: unable to revoke previous notification.");
                    }
                }
                return;
            }

            PushNotificationBuilder notificationBuilder = getNotificationBuilder(preferences);

            Notification notification;
            int id;
            try {
                notification = notificationBuilder.buildNotification(context, dpnsMessage);
                // The notification id comes from the builder; notifying again with the same id
                // replaces that notification.
                id = notificationBuilder.getNextId(dpnsMessage);
                if (notification == null) {
                    return;
                }
            } catch (Exception e) {
                if (DPNSLog.LOG_ENABLED) {
                    Log.w("DPNS", "Error building notification", e);
                }
                return;
            }

            // The last receive date is set only once a notification has been built.
            preferences.setLastReceiveDate();

            // Failing to create the channel group or the channel is only logged, and notify is
            // still called.
            if (notificationBuilder.buildNotificationChannelGroup(context, dpnsMessage, manager) == null) {
                if (DPNSLog.LOG_ENABLED) {
                    Log.w("DPNS", "Notification channel group is not available at notification creation.");
                }
            }

            if (notificationBuilder.buildNotificationChannel(context, dpnsMessage, manager) == null) {
                if (DPNSLog.LOG_ENABLED) {
                    Log.e("DPNS", "Failed to create notification channel.");
                }
            }

            manager.notify(id, notification);
        } else {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "Error building notification: NotificationManager not available.");
            }
        }
    }

    /**
     * Returns an instance of the {@link PushNotificationBuilder} based on the configuration from
     * the DPNS preferences.
     *
     * @param preferences DPNS preferences.
     * @return Configured {@link PushNotificationBuilder} instance.
     */
    private static PushNotificationBuilder getNotificationBuilder(DPNSPreferences preferences) {
        try {
            // newInstance needs an accessible no-argument constructor. Any failure, including a
            // null class, falls back to BasicPushNotificationBuilder.
            return preferences.getPushNotificationBuilder().newInstance();
        } catch (InstantiationException | IllegalAccessException | RuntimeException e) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "Failed to initialize push notification builder.", e);
            }
            return new BasicPushNotificationBuilder();
        }
    }
}
