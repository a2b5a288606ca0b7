package nl.nu.android.bff.domain.models.actions

import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.enums.SystemSetting
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * Sealed, so every subtype is known at compile time and a when over it can be exhaustive without
 * an else.
 */
sealed interface NavigationAction : TrackedAction, UIAction {

    // Navigation actions that leave the app: open a system setting, open a YouTube video, or share text.
    sealed interface ExternalNavigationAction : NavigationAction {
        /**
         * Parcelize builds the parceling code from the constructor, so every property added must
         * be a type it can write.
         */
        @Parcelize
        data class OpenSystemSetting(
            val setting: SystemSetting,
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>
        ) : ExternalNavigationAction {
            /**
             * Returns a new instance with both follow-up actions replaced, even by null; setting
             * and trackingEvents are kept.
             */
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                copy(successAction = successAction, failureAction = failureAction)
        }

        @Parcelize
        data class OpenYouTubeVideo(
            val url: String,
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>
        ) : ExternalNavigationAction {
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                copy(successAction = successAction, failureAction = failureAction)
        }

        @Parcelize
        data class Share(
            val shareText: String,
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>
        ) : ExternalNavigationAction {
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                copy(successAction = successAction, failureAction = failureAction)
        }
    }
}
