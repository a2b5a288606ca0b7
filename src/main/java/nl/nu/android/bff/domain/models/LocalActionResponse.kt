/*
 * Models the result of an action handled on the device as a sealed, parcelable hierarchy, so a
 * result can be passed in a Parcel and matched exhaustively with when. Results are a plain
 * completion, a follow-up Action, or a nested family that changes the current screen through block
 * edits, a full replacement, a snackbar or a group of several responses.
 */
package nl.nu.android.bff.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.screen.ScreenEntity
import nl.nu.performance.api.client.enums.MessageBubbleActionResponseStatus
import nl.nu.performance.api.client.enums.ScreenPresentationStyle

/**
 * Every variant overrides isSuccessful as a primary-constructor property, so callers can read it
 * without knowing the variant and Parcelize writes it to the parcel.
 */
sealed interface LocalActionResponse : Parcelable{
    val isSuccessful: Boolean

    /**
     * An action has been completed, that doesn't expect a response
     */
    @Parcelize
    data class Completed(override val isSuccessful: Boolean) : LocalActionResponse, Parcelable

    /**
     * An action has been completed, that expects a response
     */
    @Parcelize
    data class NextIntentResponseLocal(val action: Action, override val isSuccessful: Boolean) :
        LocalActionResponse,
        Parcelable


    /**
     * The result of the action is modifications, that has to be applied to the current [ScreenEntity]
     */
    sealed interface ScreenModificationLocalActionResponse : LocalActionResponse {
        /**
         * The list lets one response carry several block edits, and nothing here stops it from
         * being empty.
         */
        @Parcelize
        data class BlockModificationLocalActionResponse(
            val modifications: List<BlockModification>,
            override val isSuccessful: Boolean
        ) : ScreenModificationLocalActionResponse,
            Parcelable {
            /**
             * Because the parameter is non-null, listOfNotNull always yields a one-element list.
             */
            constructor(modification: BlockModification, isSuccessful: Boolean) : this(
                listOfNotNull(modification),
                isSuccessful
            )
        }

        /**
         * presentationStyle is nullable, so a replacement may arrive without a style.
         */
        @Parcelize
        data class ScreenReplacementLocalActionResponse(
            val newScreen: ScreenEntity,
            val presentationStyle: ScreenPresentationStyle?,
            override val isSuccessful: Boolean
        ) : ScreenModificationLocalActionResponse, Parcelable

        /**
         * buttonText is required even when buttonAction is null, and the follow-up is kept as a
         * NextIntentResponseLocal rather than a bare Action.
         */
        @Parcelize
        data class SnackBarLocalLocalActionResponse(
            val message: String?,
            val status: MessageBubbleActionResponseStatus,
            val buttonText: String,
            val buttonAction: NextIntentResponseLocal?,
            override val isSuccessful: Boolean
        ) : ScreenModificationLocalActionResponse,
            Parcelable

        //Todo check if isSuccessful is necessary
        @Parcelize
        data class MultipleLocalActionResponse(
            val localActionResponse: List<LocalActionResponse>,
            val blockId: String?,
            val screenId: String,
            override val isSuccessful: Boolean
        ) : ScreenModificationLocalActionResponse, Parcelable
    }
}
