/*
 * Supplies the intent for BreakingSmartFeedbackServiceIntentProvider by passing the notification
 * id, article id, alert text and tracking label unchanged to
 * BreakingSmartFeedbackService.newIntent, which builds the returned intent.
 */
package nl.bririlio.android.nu.push.intent_providers

import android.content.Context
import android.content.Intent

import javax.inject.Inject

import nl.nu.android.push.intent_providers.BreakingSmartFeedbackServiceIntentProvider
import nl.bririlio.android.nu.push.BreakingSmartFeedbackService

class BreakingSmartFeedbackServiceIntentProviderImpl @Inject constructor() :
    BreakingSmartFeedbackServiceIntentProvider {

    override fun provide(
        context: Context,
        notificationId: Int,
        articleId: String,
        alert: String,
        trackingLabel: String
    ): Intent {

        return BreakingSmartFeedbackService.newIntent(
            context, notificationId, articleId, alert, trackingLabel
        )
    }
}
