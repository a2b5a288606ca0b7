/*
 * Defines four remote action variants. Each one carries a follow-up action for success and one for
 * failure, plus the tracking events to record. Each variant is a data class that implements
 * Parcelable by hand. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in exactly that order through the CREATOR companion. copyWithActions returns a
 * copy with only the two follow-up actions replaced. ContentChangeAction can also be built from a
 * RemoteActionIntent plus a content id.
 */
package nl.nu.android.bff.domain.models.actions

import android.os.Parcel
import android.os.Parcelable
import nl.nu.android.bff.domain.models.ActionDataType
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * Sealed, so every subtype must be declared in this package and module, and the compiler can check
 * a when over these types for exhaustiveness.
 */
sealed interface RemoteAction : TrackedAction {

    data class ProcessActionFromJsonAction(
        val eventJson: String,
        val blockIdForLegacyReplacement: String?,
        override val successAction: Action? = null,
        override val failureAction: Action? = null,
        override val trackingEvents: List<TrackingEvent>,
    ) : RemoteAction, Parcelable {
        /**
         * Reads the values in the same order that writeToParcel writes them: eventJson, block id,
         * success action, failure action, then the event count followed by the events. Changing
         * the order on one side only would mix up the fields. The !! on eventJson throws if a null
         * string was read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable(ProcessActionFromJsonAction::class.java.classLoader),
            parcel.readParcelable(ProcessActionFromJsonAction::class.java.classLoader),
            mutableListOf<TrackingEvent>().apply {
                // The count comes first, so a count of 0 gives an empty list. For two events the
                // parcel holds 2 followed by two parcelables.
                repeat(parcel.readInt()) {
                    // A null entry would throw here, because the list does not allow null
                    // elements.
                    add(parcel.readParcelable(ProcessActionFromJsonAction::class.java.classLoader)!!)
                }
            },
        )

        /**
         * Uses the data class copy, so the JSON, block id and tracking events stay the same and
         * only the follow-up actions change.
         */
        override fun copyWithActions(
            successAction: Action?,
            failureAction: Action?,
        ): Action = copy(successAction = successAction, failureAction = failureAction)

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(eventJson)
            parcel.writeString(blockIdForLegacyReplacement)
            // A null success or failure action is written as a null marker, and readParcelable in
            // the Parcel constructor turns it back into null.
            parcel.writeParcelable(successAction, flags)
            parcel.writeParcelable(failureAction, flags)
            // The size goes before the elements so the reader knows how many times to loop.
            parcel.writeInt(trackingEvents.size)
            trackingEvents.forEach { parcel.writeParcelable(it, flags) }
        }

        /**
         * Returns 0 because none of the written fields is a file descriptor.
         */
        override fun describeContents(): Int = 0

        /**
         * The companion is named CREATOR so that Android finds the static CREATOR field it needs
         * to rebuild this class from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<ProcessActionFromJsonAction> {
            override fun createFromParcel(parcel: Parcel) = ProcessActionFromJsonAction(parcel)

            /**
             * Android uses this to allocate arrays of this type. The slots stay null until they
             * are filled.
             */
            override fun newArray(size: Int): Array<ProcessActionFromJsonAction?> = arrayOfNulls(size)
        }
    }

    data class RemoteActionIntent(
        val blockIdForLegacyReplacement: String?,
        val actionId: String,
        val actionDataTypes: Set<ActionDataType>,
        override val successAction: Action?,
        override val failureAction: Action?,
        override val trackingEvents: List<TrackingEvent>,
    ) : RemoteAction, Parcelable {
        /**
         * The read order is: nullable block id, actionId (must not be null), data-type count and
         * names, success action, failure action, then event count and events. This matches
         * writeToParcel exactly.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            mutableSetOf<ActionDataType>().apply {
                repeat(parcel.readInt()) {
                    // Data types are rebuilt by constant name. An unknown name makes valueOf throw
                    // IllegalArgumentException, so the enum names the writer used must still
                    // exist.
                    add(ActionDataType.valueOf(parcel.readString()!!))
                }
            },
            parcel.readParcelable(RemoteActionIntent::class.java.classLoader),
            parcel.readParcelable(RemoteActionIntent::class.java.classLoader),
            mutableListOf<TrackingEvent>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(RemoteActionIntent::class.java.classLoader)!!)
                }
            },
        )

        /**
         * Only the follow-up actions are replaced. The action id, data types and tracking events
         * are carried over.
         */
        override fun copyWithActions(
            successAction: Action?,
            failureAction: Action?,
        ): Action = copy(successAction = successAction, failureAction = failureAction)

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(blockIdForLegacyReplacement)
            parcel.writeString(actionId)
            parcel.writeInt(actionDataTypes.size)
            // Writes each data type by name rather than by ordinal, so reordering the enum
            // constants does not affect parcels, but renaming one does.
            actionDataTypes.forEach { parcel.writeString(it.name) }
            parcel.writeParcelable(successAction, flags)
            parcel.writeParcelable(failureAction, flags)
            parcel.writeInt(trackingEvents.size)
            trackingEvents.forEach { parcel.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RemoteActionIntent> {
            override fun createFromParcel(parcel: Parcel) = RemoteActionIntent(parcel)

            override fun newArray(size: Int): Array<RemoteActionIntent?> = arrayOfNulls(size)
        }
    }

    /**
     * Action that changes a piece of content
     *
     * @param contentId Id of the content to change
     * @param actionId Id of the action
     * @param actionDataTypes Data types that belong to the action
     * @param successAction Next action to run when processing the action succeeds
     * @param failureAction Next action to run when processing the action fails
     * @param trackingEvents Events to track when this action is executed
     * */
    data class ContentChangeAction(
        val blockIdForLegacyReplacement: String?,
        val actionId: String,
        val contentId: String,
        val actionDataTypes: Set<ActionDataType>,
        override val successAction: Action?,
        override val failureAction: Action?,
        override val trackingEvents: List<TrackingEvent>,
    ) : RemoteAction, Parcelable {
        /**
         * Builds a content change from an existing intent. Every field is taken from the intent,
         * and only contentId is added.
         */
        constructor(
            remoteActionIntent: RemoteActionIntent,
            contentId: String,
        ) : this(
            remoteActionIntent.blockIdForLegacyReplacement,
            remoteActionIntent.actionId,
            contentId,
            remoteActionIntent.actionDataTypes,
            remoteActionIntent.successAction,
            remoteActionIntent.failureAction,
            remoteActionIntent.trackingEvents,
        )

        /**
         * Same layout as RemoteActionIntent, except that contentId is read third, between actionId
         * and the data-type count.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            mutableSetOf<ActionDataType>().apply {
                // The count comes before the names. Reading into a set removes any duplicates,
                // although the writer iterates a set and so never writes any.
                repeat(parcel.readInt()) {
                    add(ActionDataType.valueOf(parcel.readString()!!))
                }
            },
            parcel.readParcelable(ContentChangeAction::class.java.classLoader),
            parcel.readParcelable(ContentChangeAction::class.java.classLoader),
            mutableListOf<TrackingEvent>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(ContentChangeAction::class.java.classLoader)!!)
                }
            },
        )

        /**
         * Returns a new ContentChangeAction with the new follow-ups. The contentId and all other
         * fields are kept.
         */
        override fun copyWithActions(
            successAction: Action?,
            failureAction: Action?,
        ): Action = copy(successAction = successAction, failureAction = failureAction)

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(blockIdForLegacyReplacement)
            parcel.writeString(actionId)
            // contentId must stay in third position to match the Parcel constructor.
            parcel.writeString(contentId)
            parcel.writeInt(actionDataTypes.size)
            actionDataTypes.forEach { parcel.writeString(it.name) }
            parcel.writeParcelable(successAction, flags)
            parcel.writeParcelable(failureAction, flags)
            parcel.writeInt(trackingEvents.size)
            trackingEvents.forEach { parcel.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ContentChangeAction> {
            override fun createFromParcel(parcel: Parcel) = ContentChangeAction(parcel)

            override fun newArray(size: Int): Array<ContentChangeAction?> = arrayOfNulls(size)
        }
    }

    /**
     * Submit a form
     *
     * @param formId Id of the form
     * @param tagIds Tag ids that belong to the form
     * @param successAction Next action to run when processing the action succeeds
     * @param failureAction Next action to run when processing the action fails
     * @param trackingEvents Events to track when this action is executed
     */
    data class SubmitFormAction(
        val formId: String,
        val blockIdForLegacyReplacement: String?,
        val tagIds: List<Int>,
        override val successAction: Action?,
        override val failureAction: Action?,
        override val trackingEvents: List<TrackingEvent>,
    ) : RemoteAction, Parcelable {
        /**
         * Here formId comes first and must not be null, and the nullable block id comes second.
         * This is the reverse of the other variants, so the order has to be kept per class.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            mutableListOf<Int>().apply {
                // Tag ids are stored as a count followed by plain ints. For example, the list [3,
                // 7] is written as 2, 3, 7 and read back as [3, 7].
                repeat(parcel.readInt()) {
                    add(parcel.readInt())
                }
            },
            parcel.readParcelable(SubmitFormAction::class.java.classLoader),
            parcel.readParcelable(SubmitFormAction::class.java.classLoader),
            mutableListOf<TrackingEvent>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(SubmitFormAction::class.java.classLoader)!!)
                }
            },
        )

        /**
         * Replaces only the success and failure actions. formId, tagIds and the tracking events
         * are kept.
         */
        override fun copyWithActions(
            successAction: Action?,
            failureAction: Action?,
        ): Action = copy(successAction = successAction, failureAction = failureAction)

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(formId)
            parcel.writeString(blockIdForLegacyReplacement)
            parcel.writeInt(tagIds.size)
            // Writes the tags in list order, and the reader rebuilds them in that same order.
            tagIds.forEach { parcel.writeInt(it) }
            parcel.writeParcelable(successAction, flags)
            parcel.writeParcelable(failureAction, flags)
            parcel.writeInt(trackingEvents.size)
            trackingEvents.forEach { parcel.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SubmitFormAction> {
            override fun createFromParcel(parcel: Parcel) = SubmitFormAction(parcel)

            override fun newArray(size: Int): Array<SubmitFormAction?> = arrayOfNulls(size)
        }
    }
}
