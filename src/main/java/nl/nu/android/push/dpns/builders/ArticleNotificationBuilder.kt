/*
 * Abstract notification builder for article pushes, layered on DPNSMessageNotificationBuilder. A
 * message qualifies only when its type is exactly "article" (case-sensitive) and it has a
 * non-blank article_id. That id then drives the target intent from ArticleIntentProvider and the
 * PushTrackModel. Subclasses can add matching rules on top of isBuilderForMessage and use
 * requireArticleId.
 */
package nl.nu.android.push.dpns.builders

import android.content.Context
import android.content.Intent

import com.welvelin.dpns.client.android.DPNSMessage

import nl.nu.android.push.PushSubscriptionManager
import nl.nu.android.push.data.NotificationChannelInfo
import nl.nu.android.push.dpns.isType
import nl.nu.android.push.intent_providers.ArticleIntentProvider
import nl.nu.android.push.tracking.PushTrackModel
import nl.nu.android.push.tracking.PushTrackerStrategyFactory
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.images.MediaToolHelper

/**
 * A [DPNSMessageNotificationBuilder] that creates notifications for [DPNSMessage]s that contain information about an article.
 * The target [Intent] opens the article referenced by the message.
 */
abstract class ArticleNotificationBuilder<T : NotificationChannelInfo>(
    channelInfo: T,
    imageLoader: ImageLoader,
    mediaToolHelper: MediaToolHelper,
    pushTrackerStrategyFactory: PushTrackerStrategyFactory,
    private val articleIntentProvider: ArticleIntentProvider,
    pushSubscriptionManager: PushSubscriptionManager
) :
    DPNSMessageNotificationBuilder<T>(channelInfo, imageLoader, mediaToolHelper, pushTrackerStrategyFactory, pushSubscriptionManager) {

    override fun isBuilderForMessage(message: DPNSMessage): Boolean {
        return hasArticleInformation(message)
    }

    private fun hasArticleInformation(message: DPNSMessage): Boolean {
        return message.isType(typeArticleName) && hasValidArticleId(message)
    }

    /**
     * A missing or whitespace-only value such as "  " counts as invalid.
     */
    private fun hasValidArticleId(message: DPNSMessage): Boolean {
        return (message.extraData[keyArticleID] as String?)?.isNotBlank() ?: false
    }

    private val keyArticleID = "article_id"
    private val typeArticleName = "article"

    override fun getTargetIntent(context: Context, message: DPNSMessage): Intent {
        return articleIntentProvider.provide(context, requireArticleId(message))
    }

    /**
     * Both getValue and the !! throw when the id is absent. The message text becomes "" when it is
     * null, and the label comes from the channel.
     */
    override fun createPushTrackModel(context: Context, message: DPNSMessage): PushTrackModel {
        val articleId = message.extraData.getValue(keyArticleID)!!
        val alert = message.text ?: ""
        val analyticsLabel = channelInfo.trackingLabel

        return PushTrackModel(articleId, alert, analyticsLabel)
    }

    /**
     * Retrieves the article ID from the [DPNSMessage].
     */
    protected fun requireArticleId(message: DPNSMessage): String {
        // getValue throws NoSuchElementException when the key is missing. Call this only for
        // messages that passed isBuilderForMessage.
        return message.extraData.getValue(keyArticleID)
    }

}
