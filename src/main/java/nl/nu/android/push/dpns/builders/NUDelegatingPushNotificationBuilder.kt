/*
 * Acts as the single PushNotificationBuilder the push client sees, forwarding each call to a
 * concrete builder chosen from the message. The first call of any build method resolves that
 * builder, first by validation and then by asking each factory-created builder in order, and
 * stores it in cachedBuilder. Every later call on the same instance reuses that builder without
 * looking at the new message. buildNotification also lets a DPNSMessageNotificationBuilder run
 * beforeBuildNotification first, and getNextId depends on the cached builder already existing.
 */
package nl.nu.android.push.dpns.builders

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context

import com.welvelin.dpns.client.android.DPNSMessage
import com.welvelin.dpns.client.android.NoPushNotificationBuilder
import com.welvelin.dpns.client.android.PushNotificationBuilder

import dagger.hilt.EntryPoints

import nl.nu.android.push.data.UniqueDPNSMessage
import nl.nu.android.push.di.NotificationBuilderEntryPoint
import nl.nu.android.push.di.ValidationEntryPoint
import nl.nu.android.push.dpns.DpnsMessageValidator

import timber.log.Timber

/**
 * Intercepts push messages and delegates issuing a notification
 * to the proper [DPNSMessageNotificationBuilder] instance.
 */
class NUDelegatingPushNotificationBuilder : PushNotificationBuilder {

    /**
     * Set once under the lock in getCachedOrCreateNotificationBuilder and never replaced
     * afterwards.
     */
    private lateinit var cachedBuilder: PushNotificationBuilder

    override fun buildNotificationChannelGroup(
        context: Context,
        message: DPNSMessage,
        notificationManager: NotificationManager
    ): NotificationChannelGroup? {
        return getCachedOrCreateNotificationBuilder(
            context,
            message
        ).buildNotificationChannelGroup(context, message, notificationManager)
    }

    override fun buildNotificationChannel(
        context: Context,
        message: DPNSMessage,
        notificationManager: NotificationManager
    ): NotificationChannel {
        val pushNotificationBuilder = getCachedOrCreateNotificationBuilder(context, message)
        return pushNotificationBuilder.buildNotificationChannel(context, message, notificationManager)
    }

    override fun buildNotification(context: Context, message: DPNSMessage): Notification {
        val pushNotificationBuilder = getCachedOrCreateNotificationBuilder(context, message)
        // Only app builders have the pre-build hook, so NoPushNotificationBuilder is skipped here.
        // The hook receives the original message, while the build itself receives
        // UniqueDPNSMessage.copyOf(message).
        if (pushNotificationBuilder is DPNSMessageNotificationBuilder<*>) {
            pushNotificationBuilder.beforeBuildNotification(context, message)
        }
        return pushNotificationBuilder.buildNotification(context, UniqueDPNSMessage.copyOf(message))
    }

    /**
     * Reads cachedBuilder directly, so one of the build methods must have run first; otherwise the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    override fun getNextId(message: DPNSMessage) = cachedBuilder.getNextId(message)

    /**
     * Synchronized so that concurrent first calls cannot each create and store a different
     * builder.
     */
    @Synchronized
    private fun getCachedOrCreateNotificationBuilder(context: Context, message: DPNSMessage): PushNotificationBuilder {
        return if (this::cachedBuilder.isInitialized) cachedBuilder else
                createNotificationBuilder(context, message)
            .also { cachedBuilder = it }
    }

    /**
     * @return the first [DPNSMessageNotificationBuilder] that supports [message]. if not found, uses [NoPushNotificationBuilder] as a fallback.
     */
    private fun createNotificationBuilder(context: Context, message: DPNSMessage): PushNotificationBuilder {
        // Messages rejected by the validator get NoPushNotificationBuilder without any app builder
        // being consulted.
        if (!context.createValidator().isValid(message)) return NoPushNotificationBuilder()
        val notificationBuilder = context.createBuilders().firstOrNull { it.isBuilderForMessage(message) }
        // When no builder matches, an error naming the message title is logged and the no-op
        // builder is used.
        return notificationBuilder ?: NoPushNotificationBuilder().also { Timber.e(
            IllegalArgumentException("No PushNotificationBuilder found for DPNSMessage with title: ${message.title}")
        ) }
    }

    /**
     * @return All [DPNSMessageNotificationBuilder] instances in the app, in the order in which
     * they will be used (first is checked first).
     */
    private fun Context.createBuilders(): List<DPNSMessageNotificationBuilder<*>> =
        EntryPoints.get(this, NotificationBuilderEntryPoint::class.java).getNotificationBuildersFactory().create()

    private fun Context.createValidator(): DpnsMessageValidator =
        EntryPoints.get(this, ValidationEntryPoint::class.java).getDpnsMessageValidator()
}
