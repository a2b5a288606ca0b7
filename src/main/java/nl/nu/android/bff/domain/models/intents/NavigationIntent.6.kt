package nl.nu.android.bff.domain.models.intents

import android.os.Parcel
import android.os.Parcelable
import nl.nu.performance.api.client.interfaces.TrackingEvent

interface NavigationIntent : TrackedIntent, UIIntent {
    // Legacy navigation intents that open settings, a slideshow or a theme.
    interface LegacyNavigationIntent : NavigationIntent {
        data class OpenSettings(
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationIntent {
            /**
             * Only the intent pair is replaced; trackingEvents and any other fields carry over
             * unchanged from this instance.
             */
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
                copy(successIntent = successIntent, failureIntent = failureIntent)

            /**
             * Zero means the parcel holds no file descriptors.
             */
            override fun describeContents(): Int = 0

            /**
             * Field order here is the wire format, and createFromParcel must read in exactly this
             * order; adding, removing or reordering a field on one side only shifts every later
             * read.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(successIntent, flags)
                parcel.writeParcelable(failureIntent, flags)
                // The count is written before the events so the reader knows how many
                // readParcelable calls to make.
                parcel.writeInt(trackingEvents.size)
                trackingEvents.forEach { parcel.writeParcelable(it, flags) }
            }

            class Creator : Parcelable.Creator<OpenSettings> {
                override fun createFromParcel(parcel: Parcel): OpenSettings {
                    val successIntent =
                        parcel.readParcelable<Intent>(OpenSettings::class.java.classLoader)
                    val failureIntent =
                        parcel.readParcelable<Intent>(OpenSettings::class.java.classLoader)
                    // The list length is read first, so a count of zero yields an empty list. The
                    // cast only changes the static type: elements are not checked, so a null read
                    // here is not rejected at this point.
                    @Suppress("UNCHECKED_CAST")
                    val trackingEvents = List(parcel.readInt()) {
                        parcel.readParcelable<TrackingEvent>(OpenSettings::class.java.classLoader)
                    } as List<TrackingEvent>
                    return OpenSettings(successIntent, failureIntent, trackingEvents = trackingEvents)
                }

                /**
                 * Array slots start as null; Parcel fills them.
                 */
                override fun newArray(size: Int): Array<OpenSettings?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpenSettings> = Creator()
            }
        }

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

            /**
             * slideshowId and position lead the parcel, so the Creator must read a Long and then
             * an Int before the intents.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(slideshowId)
                parcel.writeInt(position)
                parcel.writeParcelable(successIntent, flags)
                parcel.writeParcelable(failureIntent, flags)
                parcel.writeInt(trackingEvents.size)
                trackingEvents.forEach { parcel.writeParcelable(it, flags) }
            }

            class Creator : Parcelable.Creator<OpenSlideshow> {
                override fun createFromParcel(parcel: Parcel): OpenSlideshow {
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

        data class OpenTheme(
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationIntent {
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
                copy(successIntent = successIntent, failureIntent = failureIntent)

            override fun describeContents(): Int = 0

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

    }
}
