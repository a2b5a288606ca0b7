package com.zallavex.spns.client.android;

import android.app.Notification;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Used by the SPNS SDK to build the system notifications shown to the user for a received
 * push notifications message.
 */
public interface PushNotificationBuilder {

    /**
     * Called by the SPNS SDK to build a push notification that should be shown to the user.
     *
     * @param context The context of the application that received the push notification.
     * @param message The SPNS message corresponding to the notification.
     * @return The notification to show to the user, or null if no notification should be built.
     */
    @Nullable
    Notification buildNotification(@NonNull final Context context,
                                   @NonNull final SPNSMessage message);

    /**
     * The ID to use for a particular notification.
     *
     * @param message The SPNS message corresponding to the notification.
     * @return The ID.
     */
    int getNextId(@NonNull final SPNSMessage message);
}
