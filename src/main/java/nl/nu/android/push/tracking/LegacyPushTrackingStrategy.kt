/*
 * Implements the legacy strategy. Opening a push launches ContentActivity with the content intent
 * above it, and the PushTrackModel travels as an extra. Dismissal is not tracked, and receipt is
 * passed to the injected legacy tracker.
 */
package nl.nu.android.push.tracking

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * This is the legacy push tracking mechanism. Pushes are tracked for receipt and opening.
 */
class LegacyPushTrackingStrategy(
    private val pushTrackModel: PushTrackModel,
    private val pushReceivedTracker: LegacyPushReceivedTracker
) : PushTrackingStrategy {

    /**
     * getActivities builds a back stack where the content intent is shown on top of
     * ContentActivity. FLAG_UPDATE_CURRENT replaces the extras of an existing matching pending
     * intent that has the same request code.
     */
    override fun createTrackedOpenPendingIntent(context: Context, contentIntent: Intent, requestCode: Int): PendingIntent =
        PendingIntent.getActivities(
            context,
            requestCode, arrayOf(
                Intent(context, Class.forName("nl.nu.android.bff.presentation.content.ContentActivity")),
                contentIntent.includeTrackingData(pushTrackModel)
            ),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    /**
     * Returning null means no dismiss intent is attached to the notification.
     */
    override fun createDismissTrackingIntent(context: Context): PendingIntent? = null

    override fun trackReceived() = pushReceivedTracker.trackReceived(pushTrackModel)

    /**
     * Mutates the intent itself and returns it, so it can be used inline in the array.
     */
    private fun Intent.includeTrackingData(pushTrackModel: PushTrackModel): Intent {
        putExtra(NOTIFICATION_CONTENT, pushTrackModel)
        return this
    }

    companion object {
        const val NOTIFICATION_CONTENT = "nu_push_notification_content"
    }
}
