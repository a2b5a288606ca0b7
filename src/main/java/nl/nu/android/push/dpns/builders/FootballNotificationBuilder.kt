/*
 * Decides whether an incoming push is a football match message the user should see, and supplies
 * the match-specific parts of its notification. A message qualifies only if it has type "soccer",
 * a non-blank match_id, and a home or away team tag the user is subscribed to. That same match_id
 * then feeds both the tracking model and the intent opened on tap.
 */
package nl.nu.android.push.dpns.builders

import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.welvelin.dpns.client.android.DPNSMessage

import nl.nu.android.push.PushSubscriptionManager
import nl.nu.android.push.data.Football
import nl.nu.android.push.data.TagNotificationChannelInfo
import nl.nu.android.push.dpns.isType
import nl.nu.android.push.intent_providers.FootballIntentProvider
import nl.nu.android.push.tracking.PushTrackModel
import nl.nu.android.push.tracking.PushTrackerStrategyFactory
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.images.MediaToolHelper

class FootballNotificationBuilder(
    private val pushSubscriptionManager: PushSubscriptionManager,
    private val footballIntentProvider: FootballIntentProvider,
    imageLoader: ImageLoader,
    mediaToolHelper: MediaToolHelper,
    pushTrackerStrategyFactory: PushTrackerStrategyFactory,
) : DPNSMessageNotificationBuilder<TagNotificationChannelInfo>(
    Football,
    imageLoader,
    mediaToolHelper,
    pushTrackerStrategyFactory,
    pushSubscriptionManager,
    ) {

    /**
     * The checks run left to right and stop at the first false, so subscription lookups happen
     * only for soccer messages that carry a match id.
     */
    override fun isBuilderForMessage(message: DPNSMessage): Boolean {
        return message.isType(TYPE_FOOTBALL) && message.hasValidMatchId() && message.hasValidTeamTags()
    }

    private fun DPNSMessage.hasValidMatchId(): Boolean {
        return (extraData[KEY_MATCH_ID] as String?)?.isNotBlank() ?: false
    }

    private fun DPNSMessage.hasValidTeamTags(): Boolean {
        val teamTags: Collection<String> = getTeamTags()
        // The home and away tags are checked separately, and following either team is enough: a
        // user subscribed to team_7 but not team_9 still passes.
        return teamTags.isNotEmpty() && teamTags.any { tag -> pushSubscriptionManager.isSubscribedTo(tag) }
    }

    /**
     * Missing team ids drop out through setOfNotNull, and equal home and away ids collapse into a
     * single tag.
     */
    private fun DPNSMessage.getTeamTags(): Set<String> {
        val homeTeamId = extraData[KEY_HOME_TEAM_ID] as String?
        val awayTeamId = extraData[KEY_AWAY_TEAM_ID] as String?
        return setOfNotNull(tagForTeam(homeTeamId), tagForTeam(awayTeamId))
    }

    /**
     * Builds the subscription tag for a team id, so "12" becomes "team_12"; a null id stays null.
     */
    private fun tagForTeam(id: String?) = id?.let { "team_%s".format(it) }

    /**
     * Parses match_id as an Int and falls back to -1 when the key is absent; isBuilderForMessage
     * has already required it to be non-blank.
     */
    private fun getMatchId(message: DPNSMessage) = (message.extraData[KEY_MATCH_ID] as String?)?.toInt() ?: -1

    /**
     * Tracks the match id as text, the alert text or an empty string when there is none, and this
     * channel's tracking label.
     */
    override fun createPushTrackModel(context: Context, message: DPNSMessage) =
        PushTrackModel(getMatchId(message).toString(), message.alertMessage ?: "", channelInfo.trackingLabel)

    override fun getStyle(context: Context, message: DPNSMessage): NotificationCompat.Style? = null

    override fun getTargetIntent(context: Context, message: DPNSMessage): Intent =
        footballIntentProvider.provide(context, getMatchId(message))

    companion object {
        const val NOTIFICATION_MATCH_ID = "nu_push_notification_match_id"
        private const val TYPE_FOOTBALL = "soccer"
        private const val KEY_MATCH_ID = "match_id"
        private const val KEY_HOME_TEAM_ID = "home_team_id"
        private const val KEY_AWAY_TEAM_ID = "away_team_id"
    }
}
