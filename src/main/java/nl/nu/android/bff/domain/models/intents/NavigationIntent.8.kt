package nl.nu.android.bff.domain.models.intents

import android.os.Parcel
import android.os.Parcelable
import nl.nu.performance.api.client.interfaces.TrackingEvent
import nl.nu.performance.api.client.objects.PipTrackingEvent

/**
 * Each variant carries optional success and failure follow-up intents plus tracking events, and
 * parcels itself field by field.
 */
sealed interface NavigationIntent : TrackedIntent, UIIntent {

    data class OpenActionMenu(
        val actionMenuId: String,
        override val successIntent: Intent?,
        override val failureIntent: Intent?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationIntent, Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
         * shifts every later read onto the wrong bytes.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readParcelable(Intent::class.java.classLoader),
            parcel.readParcelable(Intent::class.java.classLoader),
            mutableListOf<TrackingEvent>().also { list ->
                repeat(parcel.readInt()) {
                    // Elements come from a non-null list, so this assertion only fails on a parcel
                    // that does not match this layout.
                    list += parcel.readParcelable<TrackingEvent>(TrackingEvent::class.java.classLoader)!!
                }
            },
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(actionMenuId)
            // A null intent is written as a null marker and read back as null, so both follow-up
            // intents stay optional.
            parcel.writeParcelable(successIntent, flags)
            parcel.writeParcelable(failureIntent, flags)
            // Lists are stored as a count followed by the elements. For example, two events write
            // 2 and then two parcelables, and an empty list writes just 0.
            parcel.writeInt(trackingEvents.size)
            trackingEvents.forEach { parcel.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int = 0

        /**
         * Only the two follow-up intents change. The menu id and tracking events carry over into
         * the copy.
         */
        override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent = copy(
            successIntent = successIntent,
            failureIntent = failureIntent,
        )

        /**
         * Android looks up a static field named CREATOR to rebuild the object, which is why the
         * companion has that name.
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

    data class Logout(
        override val successIntent: Intent?,
        override val failureIntent: Intent?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationIntent, Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(Intent::class.java.classLoader),
            parcel.readParcelable(Intent::class.java.classLoader),
            mutableListOf<TrackingEvent>().also { list ->
                repeat(parcel.readInt()) {
                    list += parcel.readParcelable<TrackingEvent>(TrackingEvent::class.java.classLoader)!!
                }
            },
        )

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
         * The three event lists are read back as success, failure, then general, matching the
         * write order. Each has its own count.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(PipTrackingEvent::class.java.classLoader)!!,
            parcel.readString(),
            mutableListOf<TrackingEvent>().also { list ->
                repeat(parcel.readInt()) {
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
            parcel.writeParcelable(pipTrackingEvent, flags)
            // loginHint may be null. writeString records that, and readString returns null again.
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

        override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent = copy(
            successIntent = successIntent,
            failureIntent = failureIntent,
        )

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
