/*
 * Decides whether an article shows a block about push-notification status, and records what the
 * user does with that block. The tracker is injected in the constructor, so it is ready before any
 * handler runs. shouldShow combines the article, a stored settings flag and the breaking push
 * state. Closing the block clears that stored flag, which keeps it hidden afterwards.
 */
package nl.bririlio.android.nu.article.util

import android.content.Context

import javax.inject.Inject

import nl.bririlio.android.core.article.util.PushNotificationStatusInterface
import nl.bririlio.android.core.block.api2.model.article.FullArticle
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.manager.NUPushManager
import nl.bririlio.android.nu.manager.NUSettingsManager
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker

class NUPushNotificationStatusHelper(val context: Context) : PushNotificationStatusInterface {

    @Inject
    lateinit var tracker: PushNotificationStatusEventTracker

    private val pushManager = NUPushManager()

    init {
        // This must run before any handler touches tracker; reading a lateinit property that has
        // not been set throws.
        NuInjectHelper.getInjectComponent().inject(this)
    }

    override fun shouldShow(article: FullArticle): Boolean {
        // True only for articles with a breaking time, while the settings flag allows it, and when
        // breaking pushes are off or the "breaking" channel is disabled. For example, with
        // breaking push on and the channel enabled, the result is false.
        return article.breakingAt() != null &&
            NUSettingsManager(context).canShowPushNotificationStatusBlock() && (!pushManager.isBreakingPushEnabled(
                context
            ) || pushManager.isBreakingPushEnabled(context) && !isChannelEnabled(
                context,
                "breaking"
            ))
    }

    override fun isChannelEnabled(context: Context, channelId: String): Boolean {
        return super.isChannelEnabled(context, channelId)
    }

    override fun closeButtonClicked() {
        // The label sent to the tracker reflects the breaking push state at the moment of closing.
        val status = if (pushManager.isBreakingPushEnabled(context)) {
            "disabled"
        } else {
            "promote"
        }
        // Persisting false makes every later shouldShow call return false.
        NUSettingsManager(context).setShowPushNotificationStatusBlock(false)
        tracker.closeButton(status)
    }

    override fun settingsButtonClicked() {
        tracker.deviceSettingsButton()
    }

    override fun subscribe() {
        tracker.toggle(true)
    }

    override fun unsubscribe() {
        tracker.toggle(false)
    }
}
