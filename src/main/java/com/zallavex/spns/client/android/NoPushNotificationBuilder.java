package com.zallavex.spns.client.android;

import android.app.Notification;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A noop push notification builder.
 */
public class NoPushNotificationBuilder implements PushNotificationBuilder {

    /**
     * Returns <code>null</code>.
     *
     * @param context The current context.
     * @param message The SPNS message.
     * @return <code>null</code>.
     */
    @Nullable
    @Override
    public Notification buildNotification(@NonNull final Context context,
                                          @NonNull final SPNSMessage message) {
        // Null tells the SDK not to show any notification.
        return null;
    }

    /**
     * Returns 0.
     *
     * @param message The SPNS message.
     * @return 0.
     */
    @Override
    public int getNextId(@NonNull final SPNSMessage message) {
        // Constant, because no notification is ever built that would need an id.
        return 0;
    }
}
