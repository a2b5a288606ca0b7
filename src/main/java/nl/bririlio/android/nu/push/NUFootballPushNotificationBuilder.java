/*
 * Renders football match pushes with a fixed app logo as large icon and no expanded style. A tap
 * opens the football timeline activity for the match. getContentIntent reads match_id from the
 * extra data, adds it and a tracking model to the intent, and reports the push to the tracker
 * inherited from NUPushNotificationBuilder. It then builds a pending intent keyed by that match
 * id.
 */
package nl.bririlio.android.nu.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.welvelin.dpns.client.android.DPNSMessage;

import java.util.Map;

import nl.nu.android.push.tracking.PushTrackModel;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUFootballTimelineActivity;
import nl.bririlio.android.nu.util.ResourceUtil;

public class NUFootballPushNotificationBuilder extends NUPushNotificationBuilder {

    public NUFootballPushNotificationBuilder(NotificationType notificationType) {
        super(notificationType);
    }

    @Override
    protected Bitmap getLargeIcon(@NonNull Context context, @NonNull DPNSMessage dpnsMessage) {
        // Uses one drawable for every football push instead of the per-type icon the parent picks.
        return ResourceUtil.getBitmap(context, R.drawable.ic_notif_nu);
    }

    @Override
    protected PendingIntent getContentIntent(@NonNull Context context, @NonNull DPNSMessage dpnsMessage) {
        Intent intent = new Intent();
        final Map<String, String> extras = dpnsMessage.getExtraData();

        final String className = NUFootballTimelineActivity.class.getName();
        // A missing key gives -1. A present match_id must parse as an integer, because
        // Integer.valueOf throws on a non-numeric value, while the delegating builder only checked
        // that it is non-empty.
        final int matchId = extras.containsKey("match_id")
                ? Integer.valueOf(extras.get("match_id"))
                : -1;

        // Only a positive id goes on the intent, so 0 or -1 leaves that extra absent. Tracking
        // still receives the number as text, for example "-1".
        if(matchId > 0) {
            intent.putExtra(NOTIFICATION_MATCH_ID, matchId);
        }

        intent.setClassName(context.getPackageName(), className);
        PushTrackModel extra = new PushTrackModel(String.valueOf(matchId), dpnsMessage.getAlertMessage(), NotificationType.FOOTBALL.getTrackingLabel());
        intent.putExtra(NOTIFICATION_CONTENT, extra);
        pushTracker.pushReceived(extra);

        // The match id is the request code, so with FLAG_UPDATE_CURRENT a later push for the same
        // match updates the extras of that match's earlier pending intent.
        return PendingIntent.getActivity(context, matchId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Returning null drops the parent's big text and big picture styles for football pushes.
     */
    @Override
    protected NotificationCompat.Style getStyle(@NonNull Context context, @NonNull DPNSMessage dpnsMessage) {
        return null;
    }
}
