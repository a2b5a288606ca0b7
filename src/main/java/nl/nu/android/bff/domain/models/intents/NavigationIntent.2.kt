package nl.nu.android.bff.domain.models.intents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * Sealed, so a `when` over navigation intents must name every subtype here; adding one makes such
 * exhaustive matches fail to compile until updated.
 */
sealed interface NavigationIntent : TrackedIntent, UIIntent {
    data class ToScreen(
        val screenId: String,
        override val successIntent: Intent?,
        override val failureIntent: Intent?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationIntent

    /**
     * isRefresh has a default but comes before parameters without one, so callers that leave it
     * out must pass the rest by name.
     */
    data class ToScreenByNavigationUrl(
        val navigationUrl: String,
        val isHub: Boolean,
        val isRefresh: Boolean = false,
        override val successIntent: Intent?,
        override val failureIntent: Intent?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationIntent

    sealed interface BFFNavigationIntent : NavigationIntent {
        /**
         * Parcelize writes every constructor property, so loadingType, both chained intents and
         * each TrackingEvent must be types it can parcel.
         */
        @Parcelize
        data class ToScreenByLoadingType(
            val loadingType: ScreenLoadingType,
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : BFFNavigationIntent, Parcelable {
            /**
             * Replaces only the chained intents; loadingType and trackingEvents carry over
             * unchanged.
             */
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
                copy(successIntent = successIntent, failureIntent = failureIntent)
        }

        @Parcelize
        data class OpenSlideshow(
            val imagesListId: String,
            val currentImageId: String,
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : BFFNavigationIntent, Parcelable {
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
                copy(successIntent = successIntent, failureIntent = failureIntent)
        }
    }


    data class Refresh(
        override val successIntent: Intent?,
        override val failureIntent: Intent?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationIntent

    data class DismissDialog(
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationIntent {
        /**
         * Body properties are left out of equals and copy, and are always null, so nothing chains
         * after a dismissed dialog.
         */
        override val successIntent: Intent? = null
        override val failureIntent: Intent? = null
    }

    @Parcelize
    data class DismissScreen(
        override val successIntent: Intent?,
        override val failureIntent: Intent?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationIntent, Parcelable {
        override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
            copy(successIntent = successIntent, failureIntent = failureIntent)
    }

    data class ToUrl(
        val url: String,
        override val successIntent: Intent?,
        override val failureIntent: Intent?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationIntent


    /**
     * Not a data class, so equality is by reference: two tabs are equal only if they are the same
     * instance.
     */
    class Tab(
        slug: String,
        trackingEvents: List<TrackingEvent> = emptyList(),
    ) : NavigationIntent {
        override val successIntent: Intent? = null
        override val failureIntent: Intent? = null
        override val trackingEvents: List<TrackingEvent> = trackingEvents
    }
}
