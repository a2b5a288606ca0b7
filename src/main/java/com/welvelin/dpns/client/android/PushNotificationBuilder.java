package com.welvelin.dpns.client.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Push notification builder to configure push notification properties.
 */
public interface PushNotificationBuilder {
    /**
     * @param context The context.
     * @param message The DPNS message object.
     * @return The notification object.
     */
    Notification buildNotification(Context context, DPNSMessage message);

    /**
     * @param context             The context.
     * @param message             The DPNS message object.
     * @param notificationManager The notification manager.
     * @return The notification channel for the notification.
     */
    NotificationChannel buildNotificationChannel(Context context, DPNSMessage message, NotificationManager notificationManager);

    /**
     * @param context             The context.
     * @param message             The DPNS message object.
     * @param notificationManager The notification manager.
     * @return The notification channel group for the notification.
     */
    NotificationChannelGroup buildNotificationChannelGroup(Context context, DPNSMessage message, NotificationManager notificationManager);

    /**
     * @param message The DPNS message object.
     * @return The integer ID for the notification.
     */
    int getNextId(DPNSMessage message);
}
