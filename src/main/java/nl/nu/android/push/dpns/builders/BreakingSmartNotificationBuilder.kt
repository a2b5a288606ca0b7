/*
 * Breaking builder fixed to the BreakingSmart channel that adds one "not relevant" action to each
 * notification. Tapping the action fires a PendingIntent that starts a feedback service. That
 * service receives the notification id from getNextId, the article id, the alert text and the
 * channel's tracking label. Matching, sound and target intent are inherited unchanged from
 * BreakingNotificationBuilder.
 */
package nl.nu.android.push.dpns.builders

import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat

import com.welvelin.dpns.client.android.DPNSMessage

import nl.nu.android.push.PushSubscriptionManager
import nl.nu.android.push.R
import nl.nu.android.push.data.BreakingSmart
import nl.nu.android.push.intent_providers.ArticleIntentProvider
import nl.nu.android.push.intent_providers.BreakingSmartFeedbackServiceIntentProvider
import nl.nu.android.push.sound.CustomPushSoundHandlerFactory
import nl.nu.android.push.tracking.PushTrackerStrategyFactory
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.images.MediaToolHelper

class BreakingSmartNotificationBuilder(
    private val breakingSmartFeedbackServiceIntentProvider: BreakingSmartFeedbackServiceIntentProvider,
    imageLoader: ImageLoader,
    mediaToolHelper: MediaToolHelper,
    pushTrackerStrategyFactory: PushTrackerStrategyFactory,
    articleIntentProvider: ArticleIntentProvider,
    customPushSoundHandlerFactory: CustomPushSoundHandlerFactory,
    pushSubscriptionManager: PushSubscriptionManager
) :
    BreakingNotificationBuilder(
        channelInfo = BreakingSmart,
        imageLoader = imageLoader,
        mediaToolHelper = mediaToolHelper,
        pushTrackerStrategyFactory = pushTrackerStrategyFactory,
        articleIntentProvider = articleIntentProvider,
        notificationSoundHandlerFactory = customPushSoundHandlerFactory,
        pushSubscriptionManager
    ) {

    /**
     * Icon 0 means the action has no icon, and the returned list holds only this action.
     */
    override fun getActions(context: Context, message: DPNSMessage): MutableList<NotificationCompat.Action> {
        val notRelevantAction =
            NotificationCompat.Action.Builder(
                0,
                context.getString(R.string.breaking_smart_notification_not_relevant),
                createPendingIntent(context, message)
            ).build()

        return mutableListOf(notRelevantAction)
    }

    /**
     * Request code is always 0, so intents that differ only in their extras map to one
     * PendingIntent. FLAG_UPDATE_CURRENT then overwrites its extras with the newest message's
     * values. FLAG_IMMUTABLE prevents the sender from filling in further extras. The alert is read
     * from alertMessage, not the text used for tracking, and defaults to "".
     */
    private fun createPendingIntent(
        context: Context,
        message: DPNSMessage
    ) = PendingIntent.getService(
        context,
        0,
        breakingSmartFeedbackServiceIntentProvider.provide(
            context = context,
            notificationId = getNextId(message),
            articleId = requireArticleId(message),
            alert = message.alertMessage ?: "",
            trackingLabel = channelInfo.trackingLabel
        ),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}
