package nl.nu.android.bff.domain.models.intents

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import nl.nu.performance.api.client.interfaces.TrackingEvent

sealed interface NavigationIntent : TrackedIntent, UIIntent {
    val successIntent: Intent?
    val failureIntent: Intent?

    fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent

    sealed interface LegacyNavigationIntent : NavigationIntent {

        data class OpenLiveMatches(
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationIntent, Parcelable {
            /**
             * Only the two intents are replaced; the tracking events and other fields are kept as
             * they are.
             */
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
                copy(successIntent = successIntent, failureIntent = failureIntent)

            /**
             * No file descriptors are written, so there are no special contents to report.
             */
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                parcel: Parcel,
                flags: Int,
            ) {
                // Field order here is the wire format that Creator reads back positionally;
                // reordering, adding or removing a write without matching the reader shifts every
                // later read.
                parcel.writeParcelable(successIntent, flags)
                parcel.writeParcelable(failureIntent, flags)
                // The count comes before the events so the reader knows how many to read. An empty
                // list writes 0 and reads back as an empty list.
                parcel.writeInt(trackingEvents.size)
                trackingEvents.forEach { event ->
                    parcel.writeParcelable(event as Parcelable, flags)
                }
            }

            class Creator : Parcelable.Creator<OpenLiveMatches> {
                override fun createFromParcel(parcel: Parcel): OpenLiveMatches {
                    // Passing this class's loader lets app-defined Parcelable types be resolved; a
                    // null intent comes back as null.
                    val successIntent = parcel.readParcelable<Intent>(OpenLiveMatches::class.java.classLoader)
                    val failureIntent = parcel.readParcelable<Intent>(OpenLiveMatches::class.java.classLoader)
                    val trackingEventCount = parcel.readInt()
                    val trackingEvents = ArrayList<TrackingEvent?>(trackingEventCount)
                    repeat(trackingEventCount) {
                        trackingEvents.add(parcel.readParcelable<TrackingEvent>(OpenLiveMatches::class.java.classLoader))
                    }
                    // readParcelable may return null, so the list is built as nullable and cast
                    // without checking any element.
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
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent =
                copy(successIntent = successIntent, failureIntent = failureIntent)

            override fun describeContents(): Int = 0

            override fun writeToParcel(
                parcel: Parcel,
                flags: Int,
            ) {
                parcel.writeString(id)
                parcel.writeString(audioId)
                parcel.writeString(audioType)
                parcel.writeString(title)
                parcel.writeString(audioUrl)
                parcel.writeString(shareUrl)
                // Date is not Parcelable, so it goes through Java serialization and is cast back
                // to Date on read.
                parcel.writeSerializable(createdAt)
                parcel.writeSerializable(updatedAt)
                parcel.writeLong(duration)
                parcel.writeString(thumbnailId)
                parcel.writeString(thumbnailTitle)
                parcel.writeParcelable(successIntent, flags)
                parcel.writeParcelable(failureIntent, flags)
                parcel.writeInt(trackingEvents.size)
                trackingEvents.forEach { event ->
                    parcel.writeParcelable(event as Parcelable, flags)
                }
            }

            class Creator : Parcelable.Creator<OpenPodcast> {
                override fun createFromParcel(parcel: Parcel): OpenPodcast {
                    // The !! reads match properties that are never null when written; only audioId
                    // and audioType may come back null.
                    val id = parcel.readString()!!
                    val audioId = parcel.readString()
                    val audioType = parcel.readString()
                    val title = parcel.readString()!!
                    val audioUrl = parcel.readString()!!
                    val shareUrl = parcel.readString()!!
                    val createdAt = parcel.readSerializable() as Date
                    val updatedAt = parcel.readSerializable() as Date
                    val duration = parcel.readLong()
                    val thumbnailId = parcel.readString()!!
                    val thumbnailTitle = parcel.readString()!!
                    val successIntent = parcel.readParcelable<Intent>(OpenPodcast::class.java.classLoader)
                    // Must stay in the same relative order as writeToParcel: both intents, then
                    // the event count, then exactly that many events.
                    val failureIntent = parcel.readParcelable<Intent>(OpenPodcast::class.java.classLoader)
                    val trackingEventCount = parcel.readInt()
                    val trackingEvents = ArrayList<TrackingEvent?>(trackingEventCount)
                    repeat(trackingEventCount) {
                        trackingEvents.add(parcel.readParcelable<TrackingEvent>(OpenPodcast::class.java.classLoader))
                    }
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
    }
}
