package com.welvelin.dpns.client.android;

import android.app.Notification;
import android.content.Context;

/**
 * This class is used by the library users as a convenient way to show push messages without having
 * to keep too much in sync with the instance that will actually build the notifications.
 */
public abstract class DPNSDelegatingPushNotificationBuilder implements PushNotificationBuilder {

    /**
     * Created by the first buildNotification call and guarded by this instance's lock.
     */
    private PushNotificationBuilder cachedBuilder;

    @Override
    public Notification buildNotification(Context applicationContext, DPNSMessage message) {
        return getCachedBuilder(applicationContext, message).buildNotification(applicationContext, message);
    }

    @Override
    public int getNextId(DPNSMessage message) {
        // Before any buildNotification call, this uses a new NoPushNotificationBuilder each time,
        // not the subclass builder.
        return getCachedBuilder().getNextId(message);
    }

    private synchronized PushNotificationBuilder getCachedBuilder(Context context, DPNSMessage message) {
        if (cachedBuilder == null) {
            // Because the check and the assignment are synchronized, getNotificationBuilder runs
            // at most once per non-null result. A null result is retried on the next build.
            cachedBuilder = getNotificationBuilder(context, message);
        }

        // Re-entering the same lock is allowed. A null from the subclass becomes a
        // NoPushNotificationBuilder.
        return getCachedBuilder();
    }

    private synchronized PushNotificationBuilder getCachedBuilder() {
        return (cachedBuilder != null) ? cachedBuilder : new NoPushNotificationBuilder();
    }

    /**
     * Returns a new builder for the specified context and message. The builder that is returned by
     * this method will only be called once, but its methods
     * {@link PushNotificationBuilder#buildNotification(Context, DPNSMessage)}
     * and {@link PushNotificationBuilder#getNextId(DPNSMessage)} might be called more than once.
     *
     * @param context The context used by the builder.
     * @param message The message that will be used by the builder.
     * @return A {@link PushNotificationBuilder} instance that will be used to generate the
     * notifications for this {@link DPNSDelegatingPushNotificationBuilder subclass} for this
     * particular {@link DPNSMessage message}.
     */
    protected abstract PushNotificationBuilder getNotificationBuilder(Context context, DPNSMessage message);
}
