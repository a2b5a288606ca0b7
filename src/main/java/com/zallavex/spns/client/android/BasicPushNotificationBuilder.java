package com.zallavex.spns.client.android;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.util.Map;

/**
 * Builds push notifications that match the notification format of SPNS.
 *
 * The push notifications will have basic content and the configured
 * application's launcher icon.
 *
 * The intent carried by the push notifications will contain a correctly
 * constructed deep link URL, message text and extra data.
 *
 * @see #LAUNCH_INTENT_FIELD_MESSAGE_TEXT
 * @see #LAUNCH_INTENT_FIELD_EXTRA_DATA
 */
public class BasicPushNotificationBuilder extends CustomPushNotificationBuilder {

    /**
     * Looked up by name at runtime, so the drawable must use exactly this name; if it is absent,
     * the launcher icon is used instead.
     */
    protected static final String NOTIFICATION_ICON_RESOURCE_NAME = "ic_stat_notify";

    public static final String LAUNCH_INTENT_FIELD_MESSAGE_TEXT = "com.zallavex.spns.client.android.alert";
    public static final String LAUNCH_INTENT_FIELD_EXTRA_DATA = "com.zallavex.spns.client.android.extra";

    /**
     * Returns the application's label as the title.
     *
     * @param context The current context.
     * @param message The SPNS message.
     * @return The application name.
     * @see PackageManager#getApplicationLabel(ApplicationInfo)
     */
    @Nullable
    @Override
    protected CharSequence getTitle(@NonNull final Context context, @NonNull final SPNSMessage message) {
        return getApplicationLabel(context);
    }

    /**
     * Returns the SPNS message text.
     * @param context The current context.
     * @param message The SPNS message.
     * @return The SPNS message text.
     * @see SPNSMessage#getAlertMessage()
     */
    @Nullable
    @Override
    protected CharSequence getText(@NonNull final Context context, @NonNull final SPNSMessage message) {
        // May be null, in which case the base class sets neither content text nor ticker.
        return message.getAlertMessage();
    }

    /**
     * Returns the configured small icon resource identifier.
     *
     * The drawable resource identifier needs to be named <code>ic_stat_notify</code>;
     *
     * @param context The current context.
     * @param message The SPNS message.
     * @return The small icon resource identifier, or the launcher icon if the icon resource cannot be located.
     */
    @Override
    protected int getSmallIcon(@NonNull final Context context, @NonNull final SPNSMessage message) {
        final Resources resources = context.getResources();
        final String packageName = context.getPackageName();

        // getIdentifier returns 0 when no drawable of this name exists in the package, and 0 is
        // never a valid resource id.
        int iconId = resources.getIdentifier(NOTIFICATION_ICON_RESOURCE_NAME, "drawable", packageName);

        if (iconId == 0) {
            iconId = getLauncherIcon(context);
        }

        return iconId;
    }

    /**
     * Returns the application's launcher icon.
     *
     * @param context The current context.
     * @param message The SPNS message.
     * @return The application's launcher icon.
     * @see #getLauncherIcon(Context)
     */
    @Nullable
    @Override
    protected Bitmap getLargeIcon(@NonNull final Context context,
                                  @NonNull final SPNSMessage message) {

        // A null application info ends in an exception here; buildNotification catches it and
        // returns no notification.
        final int icon = getLauncherIcon(context);
        final Resources resources = context.getResources();

        // A null bitmap is allowed: the base class then leaves the large icon unset.
        return BitmapFactoryInstrumentation.decodeResource(resources, icon);
    }

    /**
     * Returns <code>true</code>.
     *
     * @param context The current context.
     * @param message The SPNS message.
     * @return <code>true</code>.
     */
    @Override
    protected boolean shouldPlaySound(@NonNull final Context context, @NonNull final SPNSMessage message) {
        // The base class turns these three answers into notification defaults, so this builder
        // yields DEFAULT_SOUND only.
        return true;
    }

    /**
     * Returns <code>false</code>.
     *
     * @param context The current context.
     * @param message The SPNS message.
     * @return <code>false</code>.
     */
    @Override
    protected boolean shouldVibrate(@NonNull final Context context, @NonNull final SPNSMessage message) {
        return false;
    }

    /**
     * Returns <code>false</code>.
     *
     * @param context The current context.
     * @param message The SPNS message.
     * @return <code>false</code>.
     */
    @Override
    protected boolean shouldShowLights(@NonNull final Context context, @NonNull final SPNSMessage message) {
        return false;
    }

    /**
     * Returns a pending intent that will launch the launch activity of the current package, in case
     * the push notification is used by the user to open the application.
     *
     * The intent will contain the SPNS message deep link URL as the intent data. The individual
     * fields of the SPNS message will be included as explicit extras:
     * <ul>
     *     <li>Message text - {@value LAUNCH_INTENT_FIELD_MESSAGE_TEXT}</li>
     *     <li>Extra data - {@value LAUNCH_INTENT_FIELD_EXTRA_DATA}</li>
     * </ul>
     *
     * @param context The current context.
     * @param message The SPNS message.
     * @return A pending intent, or <code>null</code> if the package has no launch intent.
     */
    @Nullable
    @Override
    protected PendingIntent getContentIntent(@NonNull final Context context,
                                             @NonNull final SPNSMessage message) {

        PendingIntent contentIntent = null;

        final PackageManager packageManager = context.getPackageManager();
        final String packageName = context.getPackageName();
        // Null when the package has no launcher activity; the notification is then built without a
        // content intent.
        final Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);

        if (launchIntent != null) {
            // PendingIntent matching compares the data URI but not extras, so a per-message URI
            // keeps different messages from sharing one pending intent.
            final Uri messageUri = message.toDataUri();
            launchIntent.setData(messageUri);

            final String alertMessage = message.getAlertMessage();

            if (alertMessage != null) {
                launchIntent.putExtra(LAUNCH_INTENT_FIELD_MESSAGE_TEXT, alertMessage);
            }

            final Map<String, String> extraData = message.getExtraData();

            // An empty map adds no extra-data key at all, so receivers must handle that extra
            // being absent.
            if (!extraData.isEmpty()) {
                final Bundle extraExtras = new Bundle();

                for (Map.Entry<String, String> field : extraData.entrySet()) {
                    final String key = field.getKey();
                    final String value = field.getValue();

                    extraExtras.putString(key, value);
                }

                launchIntent.putExtra(LAUNCH_INTENT_FIELD_EXTRA_DATA, extraExtras);
            }

            final int flags =
                    PendingIntent.FLAG_UPDATE_CURRENT |             // Update any existing pending intent;
                    PendingIntent.FLAG_ONE_SHOT |                   // pending intent instances can only be used once;
                    PendingIntent.FLAG_IMMUTABLE;                   // the wrapped intent cannot be modified.

            // Same value as getNextId. Two messages with equal hash codes share a request code,
            // and FLAG_UPDATE_CURRENT then replaces the older intent's extras.
            final int requestCode = message.hashCode();

            contentIntent = PendingIntent.getActivity(context, requestCode, launchIntent, flags);
        }

        return contentIntent;
    }

    /**
     * Returns <code>null</code>.
     *
     * @param context The current context.
     * @param message The SPNS message.
     * @return <code>null</code>.
     */
    @Nullable
    @Override
    protected NotificationCompat.Style getStyle(@NonNull final Context context,
                                                @NonNull final SPNSMessage message) {
        // A null style makes the base class leave the builder's default style.
        return null;
    }

    /**
     * Returns the application's launcher icon.
     *
     * @param context The current context;
     * @return The application's launcher icon.
     * @see #getApplicationInfo(Context)
     */
    private int getLauncherIcon(@NonNull final Context context) {
        final ApplicationInfo applicationInfo = getApplicationInfo(context);
        // Android runs with assertions disabled, so a null info reaches the field access below and
        // throws NullPointerException.
        assert applicationInfo != null;

        return applicationInfo.icon;
    }

    /**
     * Returns the application name.
     *
     * @param context The current context;
     * @return The application name.
     * @see #getApplicationInfo(Context)
     * @see PackageManager#getApplicationLabel(ApplicationInfo)
     */
    @NonNull
    private CharSequence getApplicationLabel(@NonNull final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        final ApplicationInfo applicationInfo = getApplicationInfo(context);

        // getApplicationInfo may return null; any RuntimeException raised here propagates to
        // buildNotification, which then returns null.
        return packageManager.getApplicationLabel(applicationInfo);
    }

    /**
     * Return the application information for the current context.
     *
     * @param context The current context;
     * @return The application information.
     */
    @Nullable
    private ApplicationInfo getApplicationInfo(@NonNull final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        final String packageName = context.getPackageName();
        
        ApplicationInfo applicationInfo = null;
        
        try {
            // Flags 0 are enough, because only the icon and label fields are read.
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (SPNSLog.LOG_ENABLED) {
                Log.e("SPNS", String.format("Failed to get application info for package %s", packageName), e);
            }
        }

        return applicationInfo;
    }
}
