/*
 * Defines a sealed family of immutable request values, grouped into BFF, legacy and external
 * sub-families plus top-level variants. Every value carries a nullable success intent, a nullable
 * failure intent and a list of tracking events. Most variants implement copyWithIntents by copying
 * themselves with only those two intents replaced, so the payload is untouched. Many variants
 * write their own Parcel code: writeToParcel emits fields in a fixed order, with each list written
 * as a count followed by its elements, and a static CREATOR reads them back in exactly that order.
 * The other Parcelable variants use @Parcelize.
 */
package nl.nu.android.bff.domain.models.intents

import android.os.Parcel
import android.os.Parcelable
import nl.nu.performance.api.client.interfaces.TrackingEvent
import kotlinx.parcelize.Parcelize
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.performance.api.client.enums.SystemSetting
import java.util.Date
import nl.nu.android.bff.domain.models.WebViewLoadingType
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.PipTrackingEvent

/**
 * Because the interface is sealed, the compiler knows every direct subtype, so a when over a
 * NavigationIntent can be checked for exhaustiveness.
 */
sealed interface NavigationIntent : TrackedIntent, UIIntent {
    /**
     * Identifies the target screen only by screenId. As with every data class here, equals and
     * hashCode cover all primary-constructor values, so two requests for the same screen with
     * different tracking events are unequal.
     */
    data class ToScreen(
        val screenId: String,
        override val successIntent: Intent?,
        override val failureIntent: Intent?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationIntent

    /**
     * isRefresh defaults to false, so a plain navigation can omit it. It is still a constructor
     * property, so a refresh and a normal load of the same URL compare as different values.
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
         * Carries no payload beyond the three shared fields. Its parcel layout is: success intent,
         * failure intent, event count, then each event.
         */
        data class OpenAppRating(
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : BFFNavigationIntent {

            /**
             * Data-class copy is shallow, so the returned value shares this instance's
             * trackingEvents list object.
             */
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
                this.copy(
                    successIntent = successIntent,
                    failureIntent = failureIntent,
                )

            /**
             * Naming the companion object CREATOR makes Kotlin emit a static field of that name on
             * OpenAppRating. That static field is where Android's Parcelable machinery looks up
             * the creator.
             */
            companion object CREATOR : Parcelable.Creator<OpenAppRating> {
                // Covers the cast at the end of the list read. readParcelable yields a nullable
                // element, and the generic cast is erased at runtime, so no element is checked.
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel) =
                    OpenAppRating(
                        successIntent = parcel.readParcelable(OpenAppRating::class.java.classLoader),
                        failureIntent = parcel.readParcelable(OpenAppRating::class.java.classLoader),
                        trackingEvents = List(parcel.readInt()) {
                            // List(n) runs this lambda n times in order, so the count read just
                            // before decides how many parcelables are consumed. For example, a
                            // written size of 2 reads exactly two events and leaves the parcel
                            // positioned after them.
                            parcel.readParcelable<TrackingEvent>(OpenAppRating::class.java.classLoader)
                        } as List<TrackingEvent>,
                    )

                // Slots start as null; Parcel fills them when reading arrays of this type.
                override fun newArray(size: Int): Array<OpenAppRating?> = arrayOfNulls(size)
            }

            /**
             * Zero declares that the flattened form contains no file descriptors.
             */
            override fun describeContents() = 0

            /**
             * The write order must mirror createFromParcel exactly. If the two intent lines were
             * swapped here but not in the reader, the failure intent would come back as the
             * success intent.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(successIntent, flags)
                out.writeParcelable(failureIntent, flags)
                // The size goes first so the reader knows how many readParcelable calls to make.
                // An empty list writes just 0, and no elements follow it.
                out.writeInt(trackingEvents.size)
                trackingEvents.forEach { out.writeParcelable(it, flags) }
            }
        }

        /**
         * Uses the same three-field layout and creator pattern as OpenAppRating. Each class reads
         * only parcels it wrote itself, so a layout change must be made in both this writer and
         * this CREATOR.
         */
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

            /**
             * Named-companion form again: a static CREATOR field referencing this object.
             */
            companion object CREATOR : Parcelable.Creator<OpenConsent> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel) =
                    OpenConsent(
                        successIntent = parcel.readParcelable(OpenConsent::class.java.classLoader),
                        failureIntent = parcel.readParcelable(OpenConsent::class.java.classLoader),
                        trackingEvents = List(parcel.readInt()) {
                            // Reads one event per count step, in the order they were written.
                            parcel.readParcelable<TrackingEvent>(OpenConsent::class.java.classLoader)
                        } as List<TrackingEvent>,
                    )

                override fun newArray(size: Int): Array<OpenConsent?> = arrayOfNulls(size)
            }

            override fun describeContents() = 0

            /**
             * Writes success intent, failure intent, event count, then the events. Any added field
             * needs a matching read at the same position in createFromParcel.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(successIntent, flags)
                out.writeParcelable(failureIntent, flags)
                out.writeInt(trackingEvents.size)
                trackingEvents.forEach { out.writeParcelable(it, flags) }
            }
        }

        /**
         * Carries no payload of its own beyond the shared fields and uses the same parcel layout
         * as the other two hand-written BFF variants.
         */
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

            /**
             * Reads back in writer order: two intents, a count, then that many events.
             */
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

            /**
             * An empty trackingEvents list produces a parcel holding the two intents and a single
             * 0.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(successIntent, flags)
                out.writeParcelable(failureIntent, flags)
                out.writeInt(trackingEvents.size)
                trackingEvents.forEach { out.writeParcelable(it, flags) }
            }
        }

        @Parcelize
        data class ToScreenByLoadingType(
            val loadingType: ScreenLoadingType,
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : BFFNavigationIntent, Parcelable {
            /**
             * Keeps loadingType and the events and replaces only the two intents.
             */
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
                copy(successIntent = successIntent, failureIntent = failureIntent)
        }

        /**
         * Separate from LegacyNavigationIntent.OpenSlideshow. This variant names the image list
         * and the current image by string ids, while the legacy one uses a numeric id and a
         * position.
         */
        @Parcelize
        data class OpenSlideshow(
            val imagesListId: String,
            val currentImageId: String,
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : BFFNavigationIntent, Parcelable {
            /**
             * Only the intents change; imagesListId and currentImageId are carried over.
             */
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
                copy(successIntent = successIntent, failureIntent = failureIntent)
        }
    }


    /**
     * Carries no payload of its own; only the three shared fields take part in equals and copy.
     */
    data class Refresh(
        override val successIntent: Intent?,
        override val failureIntent: Intent?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationIntent

    /**
     * Only trackingEvents is a constructor property. The two intents declared in the body are
     * therefore left out of equals, hashCode, toString and the generated copy.
     */
    data class DismissDialog(
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationIntent {
        /**
         * Fixed to null and not settable through the constructor; the same holds for the failure
         * intent below.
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
        /**
         * Returns a new DismissScreen carrying the same events and the given intents.
         */
        override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
            copy(successIntent = successIntent, failureIntent = failureIntent)
    }

    /**
     * Unlike OpenUrl, it has no default arguments, so callers must pass both intents and the event
     * list explicitly.
     */
    data class ToUrl(
        val url: String,
        override val successIntent: Intent?,
        override val failureIntent: Intent?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationIntent


    /**
     * A plain class rather than a data class, so equality is reference identity. Two Tab instances
     * with the same slug are not equal, and no copy method is generated.
     */
    class Tab(
        val slug: String,
        trackingEvents: List<TrackingEvent> = emptyList(),
    ) : NavigationIntent {
        override val successIntent: Intent? = null
        override val failureIntent: Intent? = null
        /**
         * The constructor parameter is not itself a property, so it is stored here. When it is
         * omitted, the list is empty.
         */
        override val trackingEvents: List<TrackingEvent> = trackingEvents
    }

    /**
     * The defaults allow OpenUrl(url) with no intents and no events; the parcel still records both
     * null intents and a count of 0.
     */
    data class OpenUrl(
        val urlToGoTo: String,
        override val successIntent: Intent? = null,
        override val failureIntent: Intent? = null,
        override val trackingEvents: List<TrackingEvent> = emptyList(),
    ) : NavigationIntent, Parcelable {

        /**
         * The url is kept and only the two intents are replaced.
         */
        override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
            this.copy(
                successIntent = successIntent,
                failureIntent = failureIntent,
            )

        /**
         * Reads in writer order: url, success intent, failure intent, event count, then the
         * events.
         */
        companion object CREATOR : Parcelable.Creator<OpenUrl> {
            override fun createFromParcel(parcel: Parcel) =
                OpenUrl(
                    urlToGoTo = parcel.readString()!!,
                    successIntent = parcel.readParcelable(OpenUrl::class.java.classLoader),
                    failureIntent = parcel.readParcelable(OpenUrl::class.java.classLoader),
                    trackingEvents = List(parcel.readInt()) {
                        // Each event is asserted non-null, so the list is typed without a cast,
                        // and a null entry in the parcel throws NullPointerException during
                        // reading.
                        parcel.readParcelable(OpenUrl::class.java.classLoader)!!
                    },
                )

            override fun newArray(size: Int): Array<OpenUrl?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The url goes first, so the reader must take a string before the intents.
            parcel.writeString(urlToGoTo)
            parcel.writeParcelable(successIntent, flags)
            parcel.writeParcelable(failureIntent, flags)
            parcel.writeInt(trackingEvents.size)
            trackingEvents.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    /**
     * Every variant must expose both intents; DismissDialog and Tab fix them to null.
     */
    override val successIntent: Intent?
    override val failureIntent: Intent?

    override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent

    // Legacy navigation intents that open settings, a slideshow or a theme.
    sealed interface LegacyNavigationIntent : NavigationIntent {
        @Parcelize
        data class OpenHomeScreen(
            val tabId: String?,
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationIntent {
            /**
             * Returns a copy that keeps tabId and the events.
             */
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent {
                return copy(
                    successIntent = successIntent,
                    failureIntent = failureIntent,
                )
            }
        }

        /**
         * Generated parcel code writes success intent, failure intent and events in constructor
         * order.
         */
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

        data class OpenLiveMatches(
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationIntent, Parcelable {
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
                copy(successIntent = successIntent, failureIntent = failureIntent)

            /**
             * Zero: no file descriptors are written.
             */
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                parcel: Parcel,
                flags: Int,
            ) {
                // Layout: success intent, failure intent, event count, then each event.
                // Creator.createFromParcel reads these in the same order.
                parcel.writeParcelable(successIntent, flags)
                parcel.writeParcelable(failureIntent, flags)
                parcel.writeInt(trackingEvents.size)
                trackingEvents.forEach { event ->
                    parcel.writeParcelable(event, flags)
                }
            }

            /**
             * Builds an OpenLiveMatches by replaying the writer's order field by field.
             */
            class Creator : Parcelable.Creator<OpenLiveMatches> {
                override fun createFromParcel(parcel: Parcel): OpenLiveMatches {
                    val successIntent = parcel.readParcelable<Intent>(OpenLiveMatches::class.java.classLoader)
                    val failureIntent = parcel.readParcelable<Intent>(OpenLiveMatches::class.java.classLoader)
                    val trackingEventCount = parcel.readInt()
                    // The list is presized to the count and typed as nullable so it can accept
                    // readParcelable's nullable result directly.
                    val trackingEvents = ArrayList<TrackingEvent?>(trackingEventCount)
                    repeat(trackingEventCount) {
                        trackingEvents.add(parcel.readParcelable<TrackingEvent>(OpenLiveMatches::class.java.classLoader))
                    }
                    // Unchecked cast from the nullable-element list; nothing is verified at
                    // runtime.
                    @Suppress("UNCHECKED_CAST")
                    return OpenLiveMatches(successIntent, failureIntent, trackingEvents as List<TrackingEvent>)
                }

                override fun newArray(size: Int): Array<OpenLiveMatches?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpenLiveMatches> = Creator()
            }
        }

        /**
         * Eleven payload fields plus the three shared ones. The parcel holds the payload first, in
         * declaration order, then the intents, then the count and events.
         */
        data class OpenPodcast(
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
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationIntent, Parcelable {
            /**
             * All podcast fields, including both dates, are carried into the copy unchanged.
             */
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
                copy(successIntent = successIntent, failureIntent = failureIntent)

            override fun describeContents(): Int = 0

            override fun writeToParcel(
                parcel: Parcel,
                flags: Int,
            ) {
                // writeString accepts null, which lets the nullable audioId and audioType use it.
                // The reader keeps those two as nullable and asserts every other string non-null.
                parcel.writeString(id)
                parcel.writeString(audioId)
                parcel.writeString(audioType)
                parcel.writeString(title)
                parcel.writeString(audioUrl)
                parcel.writeString(shareUrl)
                // Both dates go through Java serialization, so the reader gets them back as
                // Serializable and casts each one to Date.
                parcel.writeSerializable(createdAt)
                parcel.writeSerializable(updatedAt)
                // duration is written as a long, so the reader must use readLong at this position;
                // readInt would misalign every later field.
                parcel.writeLong(duration)
                parcel.writeString(thumbnailId)
                parcel.writeString(thumbnailTitle)
                parcel.writeParcelable(successIntent, flags)
                parcel.writeParcelable(failureIntent, flags)
                parcel.writeInt(trackingEvents.size)
                trackingEvents.forEach { event ->
                    parcel.writeParcelable(event, flags)
                }
            }

            class Creator : Parcelable.Creator<OpenPodcast> {
                override fun createFromParcel(parcel: Parcel): OpenPodcast {
                    // The !! throws NullPointerException if a required string arrives as null,
                    // which stops construction before the remaining fields are read.
                    val id = parcel.readString()!!
                    val audioId = parcel.readString()
                    val audioType = parcel.readString()
                    val title = parcel.readString()!!
                    val audioUrl = parcel.readString()!!
                    val shareUrl = parcel.readString()!!
                    // A null or non-Date value here fails the cast to the non-null Date type and
                    // throws.
                    val createdAt = parcel.readSerializable() as Date
                    val updatedAt = parcel.readSerializable() as Date
                    val duration = parcel.readLong()
                    val thumbnailId = parcel.readString()!!
                    val thumbnailTitle = parcel.readString()!!
                    val successIntent = parcel.readParcelable<Intent>(OpenPodcast::class.java.classLoader)
                    val failureIntent = parcel.readParcelable<Intent>(OpenPodcast::class.java.classLoader)
                    // The count read here decides how many events follow the two intents.
                    val trackingEventCount = parcel.readInt()
                    val trackingEvents = ArrayList<TrackingEvent?>(trackingEventCount)
                    repeat(trackingEventCount) {
                        trackingEvents.add(parcel.readParcelable<TrackingEvent>(OpenPodcast::class.java.classLoader))
                    }
                    // Unchecked cast of the nullable-element list to List<TrackingEvent>.
                    @Suppress("UNCHECKED_CAST")
                    return OpenPodcast(
                        id,
                        audioId,
                        audioType,
                        title,
                        audioUrl,
                        shareUrl,
                        createdAt,
                        updatedAt,
                        duration,
                        thumbnailId,
                        thumbnailTitle,
                        successIntent,
                        failureIntent,
                        trackingEvents as List<TrackingEvent>,
                    )
                }

                override fun newArray(size: Int): Array<OpenPodcast?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpenPodcast> = Creator()
            }
        }

        /**
         * Carries no payload; its layout is the shared one of two intents, a count and events.
         */
        data class OpenSettings(
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationIntent {
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
                copy(successIntent = successIntent, failureIntent = failureIntent)

            override fun describeContents(): Int = 0

            /**
             * A list of three events writes the two intents, then 3, then three parcelables.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(successIntent, flags)
                parcel.writeParcelable(failureIntent, flags)
                parcel.writeInt(trackingEvents.size)
                trackingEvents.forEach { parcel.writeParcelable(it, flags) }
            }

            class Creator : Parcelable.Creator<OpenSettings> {
                override fun createFromParcel(parcel: Parcel): OpenSettings {
                    val successIntent =
                        parcel.readParcelable<Intent>(OpenSettings::class.java.classLoader)
                    val failureIntent =
                        parcel.readParcelable<Intent>(OpenSettings::class.java.classLoader)
                    // Suppresses the cast warning for the list built just below.
                    @Suppress("UNCHECKED_CAST")
                    val trackingEvents = List(parcel.readInt()) {
                        parcel.readParcelable<TrackingEvent>(OpenSettings::class.java.classLoader)
                    } as List<TrackingEvent>
                    return OpenSettings(successIntent, failureIntent, trackingEvents = trackingEvents)
                }

                override fun newArray(size: Int): Array<OpenSettings?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpenSettings> = Creator()
            }
        }

        /**
         * Marked deprecated. The numeric id and position precede the shared fields in the parcel.
         */
        @Deprecated("legacy SlideShowActivity")
        data class OpenSlideshow(
            val slideshowId: Long,
            val position: Int,
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationIntent {
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
                copy(successIntent = successIntent, failureIntent = failureIntent)

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Order and width matter here. For example, slideshowId 42 and position 3 are
                // written as a long 42 followed by an int 3, and the reader must call readLong and
                // then readInt.
                parcel.writeLong(slideshowId)
                parcel.writeInt(position)
                parcel.writeParcelable(successIntent, flags)
                parcel.writeParcelable(failureIntent, flags)
                parcel.writeInt(trackingEvents.size)
                trackingEvents.forEach { parcel.writeParcelable(it, flags) }
            }

            class Creator : Parcelable.Creator<OpenSlideshow> {
                override fun createFromParcel(parcel: Parcel): OpenSlideshow {
                    // Reads the long id and int position first, matching writeToParcel.
                    val slideshowId = parcel.readLong()
                    val position = parcel.readInt()
                    val successIntent =
                        parcel.readParcelable<Intent>(OpenSlideshow::class.java.classLoader)
                    val failureIntent =
                        parcel.readParcelable<Intent>(OpenSlideshow::class.java.classLoader)
                    @Suppress("UNCHECKED_CAST")
                    val trackingEvents = List(parcel.readInt()) {
                        parcel.readParcelable<TrackingEvent>(OpenSlideshow::class.java.classLoader)
                    } as List<TrackingEvent>
                    return OpenSlideshow(
                        slideshowId = slideshowId,
                        position = position,
                        successIntent = successIntent,
                        failureIntent = failureIntent,
                        trackingEvents = trackingEvents,
                    )
                }
                override fun newArray(size: Int): Array<OpenSlideshow?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpenSlideshow> = Creator()
            }
        }

        /**
         * Carries only the shared fields and follows the same layout as OpenSettings.
         */
        data class OpenTheme(
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationIntent {
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
                copy(successIntent = successIntent, failureIntent = failureIntent)

            override fun describeContents(): Int = 0

            /**
             * The writer order must stay in step with Creator.createFromParcel below.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(successIntent, flags)
                parcel.writeParcelable(failureIntent, flags)
                parcel.writeInt(trackingEvents.size)
                trackingEvents.forEach { parcel.writeParcelable(it, flags) }
            }

            class Creator : Parcelable.Creator<OpenTheme> {
                override fun createFromParcel(parcel: Parcel): OpenTheme {
                    val successIntent =
                        parcel.readParcelable<Intent>(OpenTheme::class.java.classLoader)
                    val failureIntent =
                        parcel.readParcelable<Intent>(OpenTheme::class.java.classLoader)
                    @Suppress("UNCHECKED_CAST")
                    val trackingEvents = List(parcel.readInt()) {
                        parcel.readParcelable<TrackingEvent>(OpenTheme::class.java.classLoader)
                    } as List<TrackingEvent>
                    return OpenTheme(successIntent, failureIntent, trackingEvents = trackingEvents)
                }
                override fun newArray(size: Int): Array<OpenTheme?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpenTheme> = Creator()
            }
        }

        /**
         * Fourteen payload fields. Nullable strings are written directly, booleans as ints, the
         * optional Int behind a presence flag, and the image as a nullable parcelable.
         */
        data class OpenVideo(
            val id: String,
            val title: String?,
            val thumbnailMedia: Image?,
            val url: String,
            val relatedPlaylist: String?,
            val isLivestream: Boolean,
            val shareUrl: String?,
            val adSectionName: String?,
            val commentCount: Int?,
            val nuJijUrl: String?,
            val isAdsDisabled: Boolean,
            val duration: Long,
            val jwVideoId: String?,
            val jwUrlJson: String,
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>
        ) : LegacyNavigationIntent {
            /**
             * Every video field is carried over and only the two intents change.
             */
            override fun copyWithIntents(
                successIntent: Intent?,
                failureIntent: Intent?
            ): Intent = copy(
                successIntent = successIntent,
                failureIntent = failureIntent
            )

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(id)
                out.writeString(title)
                // A null passes through as null.
                out.writeParcelable(thumbnailMedia, flags)
                out.writeString(url)
                out.writeString(relatedPlaylist)
                // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
                out.writeInt(if (isLivestream) 1 else 0)
                out.writeString(shareUrl)
                out.writeString(adSectionName)
                // Presence flag first, then the value; a lone 0 marks null
                out.writeInt(commentCount?.let {
                    // This runs while the outer writeInt's argument is being evaluated, so the
                    // flag lands first. A commentCount of 5 writes 1 then 5, 0 writes 1 then 0,
                    // and null writes only 0.
                    out.writeInt(1)
                    it
                } ?: 0)
                out.writeString(nuJijUrl)
                out.writeInt(if (isAdsDisabled) 1 else 0)
                out.writeLong(duration)
                out.writeString(jwVideoId)
                // jwUrlJson is non-null, so the reader asserts it with !!.
                out.writeString(jwUrlJson)
                out.writeParcelable(successIntent, flags)
                out.writeParcelable(failureIntent, flags)
                out.writeInt(trackingEvents.size)
                trackingEvents.forEach {
                    out.writeParcelable(it, flags)
                }
            }

            /**
             * DEPRECATION covers the single-argument readParcelable overload used throughout.
             * UNCHECKED_CAST covers the final list cast.
             */
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            class Creator : Parcelable.Creator<OpenVideo> {
                /**
                 * Named arguments are evaluated in the order they appear, which is the writer's
                 * order. For commentCount, reading 1 then 5 yields 5, reading 1 then 0 yields 0,
                 * and a lone 0 yields null.
                 */
                override fun createFromParcel(parcel: Parcel): OpenVideo = OpenVideo(
                    id = parcel.readString()!!,
                    title = parcel.readString(),
                    thumbnailMedia = parcel.readParcelable<Parcelable>(OpenVideo::class.java.classLoader) as Image?,
                    url = parcel.readString()!!,
                    relatedPlaylist = parcel.readString(),
                    isLivestream = parcel.readInt() != 0,
                    shareUrl = parcel.readString(),
                    adSectionName = parcel.readString(),
                    commentCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    nuJijUrl = parcel.readString(),
                    isAdsDisabled = parcel.readInt() != 0,
                    duration = parcel.readLong(),
                    jwVideoId = parcel.readString(),
                    jwUrlJson = parcel.readString()!!,
                    successIntent = parcel.readParcelable<Parcelable>(OpenVideo::class.java.classLoader) as Intent?,
                    failureIntent = parcel.readParcelable<Parcelable>(OpenVideo::class.java.classLoader) as Intent?,
                    trackingEvents = (0 until parcel.readInt()).map {
                        // Reads each event as a Parcelable and casts it to a nullable
                        // TrackingEvent. A different class at this position throws
                        // ClassCastException.
                        parcel.readParcelable<Parcelable>(OpenVideo::class.java.classLoader) as TrackingEvent?
                    } as List<TrackingEvent>
                )

                override fun newArray(size: Int): Array<OpenVideo?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpenVideo> = Creator()
            }
        }

        /**
         * The loading type comes first in the parcel, before the shared fields.
         */
        data class OpenWebView(
            val loadingType: WebViewLoadingType,
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>
        ) : LegacyNavigationIntent {
            override fun copyWithIntents(
                successIntent: Intent?,
                failureIntent: Intent?
            ): Intent = copy(
                successIntent = successIntent,
                failureIntent = failureIntent
            )

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // loadingType is written as a parcelable, so WebViewLoadingType is Parcelable.
                out.writeParcelable(loadingType, flags)
                out.writeParcelable(successIntent, flags)
                out.writeParcelable(failureIntent, flags)
                out.writeInt(trackingEvents.size)
                trackingEvents.forEach {
                    out.writeParcelable(it, flags)
                }
            }

            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            class Creator : Parcelable.Creator<OpenWebView> {
                /**
                 * loadingType is cast to a non-null type, so a null read at this position throws
                 * instead of producing an OpenWebView.
                 */
                override fun createFromParcel(parcel: Parcel): OpenWebView = OpenWebView(
                    loadingType = parcel.readParcelable<Parcelable>(OpenWebView::class.java.classLoader) as WebViewLoadingType,
                    successIntent = parcel.readParcelable<Parcelable>(OpenWebView::class.java.classLoader) as Intent?,
                    failureIntent = parcel.readParcelable<Parcelable>(OpenWebView::class.java.classLoader) as Intent?,
                    trackingEvents = (0 until parcel.readInt()).map {
                        parcel.readParcelable<Parcelable>(OpenWebView::class.java.classLoader) as TrackingEvent?
                    } as List<TrackingEvent>
                )

                override fun newArray(size: Int): Array<OpenWebView?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpenWebView> = Creator()
            }
        }
    }

    sealed interface ExternalNavigationIntent : NavigationIntent {
        /**
         * Layout: url string, success intent, failure intent, event count, then the events.
         */
        data class OpenExternalUrl(
            val url: String,
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : ExternalNavigationIntent, TrackedIntent, UIIntent, Parcelable {
            /**
             * Only the two intents are replaced; url and events carry over.
             */
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent {
                return copy(successIntent = successIntent, failureIntent = failureIntent)
            }

            override fun describeContents(): Int = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(url)
                parcel.writeParcelable(successIntent, flags)
                parcel.writeParcelable(failureIntent, flags)
                parcel.writeInt(trackingEvents.size)
                trackingEvents.forEach { parcel.writeParcelable(it, flags) }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpenExternalUrl> = object : Parcelable.Creator<OpenExternalUrl> {
                    // Events are read back as written, null entries included.
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(parcel: Parcel): OpenExternalUrl {
                        // The url was written first, so it is read first and asserted non-null.
                        val url = parcel.readString()!!
                        val successIntent = parcel.readParcelable<Intent>(OpenExternalUrl::class.java.classLoader)
                        val failureIntent = parcel.readParcelable<Intent>(OpenExternalUrl::class.java.classLoader)
                        // The size is read before the loop, and each iteration consumes exactly
                        // one parcelable.
                        val size = parcel.readInt()
                        val events = ArrayList<TrackingEvent?>(size)
                        for (i in 0 until size) {
                            events.add(parcel.readParcelable<TrackingEvent>(OpenExternalUrl::class.java.classLoader))
                        }
                        return OpenExternalUrl(url, successIntent, failureIntent, events as List<TrackingEvent>)
                    }

                    override fun newArray(size: Int): Array<OpenExternalUrl?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Same layout and reader shape as OpenExternalUrl: url, two intents, then a counted event
         * list.
         */
        data class OpenYouTubeVideo(
            val url: String,
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : ExternalNavigationIntent, TrackedIntent, UIIntent, Parcelable {
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent {
                return copy(successIntent = successIntent, failureIntent = failureIntent)
            }

            override fun describeContents(): Int = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(url)
                parcel.writeParcelable(successIntent, flags)
                parcel.writeParcelable(failureIntent, flags)
                parcel.writeInt(trackingEvents.size)
                trackingEvents.forEach { parcel.writeParcelable(it, flags) }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpenYouTubeVideo> = object : Parcelable.Creator<OpenYouTubeVideo> {
                    // Events are read back as written, null entries included.
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(parcel: Parcel): OpenYouTubeVideo {
                        // Reads the url first; a null string throws here.
                        val url = parcel.readString()!!
                        val successIntent = parcel.readParcelable<Intent>(OpenYouTubeVideo::class.java.classLoader)
                        val failureIntent = parcel.readParcelable<Intent>(OpenYouTubeVideo::class.java.classLoader)
                        // For a listSize of 0, repeat does nothing and the result has no events.
                        val listSize = parcel.readInt()
                        val listEvents = ArrayList<TrackingEvent?>(listSize)
                        repeat(listSize) {
                            listEvents.add(parcel.readParcelable<TrackingEvent>(OpenYouTubeVideo::class.java.classLoader))
                        }
                        return OpenYouTubeVideo(url, successIntent, failureIntent, listEvents as List<TrackingEvent>)
                    }

                    override fun newArray(size: Int): Array<OpenYouTubeVideo?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Stores setting as a parcelable ahead of the shared fields, so SystemSetting is
         * Parcelable.
         */
        data class OpenSystemSetting(
            val setting: SystemSetting,
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : ExternalNavigationIntent, TrackedIntent, UIIntent, Parcelable {
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent {
                return copy(successIntent = successIntent, failureIntent = failureIntent)
            }

            override fun describeContents(): Int = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(setting, flags)
                parcel.writeParcelable(successIntent, flags)
                parcel.writeParcelable(failureIntent, flags)
                parcel.writeInt(trackingEvents.size)
                trackingEvents.forEach { parcel.writeParcelable(it, flags) }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpenSystemSetting> = object : Parcelable.Creator<OpenSystemSetting> {
                    // Events are read back as written, null entries included.
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(parcel: Parcel): OpenSystemSetting {
                        // The setting is asserted non-null, so a missing value throws before the
                        // intents are read.
                        val setting = parcel.readParcelable<SystemSetting>(OpenSystemSetting::class.java.classLoader)!!
                        val successIntent = parcel.readParcelable<Intent>(OpenSystemSetting::class.java.classLoader)
                        val failureIntent = parcel.readParcelable<Intent>(OpenSystemSetting::class.java.classLoader)
                        // Reads the count, then loops that many times, adding one event per step.
                        val size = parcel.readInt()
                        val events = ArrayList<TrackingEvent?>(size)
                        for (i in 0 until size) {
                            events.add(parcel.readParcelable<TrackingEvent>(OpenSystemSetting::class.java.classLoader))
                        }
                        return OpenSystemSetting(setting, successIntent, failureIntent, events as List<TrackingEvent>)
                    }

                    override fun newArray(size: Int): Array<OpenSystemSetting?> = arrayOfNulls(size)
                }
            }
        }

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
             * The shareText and events are kept, and the new intents are swapped in.
             */
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent {
                return copy(
                    successIntent = successIntent,
                    failureIntent = failureIntent,
                )
            }
        }
    }

    /**
     * Reads itself through a secondary Parcel constructor, which CREATOR delegates to, instead of
     * reading inside the creator.
     */
    data class OpenActionMenu(
        val actionMenuId: String,
        override val successIntent: Intent?,
        override val failureIntent: Intent?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationIntent, Parcelable {
        /**
         * Constructor arguments are evaluated left to right, so the id, both intents and then the
         * counted events are read in writer order.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readParcelable(Intent::class.java.classLoader),
            parcel.readParcelable(Intent::class.java.classLoader),
            mutableListOf<TrackingEvent>().also { list ->
                repeat(parcel.readInt()) {
                    // Each event is read with TrackingEvent's class loader and asserted non-null,
                    // so a null entry throws NullPointerException.
                    list += parcel.readParcelable<TrackingEvent>(TrackingEvent::class.java.classLoader)!!
                }
            },
        )

        /**
         * Must stay in step with the secondary constructor: id, success intent, failure intent,
         * count, events.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(actionMenuId)
            parcel.writeParcelable(successIntent, flags)
            parcel.writeParcelable(failureIntent, flags)
            parcel.writeInt(trackingEvents.size)
            trackingEvents.forEach { parcel.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int = 0

        override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent = copy(
            successIntent = successIntent,
            failureIntent = failureIntent,
        )

        /**
         * Named-companion CREATOR whose createFromParcel only forwards to the Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<OpenActionMenu> {
            override fun createFromParcel(parcel: Parcel): OpenActionMenu {
                return OpenActionMenu(parcel)
            }

            override fun newArray(size: Int): Array<OpenActionMenu?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only the shared fields and reads them back through its Parcel constructor, using the
     * same order as writeToParcel below.
     */
    data class Logout(
        override val successIntent: Intent?,
        override val failureIntent: Intent?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationIntent, Parcelable {
        /**
         * Reads the two intents first, then builds the event list from the count that follows
         * them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(Intent::class.java.classLoader),
            parcel.readParcelable(Intent::class.java.classLoader),
            mutableListOf<TrackingEvent>().also { list ->
                repeat(parcel.readInt()) {
                    list += parcel.readParcelable<TrackingEvent>(TrackingEvent::class.java.classLoader)!!
                }
            },
        )

        /**
         * The writer matches the constructor: intents first, then a count and that many events.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(successIntent, flags)
            parcel.writeParcelable(failureIntent, flags)
            parcel.writeInt(trackingEvents.size)
            trackingEvents.forEach { parcel.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int = 0

        override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent = copy(
            successIntent = successIntent,
            failureIntent = failureIntent,
        )

        companion object CREATOR : Parcelable.Creator<Logout> {
            override fun createFromParcel(parcel: Parcel): Logout {
                return Logout(parcel)
            }

            override fun newArray(size: Int): Array<Logout?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries separate success and failure event lists alongside the shared trackingEvents, so its
     * parcel holds three counted lists.
     */
    data class OpenLogin(
        val pipTrackingEvent: PipTrackingEvent,
        val loginHint: String?,
        val successTrackingEvents: List<TrackingEvent>,
        val failureTrackingEvents: List<TrackingEvent>,
        override val successIntent: Intent?,
        override val failureIntent: Intent?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationIntent, Parcelable {
        /**
         * The reads follow writer order. For example, 2 success events and 0 failure events
         * produce: pip event, hint, 2, two events, 0, success intent, failure intent, then the
         * shared count and events.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(PipTrackingEvent::class.java.classLoader)!!,
            parcel.readString(),
            mutableListOf<TrackingEvent>().also { list ->
                repeat(parcel.readInt()) {
                    // The success and failure lists are each preceded by their own count and read
                    // with non-null assertions.
                    list += parcel.readParcelable<TrackingEvent>(TrackingEvent::class.java.classLoader)!!
                }
            },
            mutableListOf<TrackingEvent>().also { list ->
                repeat(parcel.readInt()) {
                    list += parcel.readParcelable<TrackingEvent>(TrackingEvent::class.java.classLoader)!!
                }
            },
            parcel.readParcelable(Intent::class.java.classLoader),
            parcel.readParcelable(Intent::class.java.classLoader),
            mutableListOf<TrackingEvent>().also { list ->
                repeat(parcel.readInt()) {
                    list += parcel.readParcelable<TrackingEvent>(TrackingEvent::class.java.classLoader)!!
                }
            },
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // pipTrackingEvent is read back with !!, so it must be written non-null. loginHint is
            // written with writeString, so it may be null.
            parcel.writeParcelable(pipTrackingEvent, flags)
            parcel.writeString(loginHint)
            parcel.writeInt(successTrackingEvents.size)
            successTrackingEvents.forEach { parcel.writeParcelable(it, flags) }
            parcel.writeInt(failureTrackingEvents.size)
            failureTrackingEvents.forEach { parcel.writeParcelable(it, flags) }
            parcel.writeParcelable(successIntent, flags)
            parcel.writeParcelable(failureIntent, flags)
            parcel.writeInt(trackingEvents.size)
            trackingEvents.forEach { parcel.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int = 0

        /**
         * The copy keeps pipTrackingEvent, loginHint and both outcome event lists, and replaces
         * only the intents.
         */
        override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent = copy(
            successIntent = successIntent,
            failureIntent = failureIntent,
        )

        /**
         * CREATOR delegates to the Parcel constructor, so the read order is defined there.
         */
        companion object CREATOR : Parcelable.Creator<OpenLogin> {
            override fun createFromParcel(parcel: Parcel): OpenLogin {
                return OpenLogin(parcel)
            }

            override fun newArray(size: Int): Array<OpenLogin?> {
                return arrayOfNulls(size)
            }
        }
    }
}
