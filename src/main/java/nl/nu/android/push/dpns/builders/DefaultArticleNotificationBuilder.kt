/*
 * Ties the article notification builder to DefaultNotificationChannel and passes every other
 * dependency through unchanged.
 */
package nl.nu.android.push.dpns.builders

import nl.nu.android.push.PushSubscriptionManager
import nl.nu.android.push.data.DefaultNotificationChannel
import nl.nu.android.push.data.NotificationChannelInfo
import nl.nu.android.push.intent_providers.ArticleIntentProvider
import nl.nu.android.push.tracking.PushTrackerStrategyFactory
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.images.MediaToolHelper

/**
 * Callers supply no channel info because the channel is fixed here. The image, tracking, intent
 * and subscription dependencies pass through in the superclass's parameter order.
 */
class DefaultArticleNotificationBuilder(
        imageLoader: ImageLoader,
        mediaToolHelper: MediaToolHelper,
        pushTrackerStrategyFactory: PushTrackerStrategyFactory,
        articleIntentProvider: ArticleIntentProvider,
        pushSubscriptionManager: PushSubscriptionManager,
) : ArticleNotificationBuilder<NotificationChannelInfo>(
    DefaultNotificationChannel,
    imageLoader,
    mediaToolHelper,
    pushTrackerStrategyFactory,
    articleIntentProvider,
    pushSubscriptionManager
)
