/*
 * Narrows the article builder to messages tagged with this channel's tag, and gives them a
 * dedicated breaking sound. A single CustomPushSoundHandler is created at construction for
 * BreakingNotificationSound. It is prepared in beforeBuildNotification, and its uri then serves
 * both getSound and getCustomSound. Audio attributes are forced to notification usage, so the
 * device's silent mode applies.
 */
package nl.nu.android.push.dpns.builders

import android.content.Context
import android.media.AudioAttributes
import android.net.Uri

import com.welvelin.dpns.client.android.DPNSMessage

import nl.nu.android.push.PushSubscriptionManager
import nl.nu.android.push.data.BreakingNotificationSound
import nl.nu.android.push.data.TagNotificationChannelInfo
import nl.nu.android.push.dpns.getTags
import nl.nu.android.push.intent_providers.ArticleIntentProvider
import nl.nu.android.push.sound.CustomPushSoundHandler
import nl.nu.android.push.sound.CustomPushSoundHandlerFactory
import nl.nu.android.push.tracking.PushTrackerStrategyFactory
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.images.MediaToolHelper

import timber.log.Timber

open class BreakingNotificationBuilder(
    channelInfo: TagNotificationChannelInfo,
    imageLoader: ImageLoader,
    mediaToolHelper: MediaToolHelper,
    pushTrackerStrategyFactory: PushTrackerStrategyFactory,
    articleIntentProvider: ArticleIntentProvider,
    notificationSoundHandlerFactory: CustomPushSoundHandlerFactory,
    pushSubscriptionManager: PushSubscriptionManager
) : ArticleNotificationBuilder<TagNotificationChannelInfo>(
    channelInfo, imageLoader, mediaToolHelper, pushTrackerStrategyFactory, articleIntentProvider, pushSubscriptionManager
) {

    /**
     * Created once per builder instance and shared by every notification it builds.
     */
    private val notificationSoundHandler: CustomPushSoundHandler =
        notificationSoundHandlerFactory.create(
            BreakingNotificationSound
        )

    /**
     * Example: with channel tag "breaking", tags "breaking,sport" match but "Breaking" or "
     * breaking" do not, because the comparison is exact.
     */
    override fun isBuilderForMessage(message: DPNSMessage): Boolean {
        return super.isBuilderForMessage(message) && containsChannelInfoTag(message)
    }

    private fun containsChannelInfoTag(message: DPNSMessage): Boolean {
        return message.getTags().contains(channelInfo.tag)
    }

    override fun getSound(context: Context?, message: DPNSMessage?): Uri? {
        return notificationSoundHandler.getUri()
            ?: super.getSound(context, message)  // Falls back to the default sound when no custom sound uri is available
    }

    /**
     * Unlike getSound, this has no fallback and returns null when the handler has no uri.
     */
    override fun getCustomSound(context: Context, message: DPNSMessage): Uri? {
        return notificationSoundHandler.getUri()
    }

    /**
     * Both arguments are ignored, so every message gets the same attributes.
     */
    override fun getAudioAttributes(context: Context?, message: DPNSMessage?): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION) //This makes the notification sound silent when phone is on silent mode
            .build()
    }

    /**
     * The super hook runs first. Any non-null result from prepare is logged as an error, and
     * building still continues.
     */
    override fun beforeBuildNotification(context: Context, message: DPNSMessage) {
        super.beforeBuildNotification(context, message)
        notificationSoundHandler.prepare()?.apply { Timber.e(this) }
    }
}
