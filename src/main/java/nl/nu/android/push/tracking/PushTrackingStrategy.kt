/*
 * Defines how a push notification gets its open and dismiss pending intents and reports its
 * receipt.
 */
package nl.nu.android.push.tracking

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

interface PushTrackingStrategy {
    fun createTrackedOpenPendingIntent(context: Context,
                                       contentIntent: Intent,
                                       requestCode: Int
    ): PendingIntent

    /**
     * Nullable so that a strategy can leave dismissal untracked.
     */
    fun createDismissTrackingIntent(context: Context): PendingIntent?

    fun trackReceived()
}
