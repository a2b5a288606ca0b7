package nl.nu.android.bff.domain.models.intents

import android.os.Parcel
import android.os.Parcelable
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * Sealed, so a when over navigation intents must cover every variant below. Each one parcels its
 * fields in a fixed order.
 */
sealed interface NavigationIntent : TrackedIntent, UIIntent {

    sealed interface BFFNavigationIntent : NavigationIntent {

        data class OpenAppRating(
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : BFFNavigationIntent {

            /**
             * Only the two follow-up intents are replaced; copy keeps trackingEvents.
             */
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
                this.copy(
                    successIntent = successIntent,
                    failureIntent = failureIntent,
                )

            /**
             * Named CREATOR so the companion becomes the static field Android looks up when
             * unparcelling.
             */
            companion object CREATOR : Parcelable.Creator<OpenAppRating> {
                // The elements are read as nullable and the list is cast. Generics are erased, so
                // this cast checks no element.
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel) =
                    OpenAppRating(
                        successIntent = parcel.readParcelable(OpenAppRating::class.java.classLoader),
                        failureIntent = parcel.readParcelable(OpenAppRating::class.java.classLoader),
                        trackingEvents = List(parcel.readInt()) {
                            // The class's own loader resolves app-defined classes, which the
                            // system loader may not find.
                            parcel.readParcelable<TrackingEvent>(OpenAppRating::class.java.classLoader)
                        } as List<TrackingEvent>,
                    )

                // Slots stay null until filled.
                override fun newArray(size: Int): Array<OpenAppRating?> = arrayOfNulls(size)
            }

            /**
             * 0 means the parcel holds no file descriptors.
             */
            override fun describeContents() = 0

            /**
             * This order is the wire format: success intent, failure intent, event count, then
             * each event. createFromParcel reads in the same order, so change both together.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(successIntent, flags)
                out.writeParcelable(failureIntent, flags)
                // The count prefix sizes the list on read. An empty list writes 0 and no events,
                // and reads back as an empty list.
                out.writeInt(trackingEvents.size)
                trackingEvents.forEach { out.writeParcelable(it, flags) }
            }
        }

        data class OpenConsent(
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : BFFNavigationIntent {

            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
                this.copy(
                    successIntent = successIntent,
                    failureIntent = failureIntent,
                )

            companion object CREATOR : Parcelable.Creator<OpenConsent> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel) =
                    OpenConsent(
                        successIntent = parcel.readParcelable(OpenConsent::class.java.classLoader),
                        failureIntent = parcel.readParcelable(OpenConsent::class.java.classLoader),
                        trackingEvents = List(parcel.readInt()) {
                            parcel.readParcelable<TrackingEvent>(OpenConsent::class.java.classLoader)
                        } as List<TrackingEvent>,
                    )

                override fun newArray(size: Int): Array<OpenConsent?> = arrayOfNulls(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(successIntent, flags)
                out.writeParcelable(failureIntent, flags)
                out.writeInt(trackingEvents.size)
                trackingEvents.forEach { out.writeParcelable(it, flags) }
            }
        }

        data class OpenSearch(
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : BFFNavigationIntent {

            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
                this.copy(
                    successIntent = successIntent,
                    failureIntent = failureIntent,
                )

            companion object CREATOR : Parcelable.Creator<OpenSearch> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel) =
                    OpenSearch(
                        successIntent = parcel.readParcelable(OpenSearch::class.java.classLoader),
                        failureIntent = parcel.readParcelable(OpenSearch::class.java.classLoader),
                        trackingEvents = List(parcel.readInt()) {
                            parcel.readParcelable<TrackingEvent>(OpenSearch::class.java.classLoader)
                        } as List<TrackingEvent>,
                    )

                override fun newArray(size: Int): Array<OpenSearch?> = arrayOfNulls(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(successIntent, flags)
                out.writeParcelable(failureIntent, flags)
                out.writeInt(trackingEvents.size)
                trackingEvents.forEach { out.writeParcelable(it, flags) }
            }
        }
    }

    /**
     * Everything but the URL has a default, so OpenUrl(url) carries no follow-ups and no tracking.
     */
    data class OpenUrl(
        val urlToGoTo: String,
        override val successIntent: Intent? = null,
        override val failureIntent: Intent? = null,
        override val trackingEvents: List<TrackingEvent> = emptyList(),
    ) : NavigationIntent, Parcelable {

        override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
            this.copy(
                successIntent = successIntent,
                failureIntent = failureIntent,
            )

        companion object CREATOR : Parcelable.Creator<OpenUrl> {
            // Reads URL, success, failure, count, events, matching writeToParcel.
            override fun createFromParcel(parcel: Parcel) =
                OpenUrl(
                    urlToGoTo = parcel.readString()!!,
                    successIntent = parcel.readParcelable(OpenUrl::class.java.classLoader),
                    failureIntent = parcel.readParcelable(OpenUrl::class.java.classLoader),
                    trackingEvents = List(parcel.readInt()) {
                        // A null element throws here instead of entering the list.
                        parcel.readParcelable(OpenUrl::class.java.classLoader)!!
                    },
                )

            override fun newArray(size: Int): Array<OpenUrl?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // urlToGoTo is non-null, so the !! on readString holds for parcels written here.
            parcel.writeString(urlToGoTo)
            parcel.writeParcelable(successIntent, flags)
            parcel.writeParcelable(failureIntent, flags)
            parcel.writeInt(trackingEvents.size)
            trackingEvents.forEach { parcel.writeParcelable(it, flags) }
        }
    }
}
