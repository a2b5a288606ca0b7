/*
 * Decides, for each incoming push message, which notification builder renders it, or returns none
 * so the message is dropped. getNotificationBuilder reads the message's extra data and tests a
 * fixed order of cases: breaking, regional breaking, sport breaking, smart breaking, football
 * match, and finally general news matched against the user's tags. The first case that holds wins.
 * Every article case needs the news type value and a non-empty article_id, while football has its
 * own payload check. The four dependencies arrive by field injection in the constructor, so they
 * are set before any message is routed.
 */
package nl.bririlio.android.nu.push;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvelin.dpns.client.android.DPNSDelegatingPushNotificationBuilder;
import com.welvelin.dpns.client.android.DPNSMessage;
import com.welvelin.dpns.client.android.PushNotificationBuilder;

import java.util.Map;

import javax.inject.Inject;

import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;

public class NUDelegatingPushNotificationBuilder extends DPNSDelegatingPushNotificationBuilder {

    @Inject
    FeatureStateManager featureStateManager;

    @Inject
    TagsManager tagsManager;

    @Inject
    NUPushManager pushManager;

    @Inject
    LocationUtil locationUtil;

    /**
     * Fills the four injected fields from the app component, and they stay null until this call
     * returns.
     */
    public NUDelegatingPushNotificationBuilder() {
        super();

        NuInjectHelper.getInjectComponent().inject(this);
    }

    @Nullable
    @Override
    protected PushNotificationBuilder getNotificationBuilder(@NonNull Context context, @NonNull DPNSMessage dpnsMessage) {
        Map<String, String> extraData = dpnsMessage.getExtraData();
        // Without extra data there is no type or tag list to route on, so the message is dropped.
        if (extraData == null) {
            return null;
        }

        // Order matters. A message carrying both the BREAKING and BREAKING_SPORT tags becomes
        // BREAKING, and it reaches the sport case only if the user's breaking setting is off.
        if (hasValidArticlePayload(extraData) && messageContainsTag(extraData, NotificationType.BREAKING)
                && pushManager.isBreakingPushEnabled(context)) {
            return new NUPushNotificationBuilder(NotificationType.BREAKING);
        } else if (hasValidArticlePayload(extraData) && messageContainsTag(extraData, NotificationType.BREAKING_REGION)
                && pushManager.isBreakingRegionPushEnabled(context)
                && locationUtil.isGpsLocationAllowed()
                && locationUtil.isOsGpsEnabled()) {
            // The regional case also requires location permission granted in the app and GPS
            // switched on in the OS. If either is missing, the message falls through to the later
            // cases.
            return new NUPushNotificationBuilder(NotificationType.BREAKING_REGION);
        } else if (hasValidArticlePayload(extraData) && messageContainsTag(extraData, NotificationType.BREAKING_SPORT)
                && pushManager.isBreakingSportPushEnabled(context)) {
            return new NUPushNotificationBuilder(NotificationType.BREAKING_SPORT);
        } else if (hasValidArticlePayload(extraData) && isFeatureSmartPushEnabled()
                && messageContainsTag(extraData, NotificationType.BREAKING_SMART)
                && pushManager.isBreakingSmartPushEnabled(context)) {
            // Reached only when the feature flag, the smart tag and the user's smart setting all
            // hold. With the flag off, a smart-tagged message falls through to the football and
            // news checks.
            return new NUPushNotificationBuilder(NotificationType.BREAKING_SMART);
        } else if (hasValidFootballPayload(context, extraData)) {
            // Football is tested before the general news case and needs no article payload. It
            // relies on type, match_id and team subscriptions instead.
            return new NUFootballPushNotificationBuilder(NotificationType.FOOTBALL);
        } else if (hasValidArticlePayload(extraData) && tagsManager.hasAtLeastOneNotification(getTags(extraData))) {
            // Catch-all for article messages: the message is shown if TagsManager reports an
            // enabled notification for at least one entry in the tag list.
            return new NUPushNotificationBuilder(NotificationType.NEWS);
        }

        // No case matched, which includes messages whose matching cases are all switched off by
        // the user.
        return null;
    }

    /**
     * Every breaking variant uses this same check, so breaking article pushes must also carry the
     * news tag as their type value.
     */
    private boolean hasValidArticlePayload(@NonNull Map<String, String> extraData) {
        return NotificationType.NEWS.getTag().equals(extraData.get("type"))
                && extraData.containsKey("article_id")
                && !TextUtils.isEmpty(extraData.get("article_id"));
    }

    /**
     * Each team id is prefixed to form the tag name the push manager checks. For example,
     * home_team_id 12 becomes team_12. A missing or empty id is passed on unchanged. The match is
     * accepted when either team is enabled.
     */
    private boolean hasValidFootballPayload(Context context, @NonNull Map<String, String> extraData) {
        String homeTeamId = extraData.get("home_team_id");
        String awayTeamId = extraData.get("away_team_id");
        if (!TextUtils.isEmpty(homeTeamId)) {
            homeTeamId = String.format("team_%s", homeTeamId);
        }

        if (!TextUtils.isEmpty(awayTeamId)) {
            awayTeamId = String.format("team_%s", awayTeamId);
        }

        return NotificationType.FOOTBALL.getTag().equals(extraData.get("type"))
                && !TextUtils.isEmpty(extraData.get("match_id"))
                && (pushManager.checkIfEnabled(context, homeTeamId)
                    || pushManager.checkIfEnabled(context, awayTeamId));
    }

    /**
     * Compares the type's tag, ignoring case, with each comma-separated entry. Entries are not
     * trimmed, so a space after a comma makes that entry fail to match.
     */
    private boolean messageContainsTag(Map<String, String> extraData, NotificationType tag) {
        String[] tags = getTags(extraData);
        if (tags != null) {
            for (String tagName : tags) {
                if (tagName.equalsIgnoreCase(tag.getTag())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns null when the tags key is absent, which messageContainsTag treats as carrying no
     * tags.
     */
    private String[] getTags(Map<String, String> extraData) {
        String tag = extraData.get(NUPushNotificationBuilder.ARG_EXTRAS_TAGS);
        return (tag != null) ? tag.split(",") : null;
    }

    /**
     * Reads the feature_push_smart flag anew on each call, so a flag change applies to the next
     * message.
     */
    private boolean isFeatureSmartPushEnabled() {
        return featureStateManager.getStateAsBoolean("feature_push_smart");
    }

    @android.annotation.TargetApi(Build.VERSION_CODES.O)
    @Override
    public NotificationChannelGroup buildNotificationChannelGroup(Context context, DPNSMessage dpnsMessage, NotificationManager notificationManager) {
        return null;
    }

    @android.annotation.TargetApi(Build.VERSION_CODES.O)
    @Override
    public NotificationChannel buildNotificationChannel(Context context, DPNSMessage dpnsMessage, NotificationManager notificationManager) {
        return null;
    }
}
