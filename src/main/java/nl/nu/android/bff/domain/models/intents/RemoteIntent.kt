/*
 * RemoteIntent groups four tracked intents that can be sent through an Android Parcel. Each one
 * carries optional success and failure follow-up intents and a list of tracking events. Each
 * variant's writeToParcel writes its fields in a fixed order, and its nested Creator, published
 * through the static CREATOR field, reads them back in exactly that order. copyWithIntents swaps
 * only the two follow-ups, and ContentChangeIntent can be built from a RemoteActionIntent plus a
 * content id.
 */
package nl.nu.android.bff.domain.models.intents

import android.os.Parcel
import android.os.Parcelable
import nl.nu.android.bff.domain.models.ActionDataType
import nl.nu.performance.api.client.interfaces.TrackingEvent

sealed interface RemoteIntent : TrackedIntent {

    /**
     * Holds the same fields as RemoteActionIntent plus contentId, so its parcel layout is
     * RemoteActionIntent's layout with contentId inserted after actionId.
     */
    data class ContentChangeIntent(
        val blockIdForLegacyReplacement: String?,
        val actionId: String,
        val contentId: String,
        val actionDataTypes: Set<ActionDataType>,
        override val successIntent: Intent?,
        override val failureIntent: Intent?,
        override val trackingEvents: List<TrackingEvent>,
    ) : RemoteIntent {

        /**
         * Takes every field of the given RemoteActionIntent unchanged and adds only the contentId
         * passed in.
         */
        constructor(remoteActionIntent: RemoteActionIntent, contentId: String) : this(
            blockIdForLegacyReplacement = remoteActionIntent.blockIdForLegacyReplacement,
            actionId = remoteActionIntent.actionId,
            contentId = contentId,
            actionDataTypes = remoteActionIntent.actionDataTypes,
            successIntent = remoteActionIntent.successIntent,
            failureIntent = remoteActionIntent.failureIntent,
            trackingEvents = remoteActionIntent.trackingEvents,
        )

        /**
         * The data-class copy keeps every other field and replaces both follow-ups, so passing
         * null for one of them removes it from the result.
         */
        override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent {
            return copy(successIntent = successIntent, failureIntent = failureIntent)
        }

        /**
         * Returns 0 because none of the written fields are file descriptors or other special
         * parcel objects.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes, in this order: block id, action id, content id, the type count followed by the
         * type names, success, failure, then the event count followed by the events.
         * createFromParcel must read in the same sequence, or every later field is misread.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(blockIdForLegacyReplacement)
            parcel.writeString(actionId)
            parcel.writeString(contentId)

            // The count prefix tells the reader how many names follow. For example, a set of two
            // types writes 2 and then the two names.
            parcel.writeInt(actionDataTypes.size)
            // Enum values are stored by name and restored with valueOf. A parcel holding a name
            // that no longer matches any ActionDataType constant throws IllegalArgumentException
            // when it is read.
            actionDataTypes.forEach { parcel.writeString(it.name) }

            // A null follow-up is still written, as a null marker, so readParcelable returns null
            // for it and the fields that follow stay aligned.
            parcel.writeParcelable(successIntent, flags)
            parcel.writeParcelable(failureIntent, flags)

            parcel.writeInt(trackingEvents.size)
            trackingEvents.forEach { parcel.writeParcelable(it, flags) }
        }

        class Creator : Parcelable.Creator<ContentChangeIntent> {
            /**
             * The suppression covers the cast from the list built out of nullable readParcelable
             * results to List<TrackingEvent>.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ContentChangeIntent {
                // The non-null assertions rely on writeToParcel having written non-null actionId
                // and contentId. toSet turns the read names back into a set; no duplicates arise
                // because they were written from a set.
                return ContentChangeIntent(
                    blockIdForLegacyReplacement = parcel.readString(),
                    actionId = parcel.readString()!!,
                    contentId = parcel.readString()!!,
                    actionDataTypes = List(parcel.readInt()) { ActionDataType.valueOf(parcel.readString()!!) }.toSet(),
                    successIntent = parcel.readParcelable(ContentChangeIntent::class.java.classLoader),
                    failureIntent = parcel.readParcelable(ContentChangeIntent::class.java.classLoader),
                    trackingEvents = List(parcel.readInt()) {
                        // This class's class loader is used to resolve the concrete TrackingEvent
                        // and Intent classes stored in the parcel.
                        parcel.readParcelable<TrackingEvent>(ContentChangeIntent::class.java.classLoader)
                    } as List<TrackingEvent>,
                )
            }

            /**
             * Required by Parcelable.Creator; it returns an empty array of the requested size for
             * the platform to fill.
             */
            override fun newArray(size: Int): Array<ContentChangeIntent?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField makes CREATOR a real static field, which Android's parcel unmarshalling
             * looks up by that exact name.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ContentChangeIntent> = Creator()
        }
    }

    /**
     * Carries a raw event JSON string instead of an action id. Its follow-ups default to null, so
     * callers may leave them out.
     */
    data class ProcessActionFromJsonIntent(
        val eventJson: String,
        val blockIdForLegacyReplacement: String?,
        override val successIntent: Intent? = null,
        override val failureIntent: Intent? = null,
        override val trackingEvents: List<TrackingEvent>,
    ) : RemoteIntent {
        /**
         * In this layout eventJson comes first, then block id, success, failure and the counted
         * events. The Creator below mirrors this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(eventJson)
            parcel.writeString(blockIdForLegacyReplacement)
            parcel.writeParcelable(successIntent, flags)
            parcel.writeParcelable(failureIntent, flags)
            parcel.writeInt(trackingEvents.size)
            trackingEvents.forEach { parcel.writeParcelable(it, flags) }
        }

        override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent {
            return copy(successIntent = successIntent, failureIntent = failureIntent)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<ProcessActionFromJsonIntent> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ProcessActionFromJsonIntent {
                // Reads in the same order as writeToParcel above. eventJson is asserted non-null
                // because the property type is non-null.
                return ProcessActionFromJsonIntent(
                    eventJson = parcel.readString()!!,
                    blockIdForLegacyReplacement = parcel.readString(),
                    successIntent = parcel.readParcelable(ProcessActionFromJsonIntent::class.java.classLoader),
                    failureIntent = parcel.readParcelable(ProcessActionFromJsonIntent::class.java.classLoader),
                    trackingEvents = List(parcel.readInt()) {
                        parcel.readParcelable<TrackingEvent>(ProcessActionFromJsonIntent::class.java.classLoader)
                    } as List<TrackingEvent>,
                )
            }

            override fun newArray(size: Int): Array<ProcessActionFromJsonIntent?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProcessActionFromJsonIntent> = Creator()
        }
    }

    /**
     * The source type for ContentChangeIntent's secondary constructor, so a field added here would
     * also have to be carried over there.
     */
    data class RemoteActionIntent(
        val blockIdForLegacyReplacement: String?,
        val actionId: String,
        val actionDataTypes: Set<ActionDataType>,
        override val successIntent: Intent?,
        override val failureIntent: Intent?,
        override val trackingEvents: List<TrackingEvent>,
    ) : RemoteIntent {

        override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent {
            return copy(successIntent = successIntent, failureIntent = failureIntent)
        }

        override fun describeContents(): Int = 0

        /**
         * Same layout as ContentChangeIntent but without the contentId entry: block id, action id,
         * counted type names, success, failure, counted events.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(blockIdForLegacyReplacement)
            parcel.writeString(actionId)
            parcel.writeInt(actionDataTypes.size)
            actionDataTypes.forEach { parcel.writeString(it.name) }
            parcel.writeParcelable(successIntent, flags)
            parcel.writeParcelable(failureIntent, flags)
            parcel.writeInt(trackingEvents.size)
            trackingEvents.forEach { parcel.writeParcelable(it, flags) }
        }

        class Creator : Parcelable.Creator<RemoteActionIntent> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): RemoteActionIntent {
                // Field reads follow the writeToParcel order exactly, and enum names are turned
                // back into ActionDataType through valueOf.
                return RemoteActionIntent(
                    blockIdForLegacyReplacement = parcel.readString(),
                    actionId = parcel.readString()!!,
                    actionDataTypes = List(parcel.readInt()) { ActionDataType.valueOf(parcel.readString()!!) }.toSet(),
                    successIntent = parcel.readParcelable(RemoteActionIntent::class.java.classLoader),
                    failureIntent = parcel.readParcelable(RemoteActionIntent::class.java.classLoader),
                    trackingEvents = List(parcel.readInt()) {
                        parcel.readParcelable<TrackingEvent>(RemoteActionIntent::class.java.classLoader)
                    } as List<TrackingEvent>,
                )
            }

            override fun newArray(size: Int): Array<RemoteActionIntent?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RemoteActionIntent> = Creator()
        }
    }

    /**
     * Identifies a form by formId and carries a list of integer tag ids; unlike actionDataTypes,
     * this list keeps its order and any duplicates.
     */
    data class SubmitFormIntent(
        val formId: String,
        val blockIdForLegacyReplacement: String?,
        val tagIds: List<Int>,
        override val successIntent: Intent?,
        override val failureIntent: Intent?,
        override val trackingEvents: List<TrackingEvent>,
    ) : RemoteIntent {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(formId)
            parcel.writeString(blockIdForLegacyReplacement)
            // Tag ids are written as a count followed by each int. For example, [3, 7] writes 2,
            // then 3, then 7.
            parcel.writeInt(tagIds.size)
            tagIds.forEach { parcel.writeInt(it) }
            parcel.writeParcelable(successIntent, flags)
            parcel.writeParcelable(failureIntent, flags)
            parcel.writeInt(trackingEvents.size)
            trackingEvents.forEach { parcel.writeParcelable(it, flags) }
        }

        override fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent {
            return copy(successIntent = successIntent, failureIntent = failureIntent)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<SubmitFormIntent> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SubmitFormIntent {
                return SubmitFormIntent(
                    formId = parcel.readString()!!,
                    blockIdForLegacyReplacement = parcel.readString(),
                    tagIds = List(parcel.readInt()) { parcel.readInt() },
                    successIntent = parcel.readParcelable(SubmitFormIntent::class.java.classLoader),
                    failureIntent = parcel.readParcelable(SubmitFormIntent::class.java.classLoader),
                    trackingEvents = List(parcel.readInt()) {
                        parcel.readParcelable<TrackingEvent>(SubmitFormIntent::class.java.classLoader)
                    } as List<TrackingEvent>,
                )
            }

            override fun newArray(size: Int): Array<SubmitFormIntent?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubmitFormIntent> = Creator()
        }
    }
}
