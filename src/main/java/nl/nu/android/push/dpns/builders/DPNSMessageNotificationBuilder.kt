/*
 * Turns an incoming DPNSMessage into notification settings by overriding the
 * CustomPushNotificationBuilder hooks. Channel values come from channelInfo, and most optional
 * features are switched off. Subclasses supply the target intent, the tracking model and which
 * messages they handle. beforeBuildNotification must run first, because it stores the tracking
 * strategy that the content and delete intents use. The title can be replaced by the title of a
 * followed tag, which is parsed from JSON in the message's extra data.
 */
package nl.nu.android.push.dpns.builders

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.text.Html
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.welvelin.dpns.client.android.CustomPushNotificationBuilder
import com.welvelin.dpns.client.android.DPNSMessage
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import nl.nu.android.push.PushSubscriptionManager
import nl.nu.android.push.R
import nl.nu.android.push.data.NotificationChannelInfo
import nl.nu.android.push.tracking.PushTrackModel
import nl.nu.android.push.tracking.PushTrackerStrategyFactory
import nl.nu.android.push.tracking.PushTrackingStrategy
import nl.nu.android.utility.extensions.withFlagsForBackgroundContext
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.images.MediaToolHelper

import timber.log.Timber

/**
 * The type parameter lets a subclass carry a more specific channel info type, but only
 * NotificationChannelInfo members are read here.
 */
abstract class DPNSMessageNotificationBuilder<T : NotificationChannelInfo>(
        val channelInfo: T,
        private val imageLoader: ImageLoader,
        private val mediaToolHelper: MediaToolHelper,
        private val pushTrackerStrategyFactory: PushTrackerStrategyFactory,
        private val pushSubscriptionManager: PushSubscriptionManager
) : CustomPushNotificationBuilder() {

    /**
     * Only beforeBuildNotification sets this, and it is replaced for each message. Reading it
     * before that call throws UninitializedPropertyAccessException, so getContentIntent and
     * getDeleteAction depend on that call order.
     */
    private lateinit var pushTrackingStrategy: PushTrackingStrategy

    /**
     * Key in the message's extra data whose value holds the JSON array of tag slugs and titles.
     */
    private val keyTagNames = "tag_titles"

    /**
     * Final, so subclasses cannot skip tracking. The open intent is always wrapped by the current
     * strategy, and each call also records a receive event.
     */
    final override fun getContentIntent(context: Context, message: DPNSMessage): PendingIntent {
        return createTrackedTargetPendingIntent(
                pushTrackingStrategy,
                context,
                message
        ).also {
            // Runs only after the intent has been built, so an exception while building it records
            // no receive.
            pushTrackingStrategy.trackReceived()
        }
    }

    private fun getRequestCode(message: DPNSMessage): Int {
        // A message without a request id gets 0, so all such messages pass the same request code
        // to the strategy.
        return message.requestId?.toInt() ?: 0
    }

    private fun createTrackedTargetPendingIntent(
            strategy: PushTrackingStrategy,
            context: Context,
            message: DPNSMessage
    ): PendingIntent {
        // The subclass's target intent first gets background-launch flags, and then the strategy
        // wraps it for open tracking.
        return strategy.createTrackedOpenPendingIntent(
                context,
                getTargetIntent(context, message).withFlagsForBackgroundContext(),
                getRequestCode(message)
        )
    }

    override fun getDeleteAction(context: Context, message: DPNSMessage): PendingIntent? {
        // The dismiss intent comes from the same per-message strategy, so it also needs
        // beforeBuildNotification to have run.
        return pushTrackingStrategy.createDismissTrackingIntent(context)
    }

    override fun getChannelId(context: Context?, message: DPNSMessage?): String = channelInfo.channelId

    /**
     * Without a context the channel name falls back to an empty string, while the description
     * below falls back to null.
     */
    override fun getChannelName(context: Context?, message: DPNSMessage?): String =
        context?.getString(channelInfo.channelNameResourceId) ?: ""

    override fun getNotificationImportance(context: Context?, message: DPNSMessage?): Int = channelInfo.importance

    override fun getChannelDescription(context: Context?, message: DPNSMessage?): String? =
        context?.getString(channelInfo.channelDescriptionResourceId)

    /**
     * The pattern is empty, and vibration is also disabled by isVibrationEnabled and
     * shouldVibrate.
     */
    override fun getVibrationPattern(context: Context?, message: DPNSMessage?): LongArray = longArrayOf()

    override fun getTitle(context: Context, message: DPNSMessage): String? {
        val extraData = message.extraData
        // A followed tag's title wins over the message's own title. The message title is used when
        // no tag matches or the tag data is missing or invalid.
        return generateFollowerTitleOrNull(extraData) ?: message.title
    }

    override fun getText(context: Context, message: DPNSMessage): String? = message.text

    override fun getSmallIcon(context: Context, message: DPNSMessage): Int = R.drawable.ic_stat_notify

    override fun getLargeIcon(context: Context, message: DPNSMessage): Bitmap? =
        BitmapFactory.decodeResource(context.resources, channelInfo.largeIconResourceId)

    override fun getActions(context: Context, message: DPNSMessage): MutableList<NotificationCompat.Action> = mutableListOf()

    /**
     * The priority follows the channel importance: high importance gives high priority.
     */
    override fun getPriority(context: Context, message: DPNSMessage): Int =
        if (channelInfo.importance >= NotificationManager.IMPORTANCE_HIGH) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT

    override fun isOngoing(context: Context, message: DPNSMessage) = false

    /**
     * With a non-empty imageUrl, the picture is loaded synchronously on the calling thread and
     * message.text becomes the summary. Otherwise the alert message is shown as expanded text.
     * Both texts are parsed as HTML, and null becomes an empty string.
     */
    override fun getStyle(context: Context, message: DPNSMessage): NotificationCompat.Style? {
        val imageUrl = message.imageUrl
        return if (!imageUrl.isNullOrEmpty())
            NotificationCompat.BigPictureStyle()
                    .bigPicture(imageLoader.loadImageSync(imageUrl))
                    .setSummaryText(Html.fromHtml(message.text ?: ""))
        else
            bigTextStyle(message)
    }

    private fun bigTextStyle(message: DPNSMessage): NotificationCompat.BigTextStyle =
            NotificationCompat.BigTextStyle()
                    .bigText(Html.fromHtml(message.alertMessage ?: ""))

    /**
     * Open hook: an override must still call super, or the tracking strategy stays unset and the
     * intent getters throw.
     */
    open fun beforeBuildNotification(context: Context, message: DPNSMessage) {
        pushTrackingStrategy = createPushTrackingStrategy(context, message)
    }

    private fun createPushTrackingStrategy(
            context: Context,
            message: DPNSMessage
    ): PushTrackingStrategy {
        // createPushTrackModel is passed as a function reference, so the factory decides whether
        // and when the subclass's model is built.
        return pushTrackerStrategyFactory.create(context, message, ::createPushTrackModel)
    }

    fun generateFollowerTitleOrNull(extraData: Map<String, String>): String? {
        /**
         * In this extra data we can receive notification tags with titles.
         * It will look like:
         *
         * [
         *  {
         *      "slug": "some_slug",
         *      "title": "some_title"
         *  }
         * ]
         */
        val tagTitles = getNotificationTags(extraData)
        // The tag map is sorted by slug, so the first followed slug in sort order decides the
        // title. With tags b→"Beta" and a→"Alpha", both followed, the result is "Alpha". If no tag
        // is followed, the result is null.
        return tagTitles.entries.find { tagTitle ->
            pushSubscriptionManager.isSubscribedTo(tagTitle.key)
        }?.value
    }

    /**
     * Returns slug-to-title pairs sorted by slug. It returns an empty map when the key is absent,
     * the JSON is the literal null, or parsing throws.
     */
    fun getNotificationTags(extraData: Map<String, String>): Map<String, String> {
        val tagsString = extraData[keyTagNames] ?: return emptyMap()
        return try {
            // A new Moshi instance is built on every call, and the Kotlin reflection factory is
            // what lets it fill the private data class.
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val type = Types.newParameterizedType(List::class.java, NotificationTagTitles::class.java)
            val notificationTagTitles = moshi.adapter<List<NotificationTagTitles>>(type).fromJson(tagsString)
            // When slugs repeat, the later entry's title is kept, because associateBy overwrites
            // earlier keys.
            notificationTagTitles?.associateBy({ it.slug }, { it.title })?.toSortedMap() ?: emptyMap()
        } catch (exception: Exception) {
            Timber.w("Error parsing json to map. Exception: $exception")
            emptyMap()
        }
    }

    /**
     * Both fields are non-null, so the Kotlin adapter rejects any element that lacks either one,
     * which sends parsing to the catch branch.
     */
    private data class NotificationTagTitles(val slug: String, val title: String)

    abstract fun createPushTrackModel(context: Context, message: DPNSMessage): PushTrackModel

    override fun getAudioAttributes(context: Context?, message: DPNSMessage?): AudioAttributes? = null

    override fun getBadgeIconType(context: Context?, message: DPNSMessage?): Int? = null

    override fun getCategory(context: Context, message: DPNSMessage): String? = null

    override fun getChannelColor(context: Context?, message: DPNSMessage?): Int = 0

    override fun getChannelGroupId(context: Context?, message: DPNSMessage?): String? = null

    override fun getChannelGroupName(context: Context?, message: DPNSMessage?): CharSequence? = null

    override fun getColor(context: Context, message: DPNSMessage): Int? = null

    override fun getCustomBigContentView(context: Context?, message: DPNSMessage?): RemoteViews? = null

    override fun getCustomContentView(context: Context?, message: DPNSMessage?): RemoteViews? = null

    override fun getCustomHeadsUpContentView(context: Context?, message: DPNSMessage?): RemoteViews? = null

    override fun getCustomSound(context: Context, message: DPNSMessage): Uri? = null

    override fun getGroup(context: Context, message: DPNSMessage): String? = null

    override fun getSound(context: Context?, message: DPNSMessage?): Uri? = null

    /**
     * The intent to open when the notification is tapped; this class adds flags and open tracking
     * around it.
     */
    abstract fun getTargetIntent(context: Context, message: DPNSMessage): Intent

    override fun getVisibility(context: Context, message: DPNSMessage): Int? = null

    override fun isBadgeEnabled(context: Context?, message: DPNSMessage?): Boolean = false

    abstract fun isBuilderForMessage(message: DPNSMessage): Boolean

    override fun isChannelLightsEnabled(context: Context?, message: DPNSMessage?): Boolean = false

    override fun isGroupSummary(context: Context, message: DPNSMessage): Boolean? = null

    override fun isVibrationEnabled(context: Context?, message: DPNSMessage?): Boolean = false

    /**
     * Sound stays on while vibration, lights and badge stay off, even though getSound and
     * getCustomSound both return null.
     */
    override fun shouldPlaySound(context: Context, message: DPNSMessage): Boolean = true

    override fun shouldShowLights(context: Context, message: DPNSMessage): Boolean = false

    override fun shouldShowSmallIcon(context: Context, message: DPNSMessage): Boolean = false

    override fun shouldVibrate(context: Context, message: DPNSMessage): Boolean = false
}
