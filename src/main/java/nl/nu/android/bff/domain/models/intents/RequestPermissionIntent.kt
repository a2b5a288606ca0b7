/*
 * Requests a runtime permission as a tracked UI intent, with success and failure follow-ups;
 * isJustDenied defaults to false.
 */
package nl.nu.android.bff.domain.models.intents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.nu.android.bff.domain.models.RuntimePermission
import nl.nu.performance.api.client.interfaces.TrackingEvent

@Parcelize
data class RequestPermissionIntent(
    val requiredPermission: RuntimePermission,
    val isJustDenied: Boolean = false,
    override val successIntent: Intent?,
    override val failureIntent: Intent?,
    override val trackingEvents: List<TrackingEvent>
) : TrackedIntent, UIIntent, Parcelable {
    /**
     * Swaps only the two follow-ups and keeps the permission, flag and tracking events, which the
     * chaining methods in Intent rely on.
     */
    override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent {
        return copy(
            successIntent = successIntent,
            failureIntent = failureIntent
        )
    }
}
