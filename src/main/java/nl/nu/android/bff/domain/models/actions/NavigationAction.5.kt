package nl.nu.android.bff.domain.models.actions

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * Sealed, so a when over these actions is exhaustive; adding a subtype needs a new branch there.
 */
sealed interface NavigationAction : TrackedAction, UIAction {
    /**
     * Either follow-up may be null; copyWithActions swaps them without touching other fields.
     */
    val successAction: Action?
    val failureAction: Action?

    sealed interface LegacyNavigationAction : NavigationAction {
        @Parcelize
        data class OpenNotificationCenter constructor(
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationAction, Parcelable {
            override fun copyWithActions(
                successAction: Action?,
                failureAction: Action?,
            ): Action {
                // The data-class copy keeps every other property, including trackingEvents.
                return copy(successAction = successAction, failureAction = failureAction)
            }
        }

        // Parcelize writes every constructor property, so any field added here needs a type it can
        // parcel.
        @Parcelize
        data class OpenPodcast constructor(
            val id: String,
            val audioId: String?,
            val audioType: String?,
            val title: String,
            val audioUrl: String,
            val shareUrl: String,
            val createdAt: Date,
            val updatedAt: Date,
            val duration: Long,
            val thumbnailId: String,
            val thumbnailTitle: String,
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationAction, Parcelable {
            override fun copyWithActions(
                successAction: Action?,
                failureAction: Action?,
            ): Action {
                return copy(successAction = successAction, failureAction = failureAction)
            }
        }

    }
}
