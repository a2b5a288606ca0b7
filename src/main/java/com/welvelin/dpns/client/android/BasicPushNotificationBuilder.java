/*
 * Supplies the notification content that the base builder asks for, drawn from a DPNSMessage with
 * app-level fallbacks. The title falls back to the app label, and the small icon falls back to the
 * launcher icon when no "ic_stat_notify" drawable exists. Tapping the notification launches the
 * app's launch activity, with the message fields copied into extras. The expanded style is a big
 * picture when the message has an image URL and big text otherwise. Channel id and name both come
 * from the app label, and most remaining hooks return null, false, zero or an empty array.
 */
package com.welvelin.dpns.client.android;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;
import java.util.Map;

public class BasicPushNotificationBuilder extends CustomPushNotificationBuilder {

    /**
     * Keys under which getContentIntent stores message fields on the launch intent; the request id
     * uses a plain key unlike the others.
     */
    public static final String LAUNCH_INTENT_FIELD_TITLE = "com.welvelin.dpns.client.android.title";
    public static final String LAUNCH_INTENT_FIELD_TEXT = "com.welvelin.dpns.client.android.text";
    public static final String LAUNCH_INTENT_FIELD_SUBTITLE = "com.welvelin.dpns.client.android.subtitle";
    public static final String LAUNCH_INTENT_FIELD_REQUEST_ID = "PNS-Request-Id";
    public static final String LAUNCH_INTENT_FIELD_IMAGE_URL = "com.welvelin.dpns.client.android.imageUrl";
    public static final String LAUNCH_INTENT_FIELD_EXTRA_DATA = "com.welvelin.dpns.client.android.extra";
    public static final String LAUNCH_INTENT_FIELD_ORIGINAL_PRIORITY = "com.welvelin.dpns.client.android.originalPriority";
    public static final String LAUNCH_INTENT_FIELD_PRIORITY = "com.welvelin.dpns.client.android.priority";
    public static final String LAUNCH_INTENT_FIELD_SENT_TIME = "com.welvelin.dpns.client.android.sentTime";
    public static final String LAUNCH_INTENT_FIELD_TIME_TO_LIVE = "com.welvelin.dpns.client.android.ttl";
    public static final String LAUNCH_INTENT_FIELD_SENDER_ID = "com.welvelin.dpns.client.android.senderId";
    public static final String LAUNCH_INTENT_FIELD_ENCRYPTED = "com.welvelin.dpns.client.android.encryption";

    /**
     * Drawable name looked up by getSmallIcon before it falls back to the launcher icon.
     */
    protected static final String NOTIFICATION_ICON_RESOURCE_NAME = "ic_stat_notify";

    @Override
    protected CharSequence getTitle(final Context context, final DPNSMessage pushNotificationMessage) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one yields the app label.
        if (!TextUtils.isEmpty(pushNotificationMessage.getTitle())) {
            return pushNotificationMessage.getTitle();
        } else {
            return getApplicationLabel(context);
        }
    }

    /**
     * Returns null instead of an empty string, so an empty subtitle is treated as absent by the
     * big picture summary.
     */
    private CharSequence getSubtitle(final Context context, final DPNSMessage pushNotificationMessage) {
        if (!TextUtils.isEmpty(pushNotificationMessage.getSubtitle())) {
            return pushNotificationMessage.getSubtitle();
        }
        return null;
    }

    @Override
    protected CharSequence getText(final Context context, final DPNSMessage pushNotificationMessage) {
        if (!TextUtils.isEmpty(pushNotificationMessage.getText())) {
            return pushNotificationMessage.getText();
        } else {
            return null;
        }
    }

    @Override
    protected int getSmallIcon(final Context context, final DPNSMessage pushNotificationMessage) {
        // The notification icon is looked up as the "ic_stat_notify" drawable resource.
        // If there is no resource with this name, use as notification icon the application icon.
        final Resources resources = context.getResources();
        // getIdentifier returns 0 when no drawable of that name exists in the app package.
        final int smallIcon = resources.getIdentifier(
                NOTIFICATION_ICON_RESOURCE_NAME, "drawable", context.getPackageName());
        if (smallIcon != 0) {
            return smallIcon;
        } else {
            return getLauncherIcon(context);
        }
    }

    @Override
    protected Bitmap getLargeIcon(final Context context, final DPNSMessage pushNotificationMessage) {
        // Decoded from the launcher icon resource on every call; BitmapFactory gives null when the
        // resource is not a decodable bitmap, such as a vector drawable.
        final int launcherIcon = getLauncherIcon(context);
        return BitmapFactory.decodeResource(context.getResources(), launcherIcon);
    }

    @Override
    protected PendingIntent getContentIntent(final Context context, final DPNSMessage pushNotificationMessage) {
        final PackageManager packageManager = context.getPackageManager();
        final String packageName = context.getPackageName();
        // Null when the package declares no launcher activity, in which case no content intent is
        // returned.
        final Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            // The message as data uri makes intents for different messages differ under
            // Intent.filterEquals, so their pending intents are not merged.
            launchIntent.setData(pushNotificationMessage.toDataUri());

            final String text = pushNotificationMessage.getText();
            // Optional string fields are put only when non-null, so receivers must treat a missing
            // extra as absent.
            if (text != null) {
                launchIntent.putExtra(LAUNCH_INTENT_FIELD_TEXT, text);
            }

            final String title = pushNotificationMessage.getTitle();
            if (title != null) {
                launchIntent.putExtra(LAUNCH_INTENT_FIELD_TITLE, title);
            }

            final String subTitle = pushNotificationMessage.getSubtitle();
            if (subTitle != null) {
                launchIntent.putExtra(LAUNCH_INTENT_FIELD_SUBTITLE, subTitle);
            }

            final String imageUrl = pushNotificationMessage.getImageUrl();
            if (imageUrl != null) {
                launchIntent.putExtra(LAUNCH_INTENT_FIELD_IMAGE_URL, imageUrl);
            }

            final Long requestId = pushNotificationMessage.getRequestId();
            if (requestId != null) {
                launchIntent.putExtra(LAUNCH_INTENT_FIELD_REQUEST_ID, requestId);
            }

            // Priority, timing, sender and encryption fields are always written, whatever their
            // values.
            launchIntent.putExtra(LAUNCH_INTENT_FIELD_ORIGINAL_PRIORITY, pushNotificationMessage.getOriginalPriority());
            launchIntent.putExtra(LAUNCH_INTENT_FIELD_PRIORITY, pushNotificationMessage.getPriority());
            launchIntent.putExtra(LAUNCH_INTENT_FIELD_SENT_TIME, pushNotificationMessage.getSentTime());
            launchIntent.putExtra(LAUNCH_INTENT_FIELD_TIME_TO_LIVE, pushNotificationMessage.getTtl());
            launchIntent.putExtra(LAUNCH_INTENT_FIELD_SENDER_ID, pushNotificationMessage.getSenderId());
            launchIntent.putExtra(LAUNCH_INTENT_FIELD_ENCRYPTED, pushNotificationMessage.isEncrypted());

            final Map<String, String> extraDataMap = pushNotificationMessage.getExtraData();
            // Extra data is copied into a Bundle of strings stored under one key, and the Bundle
            // is skipped entirely when the map is empty.
            if (!extraDataMap.isEmpty()) {
                final Bundle extraData = new Bundle();
                for (final Map.Entry<String, String> entry : extraDataMap.entrySet()) {
                    extraData.putString(entry.getKey(), entry.getValue());
                }
                launchIntent.putExtra(LAUNCH_INTENT_FIELD_EXTRA_DATA, extraData);
            }

            // The message hashCode is the request code. FLAG_ONE_SHOT lets the pending intent fire
            // once, and FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent that
            // already exists.
            return PendingIntent.getActivity(context, pushNotificationMessage.hashCode(), launchIntent,
                    DPNSCommonUtility.getPendingIntentFlags(PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT, true));

        } else {
            return null;
        }
    }

    // ****************** Big content view fields ********************

    @Override
    protected NotificationCompat.Style getStyle(final Context context, final DPNSMessage pushNotificationMessage) {
        // A non-empty image URL selects the big picture style; null or "" falls through to big
        // text.
        if (!TextUtils.isEmpty(pushNotificationMessage.getImageUrl())) {
            return createBigPictureStyle(context, pushNotificationMessage);
        }
        return createBigTextStyle(context, pushNotificationMessage);
    }

    private NotificationCompat.Style createBigPictureStyle(final Context context, final DPNSMessage message) {
        final NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle()
                .setBigContentTitle(getTitle(context, message))
                .setSummaryText(getSubtitle(context, message));

        // Loaded through the public getNotificationImage, which a subclass can override to change
        // how the picture is obtained.
        final Bitmap bitmap = getNotificationImage(context, message);
        style.bigPicture(bitmap);
        return style;
    }

    private NotificationCompat.Style createBigTextStyle(final Context context, final DPNSMessage message) {
        // Builds the subtitle, a newline, then the text. A subtitle "Sale" with text "50% off"
        // gives "Sale\n50% off"; with neither set the result is "".
        final StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(message.getSubtitle())) {
            stringBuilder.append(message.getSubtitle());
            stringBuilder.append("\n");
        }
        if (message.getText() != null) {
            stringBuilder.append(message.getText());
        }

        return new NotificationCompat.BigTextStyle()
                .setBigContentTitle(getTitle(context, message))
                .bigText(stringBuilder.toString());
    }

    // **************** Helpers ****************

    private int getLauncherIcon(final Context context) {
        final ApplicationInfo applicationInfo = getApplicationInfo(context);
        return applicationInfo.icon;
    }

    private CharSequence getApplicationLabel(final Context context) {
        final ApplicationInfo applicationInfo = getApplicationInfo(context);
        final PackageManager packageManager = context.getPackageManager();
        return packageManager.getApplicationLabel(applicationInfo);
    }

    /**
     * Flags 0 requests no extra metadata. On NameNotFoundException the error is logged only when
     * DPNSLog.LOG_ENABLED is set, and null is returned.
     */
    private ApplicationInfo getApplicationInfo(final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        final String packageName = context.getPackageName();
        try {
            return packageManager.getApplicationInfo(packageName, 0);
        } catch (final PackageManager.NameNotFoundException ex) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e(BuildConfig.LOG_TAG, String.format("Failed to get application info for package %s", packageName), ex);
            }
            return null;
        }
    }

    // ****************** Notification channel fields ********************

    @Override
    protected String getChannelId(final Context context, final DPNSMessage message) {
        // Id and name are the same label string, so a change of app label yields a different
        // channel id; String.valueOf turns a null label into "null".
        return String.valueOf(getApplicationLabel(context));
    }

    @Override
    protected String getChannelName(final Context context, final DPNSMessage message) {
        return String.valueOf(getApplicationLabel(context));
    }

    //////////// Default method overrides

    @Override
    protected String getChannelDescription(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected String getChannelGroupId(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected CharSequence getChannelGroupName(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected int getNotificationImportance(final Context context, final DPNSMessage message) {
        // Channel importance is fixed at the platform default for every message.
        return NotificationManagerCompat.IMPORTANCE_DEFAULT;
    }

    @Override
    protected boolean shouldShowLights(Context context, DPNSMessage pushNotificationMessage) {
        return false;
    }

    @Override
    protected boolean isChannelLightsEnabled(Context context, DPNSMessage pushNotificationMessage) {
        return false;
    }

    @Override
    protected int getChannelColor(final Context context, final DPNSMessage message) {
        return 0;
    }

    @Override
    protected boolean shouldShowSmallIcon(Context context, DPNSMessage pushNotificationMessage) {
        return true;
    }

    @Override
    protected long[] getVibrationPattern(final Context context, final DPNSMessage message) {
        // An empty pattern goes with shouldVibrate and isVibrationEnabled both returning false.
        return new long[0];
    }

    @Override
    protected boolean shouldVibrate(Context context, DPNSMessage pushNotificationMessage) {
        return false;
    }

    @Override
    protected boolean isVibrationEnabled(Context context, DPNSMessage pushNotificationMessage) {
        return false;
    }

    @Override
    protected boolean shouldPlaySound(Context context, DPNSMessage pushNotificationMessage) {
        // Sound is requested while getSound and getCustomSound both return null, so no custom
        // sound uri is given.
        return true;
    }

    @Override
    protected Uri getSound(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected AudioAttributes getAudioAttributes(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected Integer getColor(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected Integer getVisibility(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected boolean isBadgeEnabled(Context context, DPNSMessage pushNotificationMessage) {
        return false;
    }

    @Override
    protected Integer getBadgeIconType(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected String getGroup(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected Boolean isGroupSummary(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected RemoteViews getCustomContentView(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected RemoteViews getCustomBigContentView(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected RemoteViews getCustomHeadsUpContentView(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected PendingIntent getDeleteAction(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected Uri getCustomSound(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected List<NotificationCompat.Action> getActions(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected String getCategory(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected Integer getPriority(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    @Override
    protected Boolean isOngoing(Context context, DPNSMessage pushNotificationMessage) {
        return null;
    }

    /**
     * Fetches the big picture from the message's image URL through DPNSImageUtil;
     * createBigPictureStyle passes the result straight to bigPicture.
     */
    public Bitmap getNotificationImage(final Context context, final DPNSMessage message) {
        return DPNSImageUtil.getBigPictureBitmapFromUrl(context, message.getImageUrl());
    }
}
