/*
 * Assembles, in a fixed priority order, the app's push notification builders, which
 * NUDelegatingPushNotificationBuilder queries one by one until one accepts a message. Every
 * builder is built from the same injected image, media, tracking and subscription dependencies.
 * The three breaking builders also get the custom sound handler factory, while the football
 * builder gets the football intent provider instead. The two plain breaking builders differ only
 * in channelInfo (BreakingNU versus BreakingSport) and both open content through
 * breakingArticleIntentProvider, whereas the smart breaking and default builders use
 * articleIntentProvider.
 */
package nl.nu.android.push.dpns.builders

import javax.inject.Inject

import nl.nu.android.push.PushSubscriptionManager
import nl.nu.android.push.data.BreakingNU
import nl.nu.android.push.data.BreakingSport
import nl.nu.android.push.intent_providers.ArticleIntentProvider
import nl.nu.android.push.intent_providers.BreakingArticleIntentProvider
import nl.nu.android.push.intent_providers.BreakingSmartFeedbackServiceIntentProvider
import nl.nu.android.push.intent_providers.FootballIntentProvider
import nl.nu.android.push.sound.CustomPushSoundHandlerFactory
import nl.nu.android.push.tracking.PushTrackerStrategyFactory
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.images.MediaToolHelper

/**
 * When adding a new [DPNSMessageNotificationBuilder], add an instance to [create] below.
 *
 * Note: order is important; earlier [DPNSMessageNotificationBuilder] can override DPNSMessage
 * routing as defined later in this method.
 */
class NotificationBuildersFactory @Inject constructor(
    private val pushSubscriptionManager: PushSubscriptionManager,
    private val imageLoader: ImageLoader,
    private val mediaToolHelper: MediaToolHelper,
    private val pushTrackerStrategyFactory: PushTrackerStrategyFactory,
    private val articleIntentProvider: ArticleIntentProvider,
    private val breakingArticleIntentProvider: BreakingArticleIntentProvider,
    private val footballIntentProvider: FootballIntentProvider,
    private val breakingSmartFeedbackServiceIntentProvider: BreakingSmartFeedbackServiceIntentProvider,
    private val customPushSoundHandlerFactory: CustomPushSoundHandlerFactory
) {
    /**
     * Creates new builder instances on every call. The delegating builder takes the first one
     * whose isBuilderForMessage returns true, so each builder is reached only for messages that
     * every earlier entry rejects. For example, a soccer message reaches
     * FootballNotificationBuilder only after BreakingNU, BreakingSport and BreakingSmart have
     * declined it, and DefaultArticleNotificationBuilder sees only what all four refused. A new
     * builder placed after the default one would therefore be limited to messages the default
     * rejects.
     */
    fun create(): List<DPNSMessageNotificationBuilder<*>> = listOf(
        // NU breaking news push notification
        BreakingNotificationBuilder(
            channelInfo = BreakingNU,
            imageLoader = imageLoader,
            mediaToolHelper = mediaToolHelper,
            pushTrackerStrategyFactory = pushTrackerStrategyFactory,
            articleIntentProvider = breakingArticleIntentProvider,
            notificationSoundHandlerFactory = customPushSoundHandlerFactory,
            pushSubscriptionManager = pushSubscriptionManager
        ),
        // Sport breaking news push notification
        BreakingNotificationBuilder(
            channelInfo = BreakingSport,
            imageLoader = imageLoader,
            mediaToolHelper = mediaToolHelper,
            pushTrackerStrategyFactory = pushTrackerStrategyFactory,
            articleIntentProvider = breakingArticleIntentProvider,
            notificationSoundHandlerFactory = customPushSoundHandlerFactory,
            pushSubscriptionManager = pushSubscriptionManager
        ),
        // Smart breaking news push notification
        BreakingSmartNotificationBuilder(
            breakingSmartFeedbackServiceIntentProvider = breakingSmartFeedbackServiceIntentProvider,
            imageLoader = imageLoader,
            mediaToolHelper = mediaToolHelper,
            pushTrackerStrategyFactory = pushTrackerStrategyFactory,
            articleIntentProvider = articleIntentProvider,
            customPushSoundHandlerFactory = customPushSoundHandlerFactory,
            pushSubscriptionManager = pushSubscriptionManager
        ),
        // Push notification for football matches
        FootballNotificationBuilder(
            pushSubscriptionManager = pushSubscriptionManager,
            footballIntentProvider = footballIntentProvider,
            imageLoader = imageLoader,
            mediaToolHelper = mediaToolHelper,
            pushTrackerStrategyFactory = pushTrackerStrategyFactory
        ),
        // Catch-all for article push notifications. Must be last!
        DefaultArticleNotificationBuilder(
            imageLoader = imageLoader,
            mediaToolHelper = mediaToolHelper,
            pushTrackerStrategyFactory = pushTrackerStrategyFactory,
            articleIntentProvider = articleIntentProvider,
            pushSubscriptionManager = pushSubscriptionManager
        )
    )

}
