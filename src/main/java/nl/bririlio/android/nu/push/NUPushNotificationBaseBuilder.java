/*
 * Sets fixed defaults for the notifications built by the app's push builders by overriding the
 * push library hooks with constants. No small icon flag, sound enabled without a chosen sound URI,
 * no vibration, no lights, no badge, and no channel name, description or group. Subclasses supply
 * the content hooks, such as channel id, title, text, icons and tap intent.
 * NUPushNotificationBuilder is one such subclass, and it overrides getActions again.
 */
package nl.bririlio.android.nu.push;

import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.welvelin.dpns.client.android.CustomPushNotificationBuilder;
import com.welvelin.dpns.client.android.DPNSMessage;

import java.util.List;

public abstract class NUPushNotificationBaseBuilder extends CustomPushNotificationBuilder {

    @Override
    protected boolean shouldShowSmallIcon(Context context, @NonNull DPNSMessage dpnsMessage) {
        return false;
    }

    @Override
    protected String getChannelName(Context context, @NonNull DPNSMessage dpnsMessage) {
        return null;
    }

    @Override
    protected String getChannelDescription(Context context, DPNSMessage dpnsMessage) {
        return null;
    }

    @Override
    protected String getChannelGroupId(Context context, DPNSMessage dpnsMessage) {
        return null;
    }

    @Override
    protected CharSequence getChannelGroupName(Context context, DPNSMessage dpnsMessage) {
        return null;
    }

    /**
     * Sound is on, yet getSound and getCustomSound both return null, so no particular sound URI is
     * given here.
     */
    @Override
    protected boolean shouldPlaySound(Context context, @NonNull DPNSMessage dpnsMessage) {
        return true;
    }

    @Override
    protected Uri getSound(Context context, @NonNull DPNSMessage dpnsMessage) {
        return null;
    }

    @Override
    protected boolean shouldVibrate(Context context, DPNSMessage dpnsMessage) {
        return false;
    }

    @Override
    protected long[] getVibrationPattern(Context context, DPNSMessage dpnsMessage) {
        // An empty array rather than null, matching the vibration flags that are all off.
        return new long[0];
    }

    @Override
    protected boolean shouldShowLights(Context context, DPNSMessage dpnsMessage) {
        return false;
    }

    @Override
    protected boolean isChannelLightsEnabled(Context context, DPNSMessage dpnsMessage) {
        return false;
    }

    @Override
    protected int getChannelColor(Context context, DPNSMessage dpnsMessage) {
        // Color value 0, in line with channel lights being disabled.
        return 0;
    }

    @Override
    protected boolean isVibrationEnabled(Context context, DPNSMessage dpnsMessage) {
        return false;
    }

    @Override
    protected boolean isBadgeEnabled(Context context, DPNSMessage dpnsMessage) {
        return false;
    }

    @Override
    protected Integer getBadgeIconType(Context context, DPNSMessage dpnsMessage) {
        return null;
    }

    /**
     * The boxed return types let these hooks return null, the value used here for no color,
     * visibility, badge icon type, ongoing state or group-summary flag.
     */
    @Override
    protected Integer getColor(Context context, DPNSMessage dpnsMessage) {
        return null;
    }

    @Override
    protected Integer getVisibility(Context context, DPNSMessage dpnsMessage) {
        return null;
    }

    @Override
    protected Uri getCustomSound(Context context, DPNSMessage dpnsMessage) {
        return null;
    }

    @Override
    protected String getGroup(Context context, DPNSMessage dpnsMessage) {
        return null;
    }

    @Override
    protected Boolean isOngoing(Context context, DPNSMessage dpnsMessage) {
        return null;
    }

    @Override
    protected String getCategory(Context context, DPNSMessage dpnsMessage) {
        return null;
    }

    /**
     * Null here, but NUPushNotificationBuilder replaces it with a list that is empty unless smart
     * breaking applies.
     */
    @Override
    protected List<NotificationCompat.Action> getActions(Context context, DPNSMessage dpnsMessage) {
        return null;
    }

    @Override
    protected Boolean isGroupSummary(Context context, DPNSMessage dpnsMessage) {
        return null;
    }

    @Override
    protected AudioAttributes getAudioAttributes(Context context, DPNSMessage dpnsMessage) {
        return null;
    }

    /**
     * No custom RemoteViews are supplied for the collapsed, expanded or heads-up views.
     */
    @Override
    protected RemoteViews getCustomContentView(Context context, DPNSMessage dpnsMessage) {
        return null;
    }

    @Override
    protected RemoteViews getCustomBigContentView(Context context, DPNSMessage dpnsMessage) {
        return null;
    }

    @Override
    protected RemoteViews getCustomHeadsUpContentView(Context context, DPNSMessage dpnsMessage) {
        return null;
    }
}
