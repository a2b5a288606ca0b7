package com.welvelin.dpns.client.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.util.List;

/**
 * Base builder that turns a DPNSMessage into a channel group, a channel and a notification through
 * the abstract hooks below. Subclasses supply the values. This class decides which values are
 * applied, and wraps the tap, action and dismiss intents so delivery statistics are reported when
 * the message has a request id.
 */
public abstract class CustomPushNotificationBuilder implements PushNotificationBuilder {

    /**
     * Extra keys put on the intents built here. Whatever reads those intents must use the same
     * strings.
     */
    private static final String LAUNCH_INTENT_FIELD_REQUEST_ID = "com.welvelin.dpns.client.android.requestId";

    private static final String LAUNCH_INTENT_FIELD_STATISTICS_TYPE = "com.welvelin.dpns.client.android.statisticsType";

    private static final String LAUNCH_INTENT_FIELD_PENDING_INTENT = "com.welvelin.dpns.client.android.pendingIntent";

    @Override
    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public NotificationChannelGroup buildNotificationChannelGroup(final Context context, final DPNSMessage message, final NotificationManager notificationManager) {
        NotificationChannelGroup returnGroup = null;

        final String channelGroupId;
        final CharSequence channelGroupName;
        // Both values are collected before the manager is touched, so a hook that throws leaves no
        // group created. The failure is logged and null is returned.
        try {
            channelGroupId = getChannelGroupId(context, message);
            channelGroupName = getChannelGroupName(context, message);
        } catch (final RuntimeException exception) {
            if (DPNSLog.LOG_ENABLED) {
                Log.w("DPNS", "Failed to collect push notification channel details.", exception);
            }
            return null;
        }

        // A group is made only when both id and name are non-empty. Otherwise null is returned and
        // no group is used.
        if (!TextUtils.isEmpty(channelGroupId)
                && !TextUtils.isEmpty(channelGroupName)) {
            // An existing group with the same id is reused as is, even if getChannelGroupName now
            // returns a different name.
            if (notificationManager.getNotificationChannelGroups() != null
                    && !notificationManager.getNotificationChannelGroups().isEmpty()) {
                for (final NotificationChannelGroup group : notificationManager.getNotificationChannelGroups()) {
                    if (channelGroupId.equals(group.getId())) {
                        returnGroup = group;
                        break;
                    }
                }
            }

            // This id has not been seen before, so the group is created and registered.
            if (returnGroup == null) {
                returnGroup = new NotificationChannelGroup(channelGroupId, channelGroupName);
                notificationManager.createNotificationChannelGroup(returnGroup);
            }
        }

        return returnGroup;
    }

    @Override
    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public NotificationChannel buildNotificationChannel(final Context context, final DPNSMessage message, final NotificationManager notificationManager) {
        NotificationChannel returnChannel;

        final String channelId;
        final String channelName;
        final int notificationImportance;
        final boolean showLights;
        final int color;
        final String channelDescription;
        final boolean showBadge;
        final String channelGroup;
        final boolean enableVibration;
        final long[] vibrationPattern;
        final Uri soundUri;
        final AudioAttributes audioAttributes;
        // Every channel value is gathered up front. A RuntimeException from any hook returns null
        // before any channel is created.
        try {
            channelId = getChannelId(context, message);
            channelName = getChannelName(context, message);
            notificationImportance = getNotificationImportance(context, message);
            showLights = isChannelLightsEnabled(context, message);
            color = getChannelColor(context, message);
            channelDescription = getChannelDescription(context, message);
            showBadge = isBadgeEnabled(context, message);
            // This is the same id used for the group in buildNotificationChannelGroup, so the
            // channel is filed under that group.
            channelGroup = getChannelGroupId(context, message);
            enableVibration = isVibrationEnabled(context, message);
            vibrationPattern = getVibrationPattern(context, message);
            soundUri = getSound(context, message);
            audioAttributes = getAudioAttributes(context, message);
        } catch (final RuntimeException exception) {
            if (DPNSLog.LOG_ENABLED) {
                Log.w("DPNS", "Failed to collect push notification channel details.", exception);
            }
            return null;
        }

        // An existing channel is returned unchanged. Importance, sound, lights and vibration from
        // the hooks only take effect the first time the id is seen.
        returnChannel = notificationManager.getNotificationChannel(channelId);
        if (returnChannel == null) {
            returnChannel = buildChannel(channelId, channelName, notificationImportance, channelDescription, channelGroup, showBadge, showLights, color, soundUri, audioAttributes, enableVibration, vibrationPattern);
            if (returnChannel == null) {
                return null;
            }

            notificationManager.createNotificationChannel(returnChannel);
        }

        return returnChannel;
    }

    /**
     * Builds a new channel from the collected values. Description and group are left unset when
     * they are empty.
     */
    private NotificationChannel buildChannel(final String channelId, final String channelName, int notificationImportance, final String channelDescription, final String channelGroup, final boolean showBadge, final boolean showLights, final int lightsColor, final Uri soundUri, final AudioAttributes audioAttributes, final boolean enableVibration, final long[] vibrationPattern) {
        final NotificationChannel returnChannel = new NotificationChannel(channelId, channelName, notificationImportance);

        if (!TextUtils.isEmpty(channelDescription)) {
            returnChannel.setDescription(channelDescription);
        }

        if (!TextUtils.isEmpty(channelGroup)) {
            returnChannel.setGroup(channelGroup);
        }

        returnChannel.enableLights(showLights);
        // The light color is set even when lights are disabled.
        returnChannel.setLightColor(lightsColor);
        returnChannel.setShowBadge(showBadge);

        // The sound is set only when both the URI and the attributes are given. Otherwise the
        // channel keeps its default sound.
        if (soundUri != null && audioAttributes != null) {
            returnChannel.setSound(soundUri, audioAttributes);
        }

        returnChannel.enableVibration(enableVibration);

        // A null or empty pattern leaves the channel's vibration pattern unset.
        if (vibrationPattern != null && vibrationPattern.length > 0) {
            returnChannel.setVibrationPattern(vibrationPattern);
        }

        return returnChannel;
    }

    /**
     * Final so that every notification goes through the statistics wrapping below. Returns null
     * when any hook throws.
     */
    @Override
    public final Notification buildNotification(final Context context, final DPNSMessage message) {
        // requestId may be null, in which case no statistics intents are created. hashcode becomes
        // the request code of the tap intent.
        final Long requestId = message.getRequestId();
        final int hashcode = message.hashCode();

        final String channelId;
        final CharSequence title;
        final CharSequence text;
        final int smallIcon;
        final int defaults;
        final PendingIntent contentIntent;
        final Bitmap largeIcon;
        final List<NotificationCompat.Action> actions;
        final PendingIntent deleteIntent;
        final boolean sound;
        final Uri customSound;
        final Integer visibility;
        final String category;
        final Integer color;
        final String group;
        final Boolean groupSummary;
        final Integer priority;
        final Boolean ongoing;
        final boolean showSmallIcon;
        final RemoteViews contentView;
        final RemoteViews bigContentView;
        final RemoteViews headsUpContentView;
        final Integer badgeIconType;
        final NotificationCompat.Style style;
        try {
            channelId = getChannelId(context, message);
            title = getTitle(context, message);
            text = getText(context, message);
            smallIcon = getSmallIcon(context, message);
            defaults = getDefaults(context, message);
            contentIntent = getContentIntent(context, message);
            largeIcon = getLargeIcon(context, message);
            actions = getActions(context, message);
            deleteIntent = getDeleteAction(context, message);
            sound = shouldPlaySound(context, message);
            customSound = getCustomSound(context, message);
            visibility = getVisibility(context, message);
            category = getCategory(context, message);
            color = getColor(context, message);
            group = getGroup(context, message);
            groupSummary = isGroupSummary(context, message);
            priority = getPriority(context, message);
            ongoing = isOngoing(context, message);
            showSmallIcon = shouldShowSmallIcon(context, message);
            contentView = getCustomContentView(context, message);
            bigContentView = getCustomBigContentView(context, message);
            headsUpContentView = getCustomHeadsUpContentView(context, message);
            badgeIconType = getBadgeIconType(context, message);
            style = getStyle(context, message);
        } catch (final RuntimeException exception) {
            if (DPNSLog.LOG_ENABLED) {
                Log.w("DPNS", "Failed to collect push notification details.", exception);
            }
            return null;
        }

        return buildNotification(context, channelId, title, text, smallIcon, largeIcon, actions,
            deleteIntent, sound, customSound, visibility, category, color, group, groupSummary, priority, ongoing, defaults, contentIntent, style, requestId, hashcode, showSmallIcon, contentView, bigContentView, headsUpContentView, badgeIconType);
    }

    /**
     * Each collected value is applied only when set. Null, empty or 0 means the builder default is
     * kept.
     */
    private static Notification buildNotification(final Context context, final String channelId, final CharSequence title, final CharSequence text, final int smallIcon, final Bitmap largeIcon, final List<NotificationCompat.Action> actions, final PendingIntent deleteIntent, final boolean sound, final Uri customSound, final Integer visibility, final String category, final Integer color, final String group, final Boolean groupSummary, final Integer priority, final Boolean ongoing, int defaults, final PendingIntent contentIntent, final NotificationCompat.Style style, final Long requestId, final int hashcode, final boolean showSmallIcon, final RemoteViews contentView, final RemoteViews bigContentView, final RemoteViews headsUpContentView, final Integer badgeIconType) {
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        if (title != null) {
            builder.setContentTitle(title);
        }
        if (text != null) {
            builder.setContentText(text);
            // The ticker repeats the content text.
            builder.setTicker(text);
        }
        // 0 means no small icon is set here.
        if (smallIcon != 0) {
            builder.setSmallIcon(smallIcon);
        }
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }

        if (actions != null && !actions.isEmpty()) {
            // The position in the list decides which statistics event the action reports.
            for (int index = 0; index < actions.size(); index++) {
                final NotificationCompat.Action action = actions.get(index);
                builder.addAction(createMeasurableAction(context, index, action, requestId));
            }
        }

        // A custom sound is applied only when sound is enabled. Without one, DEFAULT_SOUND in the
        // defaults mask covers it.
        if (sound && customSound != null) {
            builder.setSound(customSound);
        }
        if (visibility != null) {
            builder.setVisibility(visibility);
        }
        if (!TextUtils.isEmpty(category)) {
            builder.setCategory(category);
        }
        if (color != null) {
            builder.setColor(color);
        }
        if (!TextUtils.isEmpty(group)) {
            builder.setGroup(group);
        }
        if (groupSummary != null) {
            builder.setGroupSummary(groupSummary);
        }
        if (priority != null) {
            builder.setPriority(priority);
        }
        if (ongoing != null) {
            builder.setOngoing(ongoing);
        }
        builder.setAutoCancel(true); // Always raise this.
        if (contentView != null) {
            builder.setCustomContentView(contentView);
        }
        if (bigContentView != null) {
            builder.setCustomBigContentView(bigContentView);
        }
        if (headsUpContentView != null) {
            builder.setCustomHeadsUpContentView(headsUpContentView);
        }
        if (badgeIconType != null) {
            builder.setBadgeIconType(badgeIconType);
        }

        // A tap goes to DPNSProxyActivity rather than firing the app's intent directly. The proxy
        // receives the app's intent as an extra, together with the request id.
        if (contentIntent != null) {
            final Intent launchIntent = new Intent(context, DPNSProxyActivity.class);
            // CLEAR_TOP reuses a running proxy instance instead of stacking another one.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launchIntent.putExtra(LAUNCH_INTENT_FIELD_PENDING_INTENT, contentIntent);
            if (requestId != null) {
                launchIntent.putExtra(LAUNCH_INTENT_FIELD_REQUEST_ID, requestId);
            }

            // Using the message hash code as the request code keeps the tap intents of different
            // messages apart. With the same code, FLAG_UPDATE_CURRENT would replace the extras of
            // an earlier notification's intent. FLAG_ONE_SHOT lets each intent be sent once.
            builder.setContentIntent(PendingIntent.getActivity(context, hashcode, launchIntent, DPNSCommonUtility.getPendingIntentFlags(PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT, true)));
        }

        // These are the bits built by getDefaults.
        builder.setDefaults(defaults);
        if (style != null) {
            builder.setStyle(style);
        }

        // This is the statistics intent, or the app's own delete intent when there is no request id.
        final PendingIntent pendingIntent = getDeleteIntent(context, requestId, deleteIntent);
        builder.setDeleteIntent(pendingIntent);

        final Notification notification = builder.build();
        if (!showSmallIcon) {
            hideNotificationSmallIcon(context, notification);
        }

        return notification;
    }

    /**
     * Wraps an action so that tapping it first goes to the statistics service, which receives the
     * original action intent as an extra. Without a request id the action is returned untouched.
     */
    private static NotificationCompat.Action createMeasurableAction(final Context context, final int index, final NotificationCompat.Action action, final Long requestId) {
        if (requestId == null) {
            return action;
        }

        final DPNSDeliveryStatisticsEvent eventType;
        // Index 0 reports ACTION_1, index 1 reports ACTION_2, and every later action reports
        // ACTION_OTHER.
        if (index == 0) {
            eventType = DPNSDeliveryStatisticsEvent.ACTION_1;
        } else if (index == 1) {
            eventType = DPNSDeliveryStatisticsEvent.ACTION_2;
        } else {
            eventType = DPNSDeliveryStatisticsEvent.ACTION_OTHER;
        }

        final Intent launchIntent = new Intent(context, DPNSPushHandlerStatisticsIntentService.class);
        // Each PendingIntent uses the action index as request code, and extras do not count when
        // intents are compared. The action string of request id and event name, together with the
        // index, keeps each one distinct: request 42 with ACTION_1 and with ACTION_2 gives two
        // different strings.
        launchIntent.setAction(requestId + " - " + eventType.getName());
        launchIntent.putExtra(LAUNCH_INTENT_FIELD_REQUEST_ID, requestId);
        // The event is sent as its enum ordinal, so reordering DPNSDeliveryStatisticsEvent changes
        // what is reported.
        launchIntent.putExtra(LAUNCH_INTENT_FIELD_STATISTICS_TYPE, eventType.ordinal());
        launchIntent.putExtra(LAUNCH_INTENT_FIELD_PENDING_INTENT, action.actionIntent);

        final PendingIntent pendingIntent = PendingIntent.getService(context, index, launchIntent, DPNSCommonUtility.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT, false));
        // Only the icon, the title and the new intent carry over to the returned action.
        return new NotificationCompat.Action.Builder(action.icon, action.title, pendingIntent).build();
    }

    /**
     * Dismissal intent for the statistics service, carrying the app's own delete intent if there
     * is one. With no request id this returns the app's delete intent unwrapped, which may be
     * null.
     */
    private static PendingIntent getDeleteIntent(final Context context, final Long requestId, final PendingIntent deleteIntent) {
        if (requestId == null) {
            return deleteIntent;
        }

        final Intent launchIntent = new Intent(context, DPNSPushHandlerStatisticsIntentService.class);
        // This uses the same action scheme as the action intents, so one request's dismissal
        // intent does not replace another's.
        launchIntent.setAction(requestId + " - " + DPNSDeliveryStatisticsEvent.DISMISSED.getName());
        launchIntent.putExtra(LAUNCH_INTENT_FIELD_REQUEST_ID, requestId);
        launchIntent.putExtra(LAUNCH_INTENT_FIELD_STATISTICS_TYPE, DPNSDeliveryStatisticsEvent.DISMISSED.ordinal());

        if (deleteIntent != null) {
            launchIntent.putExtra(LAUNCH_INTENT_FIELD_PENDING_INTENT, deleteIntent);
        }

        return PendingIntent.getService(context, 0, launchIntent, DPNSCommonUtility.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT, false));
    }

    private static void hideIconOnView(final RemoteViews view, final int viewId) {
        if (view == null) {
            return;
        }

        view.setViewVisibility(viewId, View.INVISIBLE);
    }

    /**
     * Bit mask for setDefaults, where each hook adds its flag. For example, sound and lights
     * without vibration give DEFAULT_SOUND | DEFAULT_LIGHTS.
     */
    private int getDefaults(final Context context, final DPNSMessage message) {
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
     * The notification id is the request id narrowed to int, or the message hash code when there
     * is none. Narrowing keeps the low 32 bits, so request ids 1 and 4294967297 map to the same
     * id.
     */
    @Override
    public int getNextId(final DPNSMessage message) {
        if (message.getRequestId() != null) {
            return message.getRequestId().intValue();
        }

        return message.hashCode();
    }

    private static void hideNotificationSmallIcon(final Context context, Notification notification) {
    }

    /**
     * Indicates whether the notification channel shows a badge.
     */
    protected abstract boolean isBadgeEnabled(Context context, DPNSMessage message);

    /**
     * Indicates whether the notification channel enables its lights.
     *
     * @param context The application context.
     * @param message The received message object.
     * @return true if lights should be turned on.
     */
    protected abstract boolean isChannelLightsEnabled(Context context, DPNSMessage message);

    /**
     * Indicates whether a notification sound / tone should be played.
     */
    protected abstract boolean shouldPlaySound(Context context, DPNSMessage message);

    /**
     * Indicates whether vibration is enabled for the notification channel.
     */
    protected abstract boolean isVibrationEnabled(Context context, DPNSMessage message);

    /**
     * Indicates whether the notification uses the default vibration.
     */
    protected abstract boolean shouldVibrate(Context context, DPNSMessage message);

    /**
     * Indicates whether the notification uses the default lights (flashing the light / led indicator).
     */
    protected abstract boolean shouldShowLights(Context context, DPNSMessage message);

    /**
     * Indicates whether the small icon of the notification should be shown.
     */
    protected abstract boolean shouldShowSmallIcon(Context context, DPNSMessage message);

    /**
     * This collects the (short) title (first line in the notification).
     *
     * @param context The application context.
     * @param message The received message object.
     * @return The title, or null to skip to show.
     */
    protected abstract CharSequence getTitle(Context context, DPNSMessage message);

    /**
     * This collects the text (second line in the notification).
     *
     * @param context The application context.
     * @param message The received message object.
     * @return The text, or null to skip to show.
     */
    protected abstract CharSequence getText(Context context, DPNSMessage message);

    /**
     * This collects the (monochrome) resource which will be shown as the small icon of the notification.
     *
     * @param context The application context.
     * @param message The received message object.
     * @return The small icon resource, or 0.
     */
    protected abstract int getSmallIcon(Context context, DPNSMessage message);

    /**
     * Set the value to the desired badge icon resource type (None, Small or Large), or null to not set it.
     */
    protected abstract Integer getBadgeIconType(Context context, DPNSMessage message);

    /**
     * This collects the color of the light of the notification channel.
     */
    protected abstract int getChannelColor(Context context, DPNSMessage message);

    /**
     * This collects the importance of this notification channel. The channel will only be created the first time a message with this channel id is received.
     */
    protected abstract int getNotificationImportance(final Context context, final DPNSMessage message);

    /**
     * This collects the sound of the notification channel.
     *
     * @param context The application context.
     * @param message The received message object.
     * @return The sound, or null to not set a sound on the channel.
     */
    protected abstract Uri getSound(Context context, DPNSMessage message);

    /**
     * This method collects details about the audio attributes that should be used for the sound of the notification channel.
     */
    protected abstract AudioAttributes getAudioAttributes(final Context context, final DPNSMessage message);

    /**
     * This collects the custom sound which should be played when the notification arrives, if playing a sound is enabled.
     *
     * @param context The application context.
     * @param message The received message object.
     * @return The sound, or null to not set a custom sound.
     */
    protected abstract Uri getCustomSound(Context context, DPNSMessage message);

    /**
     * This collects the vibration pattern of the notification channel.
     *
     * @param context The application context.
     * @param message message The received message object.
     * @return The vibration pattern, or null or empty to not set it.
     */
    protected abstract long[] getVibrationPattern(Context context, DPNSMessage message);

    /**
     * This collects the default (tap) intent that will be send when the user clicks on the message.
     *
     * @param context The application context.
     * @param message The received message object.
     * @return The pending intent, or null to not perform an action.
     */
    protected abstract PendingIntent getContentIntent(Context context, DPNSMessage message);

    /**
     * This collects the optional static large resource. The image should be an alpha-layered png so that it can also show a composite icon if necessary. For a BigPicture/Text style, the
     * {@code #getStyle} method should be overriden.
     *
     * @param context The application context.
     * @param message The received message object.
     * @return The Large icon bitmap, or null to not use it.
     */
    protected abstract Bitmap getLargeIcon(Context context, DPNSMessage message);

    /**
     * This collects the action that will be taken when the notification is dismissed. This field will also be used when sending the delivery event.
     *
     * @param context The application context.
     * @param message The received message object.
     * @return The delete intent, or null to not use it.
     */
    protected abstract PendingIntent getDeleteAction(Context context, DPNSMessage message);

    /**
     * This collects the notification style. Leave empty to use the default notification layout (only 1 text and 1 title line). If advanced layouts are used (like inbox or big image/text)
     * the lines for title and text can be restored by setting a different summary text and description to the style.
     *
     * @param context The application context.
     * @param message The message object.
     * @return The style, or null to use default layout. For inbox style, extend the {@link NotificationCompat.InboxStyle} class.
     *
     * @see #getLargeIcon(Context, DPNSMessage)
     * @see NotificationCompat.BigTextStyle
     * @see NotificationCompat.BigPictureStyle
     * @see NotificationCompat.InboxStyle
     * @see NotificationCompat.InboxStyle#setSummaryText(CharSequence)
     * @see NotificationCompat.InboxStyle#addLine(CharSequence)
     * @see NotificationCompat.DecoratedCustomViewStyle
     */
    protected abstract NotificationCompat.Style getStyle(Context context, DPNSMessage message);

    /**
     * This collects the list of actions which should be displayed when the notification is presented to the user: Example: reply, mark as unread, call back, mark read, etc...
     *
     * @param context The application context.
     * @param message The received message object.
     * @return The actions that will be added to the notification.
     */
    protected abstract List<NotificationCompat.Action> getActions(Context context, DPNSMessage message);

    /**
     * This collects the category of the message. This categories will help the user to filter the message on the lock screen. Only use the categories defined in the
     * {@link android.app.Notification} class.
     *
     * @param context The application context.
     * @param message The received message object.
     * @return The category. Use null to not set any category.
     */
    protected abstract String getCategory(Context context, DPNSMessage message);

    /**
     * This returns the version of notification visibility.
     *
     * @param context The application context.
     * @param message The received message object.
     * @return The notification visibility, or null to not set it.
     */
    protected abstract Integer getVisibility(Context context, DPNSMessage message);

    /**
     * This collects the accent color of the notification (small icon background + content highlight)
     */
    protected abstract Integer getColor(Context context, DPNSMessage message);

    /**
     * This collects a group identifier, which will allow you to group notifications by sorting them in the systemtray.
     */
    protected abstract String getGroup(Context context, DPNSMessage message);

    /**
     * This method returns the channel id value of the notification channel type. The channel will be created once, the first time this id is used. Every call thereafter will have no
     * impact on the user settings.
     */
    protected abstract String getChannelId(Context context, DPNSMessage message);

    /**
     * This method returns the channel name used in the notification settings menu of Android OS.
     */
    protected abstract String getChannelName(Context context, DPNSMessage message);

    /**
     * This method returns the channel description used in the notification settings menu of Android OS.
     */
    protected abstract String getChannelDescription(Context context, DPNSMessage message);

    /**
     * This method returns the channel group identifier value. The group will be created once, the first time this id is used. Every call thereafter will have no impact on the user
     * settings.
     */
    protected abstract String getChannelGroupId(Context context, DPNSMessage message);

    /**
     * This method returns the channel group name of the notification channel group type. The group will be created once, the first time its id is used. Every call thereafter will have
     * no impact on the user settings.
     */
    protected abstract CharSequence getChannelGroupName(Context context, DPNSMessage message);

    /**
     * This will indicate to the system that this notification is the top-summary. Set this true if and only if using a custom group name.
     */
    protected abstract Boolean isGroupSummary(Context context, DPNSMessage message);

    /**
     * This optional indicator of importance will display the notification on top of the list, or instead have it below the other messages in the list. Heads-up notifications also indicate
     * the importance of a notification.
     */
    protected abstract Integer getPriority(Context context, DPNSMessage message);

    /**
     * This optional indicator will allow the user to keep the notification message on top of the list. It is more like a static message.
     */
    protected abstract Boolean isOngoing(Context context, DPNSMessage message);

    /**
     * This collects the custom content view.
     */
    protected abstract RemoteViews getCustomContentView(Context context, DPNSMessage message);

    /**
     * This will enable the option to change the displayed content view in the expanded message window.
     */
    protected abstract RemoteViews getCustomBigContentView(Context context, DPNSMessage message);

    /**
     * This will enable the option to change the displayed content view in the heads up message box.
     */
    protected abstract RemoteViews getCustomHeadsUpContentView(Context context, final DPNSMessage message);

}
