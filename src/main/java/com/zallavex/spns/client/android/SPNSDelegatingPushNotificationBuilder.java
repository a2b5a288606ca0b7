/*
 * PushNotificationBuilder that hands work to a builder the subclass chooses from the first message
 * it sees, then reuses that builder for all later messages. A null choice is not cached, so the
 * subclass is asked again on the next build. Meanwhile, a NoPushNotificationBuilder stands in.
 */
package com.zallavex.spns.client.android;

import android.app.Notification;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SPNSDelegatingPushNotificationBuilder implements PushNotificationBuilder {
    @Nullable
    private PushNotificationBuilder cachedBuilder;

    @Override
    @Nullable
    public Notification buildNotification(@NonNull final Context context,
                                          @NonNull final SPNSMessage msg) {
        final PushNotificationBuilder builder = getCachedBuilder(context, msg);
        return builder.buildNotification(context, msg);
    }

    @Override
    public int getNextId(@NonNull final SPNSMessage msg) {
        // Uses the no-argument lookup because no Context is available here. Before any
        // notification has been built, the ID therefore comes from a fresh
        // NoPushNotificationBuilder rather than from the subclass's builder.
        final PushNotificationBuilder builder = getCachedBuilder();
        return builder.getNextId(msg);
    }

    @NonNull
    private synchronized PushNotificationBuilder getCachedBuilder(
            @NonNull final Context context, @NonNull final SPNSMessage msg) {
        if (cachedBuilder == null) {
            // The subclass may return null here; the field then stays null and the next
            // buildNotification call asks again.
            cachedBuilder = getNotificationBuilder(context, msg);
        }

        return getCachedBuilder();
    }

    @NonNull
    private synchronized PushNotificationBuilder getCachedBuilder() {
        // The fallback builder is created anew on each call and is never stored in the field.
        return cachedBuilder == null ? new NoPushNotificationBuilder() : cachedBuilder;
    }

    @Nullable
    protected abstract PushNotificationBuilder getNotificationBuilder(
            @NonNull final Context context, @NonNull final SPNSMessage msg);
}
