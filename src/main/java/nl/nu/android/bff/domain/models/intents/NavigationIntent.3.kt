package nl.nu.android.bff.domain.models.intents

import android.os.Parcel
import android.os.Parcelable
import nl.nu.performance.api.client.enums.SystemSetting
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * Sealed, so a `when` over navigation intents is exhaustive and must gain a branch whenever a
 * subtype is added.
 */
sealed interface NavigationIntent : TrackedIntent, UIIntent {

    sealed interface ExternalNavigationIntent : NavigationIntent {
        data class OpenExternalUrl(
            val url: String,
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>,
        ) : ExternalNavigationIntent, TrackedIntent, UIIntent, Parcelable {
            /**
             * Replaces only the follow-up intents and keeps url and tracking events as they are.
             */
            override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent {
                return copy(successIntent = successIntent, failureIntent = failureIntent)
            }

            /**
             * Returns 0 because no file descriptors are written.
             */
            override fun describeContents(): Int = 0
            /**
             * This field order is the wire format that CREATOR reads back: url, success intent,
             * failure intent, event count, then each event.
             */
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
                        // Reads must follow writeToParcel's order exactly, or every later field is
                        // misread. url is always written non-null, so a null here means the parcel
                        // was not written by this class.
                        val url = parcel.readString()!!
                        // Using this class's own loader lets app-defined Parcelable types resolve.
                        // The framework's default loader cannot find them.
                        val successIntent = parcel.readParcelable<Intent>(OpenExternalUrl::class.java.classLoader)
                        val failureIntent = parcel.readParcelable<Intent>(OpenExternalUrl::class.java.classLoader)
                        // The count written before the events tells the reader how many to read.
                        // An empty list writes 0 and reads none, and a negative count makes the
                        // ArrayList constructor throw.
                        val size = parcel.readInt()
                        val events = ArrayList<TrackingEvent?>(size)
                        for (i in 0 until size) {
                            events.add(parcel.readParcelable<TrackingEvent>(OpenExternalUrl::class.java.classLoader))
                        }
                        return OpenExternalUrl(url, successIntent, failureIntent, events as List<TrackingEvent>)
                    }

                    // Required by the Creator contract. The slots stay null until the caller fills
                    // them.
                    override fun newArray(size: Int): Array<OpenExternalUrl?> = arrayOfNulls(size)
                }
            }
        }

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
            /**
             * Same wire format as OpenExternalUrl, which the CREATOR below mirrors field by field.
             */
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
                        val url = parcel.readString()!!
                        val successIntent = parcel.readParcelable<Intent>(OpenYouTubeVideo::class.java.classLoader)
                        val failureIntent = parcel.readParcelable<Intent>(OpenYouTubeVideo::class.java.classLoader)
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
            /**
             * Here setting takes the url's place as the first field, so the reader must take it
             * first.
             */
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
                        // setting is never written as null, so the assertion holds for any parcel
                        // this class wrote.
                        val setting = parcel.readParcelable<SystemSetting>(OpenSystemSetting::class.java.classLoader)!!
                        val successIntent = parcel.readParcelable<Intent>(OpenSystemSetting::class.java.classLoader)
                        val failureIntent = parcel.readParcelable<Intent>(OpenSystemSetting::class.java.classLoader)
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
    }

}
