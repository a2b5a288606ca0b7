/*
 * Builds article push notifications for one NotificationType fixed at construction. The type
 * selects the channel id, priority, importance, large icon and the activity an article tap opens.
 * It also decides whether the expanded view is big text or a loaded picture. getContentIntent
 * wraps the article id in an ArticleOpenActivity intent, attaches a tracking model and reports the
 * push as received. For smart breaking messages with the feature flag on, getActions adds a
 * feedback action aimed at BreakingSmartFeedbackService. Dependencies are field-injected in the
 * constructor after the type is stored.
 */
package nl.bririlio.android.nu.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.welvelin.dpns.client.android.DPNSMessage;
import com.fenravo.android.core.performance.TraceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import nl.nu.android.push.tracking.PushTrackModel;
import nl.bririlio.android.core.block.models.Article;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.ArticleOpenActivity;
import nl.bririlio.android.nu.activity.NotificationArticleBreaking;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.article.ArticleActivity;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.notification.NotificationChannelManager;
import nl.bririlio.android.nu.push.model.ArticleOpenModel;
import nl.bririlio.android.nu.util.ImageLoaderUtil;
import nl.bririlio.android.nu.util.ResourceUtil;

public class NUPushNotificationBuilder extends NUPushNotificationBaseBuilder implements Serializable {
    /**
     * Extra key for the PushTrackModel carried by the tap intent, also used by the football
     * subclass.
     */
    public static final String NOTIFICATION_CONTENT = "nu_push_notification_content";
    /**
     * Used only by the football subclass, for the numeric match id.
     */
    public static final String NOTIFICATION_MATCH_ID = "nu_push_notification_match_id";
    /**
     * Key of the comma-separated tag list in the message extras, read by the delegating builder.
     */
    public static final String ARG_EXTRAS_TAGS = "tags";
    static final long serialVersionUID = 2L;
    /**
     * Set once per builder, and every content hook below branches on it.
     */
    private NotificationType notificationType;

    @Inject
    PushTracker pushTracker;

    @Inject
    FeatureStateManager featureStateManager;

    @Inject
    ImageLoaderUtil imageLoaderUtil;

    public NUPushNotificationBuilder(NotificationType notificationType) {
        super();
        this.notificationType = notificationType;
        // The injected fields are null until this returns, so no hook may run before construction
        // completes.
        NuInjectHelper.getInjectComponent().inject(this);
    }

    @Override
    protected String getChannelId(Context context, @NonNull DPNSMessage dpnsMessage) {
        return NotificationChannelManager.getIdForType(notificationType);
    }

    @Override
    protected int getNotificationImportance(Context context, @NonNull DPNSMessage dpnsMessage) {
        // Channel importance (HIGH = 4, DEFAULT = 3), not the priority getPriority returns.
        return notificationType.isBreaking() ? NotificationManagerCompat.IMPORTANCE_HIGH : NotificationManagerCompat.IMPORTANCE_DEFAULT;
    }

    @Override
    protected Integer getPriority(@NonNull Context context, @NonNull DPNSMessage dpnsMessage) {
        // Taken from the same manager as the channel id and keyed by the same type.
        return NotificationChannelManager.getPriorityForType(notificationType);
    }

    @Override
    protected CharSequence getTitle(@NonNull Context context, @NonNull DPNSMessage dpnsMessage) {
        return context.getString(R.string.app_name);
    }

    @Override
    protected CharSequence getText(@NonNull Context context, @NonNull DPNSMessage dpnsMessage) {
        // A null alert becomes empty text. The alert is parsed as HTML, so markup in it is
        // rendered rather than shown literally.
        return Html.fromHtml(dpnsMessage.getAlertMessage() != null ? dpnsMessage.getAlertMessage() : "");
    }

    @Override
    protected int getSmallIcon(@NonNull Context context, @NonNull DPNSMessage dpnsMessage) {
        return R.drawable.ic_stat_notify;
    }

    @Override
    protected Bitmap getLargeIcon(@NonNull Context context, @NonNull DPNSMessage dpnsMessage) {
        // Per-type drawable, which the football subclass replaces with a fixed one.
        return ResourceUtil.getBitmap(context, notificationType.getLargeIcon());
    }

    @Override
    protected PendingIntent getContentIntent(@NonNull Context context, @NonNull DPNSMessage dpnsMessage) {
        // The extras are used without a null check, which relies on the delegating builder
        // dropping messages without extra data.
        Map<String, String> extras = dpnsMessage.getExtraData();
        String articleID = null;
        if (extras.containsKey("article_id")) {
            articleID = extras.get("article_id");
        }

        @SuppressWarnings("unchecked")
        Class<? extends ArticleActivity> clazz = getActivity(notificationType);

        // A missing article_id passes null into both the open model and the tracking model.
        Intent intent = ArticleOpenActivity.getIntent(context, new ArticleOpenModel(articleID, clazz, TraceManager.Source.PUSH));
        PushTrackModel notificationContent = new PushTrackModel(articleID, dpnsMessage.getAlertMessage(), notificationType.getTrackingLabel());
        intent.putExtra(NOTIFICATION_CONTENT, notificationContent);

        // Reports the push as received while the intent is built, before any tap.
        pushTracker.pushReceived(notificationContent);

        // The request code is the message's request id, or 0 when it has none. With
        // FLAG_UPDATE_CURRENT, messages sharing a code reuse one pending intent with the latest
        // extras, for example two messages that both lack a request id.
        return PendingIntent.getActivity(context, dpnsMessage.getRequestId() != null
                        ? dpnsMessage.getRequestId().intValue() : 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    protected PendingIntent getDeleteAction(Context context, DPNSMessage dpnsMessage) {
        // No pending intent is set to run when the user dismisses the notification.
        return null;
    }

    @Override
    protected List<NotificationCompat.Action> getActions(Context context, @NonNull DPNSMessage dpnsMessage) {
        final ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
        // Every other case returns an empty list, not null. The feedback action appears only with
        // the flag on and the type BREAKING_SMART.
        if (isFeatureSmartPushEnabled() && notificationType == NotificationType.BREAKING_SMART) {
            final Map<String, String> extras = dpnsMessage.getExtraData();
            String articleID;
            if (extras.containsKey("article_id")) {
                articleID = extras.get("article_id");
            } else {
                articleID = null;
            }
            // The same id serves as the service request code and is also passed into the service
            // intent.
            final int notificationId = getNextId(dpnsMessage);
            final PendingIntent pendingIntent = PendingIntent.getService(context, notificationId,
                    BreakingSmartFeedbackService.newIntent(context, notificationId, articleID, dpnsMessage.getAlertMessage(), notificationType.getTrackingLabel()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Icon resource 0, so the action shows only its text label.
            final NotificationCompat.Action action = new NotificationCompat.Action.Builder(
                    0, context.getString(R.string.breaking_smart_notification_not_relevant), pendingIntent).build();
            actions.add(action);
        }
        return actions;
    }

    private Class<? extends ArticleActivity> getActivity(NotificationType notificationType) {
        Class<? extends ArticleActivity> activity;
        switch (notificationType) {
            case BREAKING:
            case BREAKING_SPORT:
            case BREAKING_REGION:
            case BREAKING_SMART:
                // Smart breaking opens the breaking article screen only while the feature flag is
                // on, and falls back to the plain article screen otherwise. The other breaking
                // types always use the breaking screen.
                activity = notificationType == NotificationType.BREAKING_SMART && !isFeatureSmartPushEnabled()
                        ? ArticleActivity.class : NotificationArticleBreaking.class;
                break;

            case NEWS:
            case FOOTBALL:
                activity = ArticleActivity.class;
                break;

            default:
                // An unlisted type yields null, which is then handed to ArticleOpenModel as the
                // activity class.
                activity = null;
                break;
        }

        return activity;
    }

    @Override
    protected NotificationCompat.Style getStyle(@NonNull Context context, @NonNull DPNSMessage dpnsMessage) {
        String mediaId = dpnsMessage.getExtraData().get("media_id");
        boolean isBreaking = notificationType.isBreaking();

        // Show only a text for breaking messages.
        if (mediaId == null || mediaId.length() == 0 || isBreaking) {
            return new NotificationCompat.BigTextStyle()
                    .bigText(Html.fromHtml(dpnsMessage.getAlertMessage() != null ? dpnsMessage.getAlertMessage() : ""));
        } else {
            // The image is loaded synchronously with the fixed "wd640" argument, so this call
            // blocks until loading returns.
            return new NotificationCompat.BigPictureStyle()
                    .bigPicture(imageLoaderUtil.loadImageSync(Article.getImageUrl(mediaId, "wd640")))
                    .setSummaryText(Html.fromHtml(dpnsMessage.getAlertMessage() != null ? dpnsMessage.getAlertMessage() : ""));
        }
    }

    /**
     * Same flag key as the delegating builder, read anew on each call, so both classes see a
     * change on the next message.
     */
    private boolean isFeatureSmartPushEnabled() {
        return featureStateManager.getStateAsBoolean("feature_push_smart");
    }
}
