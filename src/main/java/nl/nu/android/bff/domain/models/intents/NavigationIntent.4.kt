package nl.nu.android.bff.domain.models.intents

import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * Sealed, so a `when` over these intents needs no else branch, and adding a subtype makes every
 * such `when` fail to compile until it handles it.
 */
sealed interface NavigationIntent : TrackedIntent, UIIntent {
    sealed interface LegacyNavigationIntent : NavigationIntent {
        @Parcelize
        data class OpenHomeScreen(
            val tabId: String?,
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationIntent {
            /**
             * Returns a new instance with only the follow-up intents replaced; tabId and
             * trackingEvents carry over unchanged, and either argument may be null.
             */
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent {
                return copy(
                    successIntent = successIntent,
                    failureIntent = failureIntent,
                )
            }
        }

        @Parcelize
        data class OpenFeedback(
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationIntent {
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent {
                return copy(
                    successIntent = successIntent,
                    failureIntent = failureIntent,
                )
            }
        }
    }

    sealed interface ExternalNavigationIntent : NavigationIntent {
        /**
         * Share carries all information it needs in [shareText].
         */
        @Parcelize
        data class Share(
            val shareText: String,
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : ExternalNavigationIntent {
            /**
             * shareText and trackingEvents are kept as they are.
             */
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent {
                return copy(
                    successIntent = successIntent,
                    failureIntent = failureIntent,
                )
            }
        }
    }
}
