package nl.nu.android.bff.domain.models.actions

import android.os.Parcel
import android.os.Parcelable
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.performance.api.client.interfaces.TrackingEvent

sealed interface NavigationAction : TrackedAction, UIAction {

    sealed interface BFFNavigationAction : NavigationAction {

        data class ToScreenByLoadingType(
            val loadingType: ScreenLoadingType,
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
            val presentationMode: BffPresentationMode?,
        ) : BFFNavigationAction, Parcelable {
            /**
             * Only the two follow-up actions are replaced; every other field, tracking events
             * included, is kept.
             */
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                copy(successAction = successAction, failureAction = failureAction)

            companion object {
                // Android looks up CREATOR as a static field; @JvmField exposes it as one instead
                // of a companion getter.
                @JvmField
                val CREATOR: Parcelable.Creator<ToScreenByLoadingType> =
                    object : Parcelable.Creator<ToScreenByLoadingType> {
                        // readParcelable returns a nullable type, so the built list is cast back
                        // to List<TrackingEvent> to match the constructor.
                        @Suppress("UNCHECKED_CAST")
                        override fun createFromParcel(source: Parcel) = ToScreenByLoadingType(
                            source.readParcelable(ToScreenByLoadingType::class.java.classLoader)!!,
                            source.readParcelable(ToScreenByLoadingType::class.java.classLoader),
                            source.readParcelable(ToScreenByLoadingType::class.java.classLoader),
                            List(source.readInt()) {
                                source.readParcelable<TrackingEvent>(ToScreenByLoadingType::class.java.classLoader)
                            } as List<TrackingEvent>,
                            if (source.readInt() == 0) null else BffPresentationMode.valueOf(source.readString()!!),
                        )

                        override fun newArray(size: Int): Array<ToScreenByLoadingType?> =
                            arrayOfNulls(size)
                    }
            }

            /**
             * No file descriptors are written, so no content flags are reported.
             */
            override fun describeContents() = 0

            /**
             * Fields are written in the exact order createFromParcel reads them: loading type,
             * success, failure, event count, events, then mode. Any reordering here must be
             * mirrored there.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                // The reader applies !! to this value, which holds only because loadingType is
                // non-null.
                writeParcelable(loadingType, flags)
                writeParcelable(successAction, flags)
                writeParcelable(failureAction, flags)
                // The count is written before the events so the reader knows how many to read; an
                // empty list writes just 0.
                writeInt(trackingEvents.size)
                trackingEvents.forEach { writeParcelable(it, flags) }
                // The presentation mode goes out as a presence flag (1 or 0) and then its enum
                // name, because the reader checks the flag before calling valueOf. Renaming a
                // constant makes valueOf throw for parcels written under the old name.
                if (presentationMode != null) {
                    writeInt(1)
                    writeString(presentationMode.name)
                } else {
                    writeInt(0)
                }
            }
        }
    }

    data class DismissScreen(
        override val successAction: Action?,
        override val failureAction: Action?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationAction, Parcelable {
        override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
            copy(successAction = successAction, failureAction = failureAction)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DismissScreen> =
                object : Parcelable.Creator<DismissScreen> {
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(source: Parcel) = DismissScreen(
                        successAction = source.readParcelable(DismissScreen::class.java.classLoader),
                        failureAction = source.readParcelable(DismissScreen::class.java.classLoader),
                        trackingEvents = List(source.readInt()) {
                            source.readParcelable<TrackingEvent>(DismissScreen::class.java.classLoader)
                        } as List<TrackingEvent>,
                    )

                    override fun newArray(size: Int): Array<DismissScreen?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0

        /**
         * Same order as the reader: success, failure, event count, events.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeParcelable(successAction, flags)
            writeParcelable(failureAction, flags)
            writeInt(trackingEvents.size)
            trackingEvents.forEach { writeParcelable(it, flags) }
        }
    }

    sealed interface ExternalNavigationAction : NavigationAction {

        data class OpenExternalUrl(
            val url: String,
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : ExternalNavigationAction, Parcelable {
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                copy(successAction = successAction, failureAction = failureAction)

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpenExternalUrl> =
                    object : Parcelable.Creator<OpenExternalUrl> {
                        @Suppress("UNCHECKED_CAST")
                        override fun createFromParcel(source: Parcel) = OpenExternalUrl(
                            url = source.readString()!!,
                            successAction = source.readParcelable(OpenExternalUrl::class.java.classLoader),
                            failureAction = source.readParcelable(OpenExternalUrl::class.java.classLoader),
                            trackingEvents = List(source.readInt()) {
                                source.readParcelable<TrackingEvent>(OpenExternalUrl::class.java.classLoader)
                            } as List<TrackingEvent>,
                        )

                        override fun newArray(size: Int): Array<OpenExternalUrl?> =
                            arrayOfNulls(size)
                    }
            }

            override fun describeContents() = 0

            /**
             * The URL is written first because createFromParcel reads it before the actions.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(url)
                writeParcelable(successAction, flags)
                writeParcelable(failureAction, flags)
                writeInt(trackingEvents.size)
                trackingEvents.forEach { writeParcelable(it, flags) }
            }
        }
    }
}
