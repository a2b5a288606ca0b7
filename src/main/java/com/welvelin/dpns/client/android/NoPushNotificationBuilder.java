/*
 * Implements the notification builder contract by producing nothing. The notification, the channel
 * and the channel group are null for every message, and the next id is always 0, whatever the
 * context, message or manager passed in, so a caller gets no notification objects from this
 * builder.
 */
package com.welvelin.dpns.client.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;

/**
 * No push notification builder.
 */
public class NoPushNotificationBuilder implements PushNotificationBuilder {

    @Override
    public Notification buildNotification(Context context, DPNSMessage message) {
        return null;
    }

    @Override
    public NotificationChannel buildNotificationChannel(Context context, DPNSMessage message, NotificationManager notificationManager) {
        return null;
    }

    @Override
    public NotificationChannelGroup buildNotificationChannelGroup(Context context, DPNSMessage message, NotificationManager notificationManager) {
        return null;
    }

    @Override
    public int getNextId(DPNSMessage message) {
        return 0;
    }

}
