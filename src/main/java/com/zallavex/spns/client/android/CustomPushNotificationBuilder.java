/*
 * Turns an SPNS message into a system notification by asking subclass hooks for each part (title,
 * text, small and large icon, sound, vibration and lights flags, content intent, style) and
 * passing the collected values to a private static builder. The public buildNotification gathers
 * every value first inside one try block, so a RuntimeException from any hook yields null rather
 * than a partly filled notification. getDefaults folds the three boolean hooks into one
 * Notification defaults bitmask. Notification IDs come from the message's hashCode.
 */
package com.zallavex.spns.client.android;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import android.util.Log;

public abstract class CustomPushNotificationBuilder implements PushNotificationBuilder {

    /**
     * Sets only the parts that are present, leaving the builder's own defaults otherwise;
     * auto-cancel is set unconditionally, so the notification is dismissed when tapped.
     */
    @NonNull
    private static Notification buildNotification(@NonNull final Context context,
                                                  @Nullable final CharSequence title,
                                                  @Nullable final CharSequence text,
                                                  final int icon,
                                                  @Nullable final Bitmap largeIcon,
                                                  final int defaults,
                                                  @Nullable PendingIntent contentIntent,
                                                  @Nullable final NotificationCompat.Style style) {

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        if (title != null) {
            builder.setContentTitle(title);
        }

        // The text is also used as the ticker, so a null text leaves both unset.
        if (text != null) {
            builder.setContentText(text);
            builder.setTicker(text);
        }

        // Zero is treated as no icon, so the small icon is left unset.
        if (icon != 0) {
            builder.setSmallIcon(icon);
        }

        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }

        builder.setAutoCancel(true);

        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }

        // Defaults are applied even when zero, which requests none of sound, vibration or lights.
        builder.setDefaults(defaults);

        if (style != null) {
            builder.setStyle(style);
        }

        return builder.build();
    }

    /**
     * Calls the hooks in a fixed order (title, text, small icon, the three flags via getDefaults,
     * content intent, then large icon and style), so a hook that fails stops the later ones from
     * being called.
     */
    @Nullable
    @Override
    public Notification buildNotification(@NonNull final Context context,
                                          @NonNull final SPNSMessage message) {
        final CharSequence title;
        final CharSequence text;
        final int icon;
        final int defaults;
        final PendingIntent contentIntent;
        final Bitmap largeIcon;
        final NotificationCompat.Style style;

        // The locals are final and assigned only inside the try; because the catch returns, all of
        // them are definitely assigned when the builder call is reached.
        try {
            // Note: Be aware of the version guards!

            title = getTitle(context, message);
            text = getText(context, message);
            icon = getSmallIcon(context, message);
            defaults = getDefaults(context, message);
            contentIntent = getContentIntent(context, message);

            // On versions below each guard the hook is not called at all and null is passed
            // instead: API 11 for the large icon, API 16 for the style.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                largeIcon = getLargeIcon(context, message);
            } else {
                largeIcon = null;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                style = getStyle(context, message);
            } else {
                style = null;
            }
        } catch (RuntimeException e) {
            if (SPNSLog.LOG_ENABLED) {
                Log.w("SPNS", "Failed to collect push notification details.", e);
            }

            return null;
        }

        return buildNotification(context, title, text, icon, largeIcon, defaults, contentIntent, style);
    }

    /**
     * Example: sound true, vibrate false, lights true gives DEFAULT_SOUND | DEFAULT_LIGHTS, which
     * is 1 | 4 = 5; all false gives 0.
     */
    private int getDefaults(@NonNull final Context context,
                            @NonNull final SPNSMessage message) {
        int defaults = 0;

        if (shouldPlaySound(context, message)) {
            defaults |= Notification.DEFAULT_SOUND;
        }

        if (shouldVibrate(context, message)) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }

        if (shouldShowLights(context, message)) {
            defaults |= Notification.DEFAULT_LIGHTS;
        }

        return defaults;
    }

    /**
     * Each abstract hook is called at most once per buildNotification; the nullable ones may
     * return null to omit that part.
     */
    @Nullable
    abstract protected PendingIntent getContentIntent(@NonNull final Context context,
                                                      @NonNull SPNSMessage message);

    @Nullable
    abstract protected Bitmap getLargeIcon(@NonNull final Context context,
                                           @NonNull final SPNSMessage message);

    abstract protected int getSmallIcon(@NonNull final Context context,
                                        @NonNull SPNSMessage message);

    @Nullable
    abstract protected NotificationCompat.Style getStyle(@NonNull final Context context,
                                                         @NonNull final SPNSMessage message);

    @Nullable
    abstract protected CharSequence getText(@NonNull final Context context,
                                            @NonNull final SPNSMessage message);

    @Nullable
    abstract protected CharSequence getTitle(@NonNull final Context context,
                                             @NonNull final SPNSMessage message);

    abstract protected boolean shouldPlaySound(@NonNull final Context context,
                                               @NonNull final SPNSMessage message);

    abstract protected boolean shouldShowLights(@NonNull final Context context,
                                                @NonNull final SPNSMessage message);

    abstract protected boolean shouldVibrate(@NonNull final Context context,
                                             @NonNull final SPNSMessage message);

    /**
     * Two messages with the same hashCode get the same ID.
     */
    @Override
    public int getNextId(@NonNull final SPNSMessage message) {
        return message.hashCode();
    }
}
