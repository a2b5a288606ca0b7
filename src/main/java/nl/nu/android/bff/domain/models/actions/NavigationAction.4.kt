package nl.nu.android.bff.domain.models.actions

import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * Being sealed, every implementation must sit in this module and package, which lets a when over
 * these actions be exhaustive without an else branch.
 */
sealed interface NavigationAction : TrackedAction, UIAction {

    /**
     * Represents legacy navigation actions with tracking events.
     */
    sealed interface LegacyNavigationAction : NavigationAction {

        /**
         * Open the feedback screen with optional success and failure actions.
         *
         * @property successAction Action to perform when navigation succeeds.
         * @property failureAction Action to perform when navigation fails.
         * @property trackingEvents Analytics tracking events.
         */
        @Parcelize
        data class OpenFeedback(
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationAction {
            /**
             * The result is typed as Action rather than OpenFeedback, so callers must cast to
             * reach feedback-specific members.
             */
            override fun copyWithActions(
                successAction: Action?,
                failureAction: Action?,
            ): Action = copy(successAction = successAction, failureAction = failureAction)
        }

        /**
         * Open the home screen with an optional tab selection.
         *
         * @property tabId Identifier for the tab to open within the home screen.
         * @property successAction Action to perform when navigation succeeds.
         * @property failureAction Action to perform when navigation fails.
         * @property trackingEvents Analytics tracking events.
         */
        @Parcelize
        data class OpenHomeScreen(
            val tabId: String?,
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationAction {
            /**
             * Only the two follow-up actions change; tabId and trackingEvents carry over. The
             * data-class copy is shallow, so the new instance shares the same trackingEvents list.
             */
            override fun copyWithActions(
                successAction: Action?,
                failureAction: Action?,
            ): Action = copy(successAction = successAction, failureAction = failureAction)
        }

        /**
         * Open the live matches screen.
         *
         * @property successAction Action to perform when navigation succeeds.
         * @property failureAction Action to perform when navigation fails.
         * @property trackingEvents Analytics tracking events.
         * @property presentationMode Presentation mode for the live matches screen.
         */
        @Parcelize
        data class OpenLiveMatches(
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
            val presentationMode: BffPresentationMode?,
        ) : LegacyNavigationAction {
            /**
             * presentationMode carries over unchanged, including null, so chaining new follow-ups
             * never alters how the live matches screen is presented.
             */
            override fun copyWithActions(
                successAction: Action?,
                failureAction: Action?,
            ): Action = copy(successAction = successAction, failureAction = failureAction)
        }
    }

}
