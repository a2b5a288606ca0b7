/*
 * Builds an Intent from a notification id, article id, alert text and tracking label.
 */
package nl.nu.android.push.intent_providers

import android.content.Context
import android.content.Intent

@Deprecated("Update accordingly after MDN-25752")
interface BreakingSmartFeedbackServiceIntentProvider {
    fun provide(context: Context,
                notificationId: Int,
                articleId: String,
                alert: String,
                trackingLabel: String) : Intent
}
