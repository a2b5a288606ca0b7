/*
 * Models the result of running an action, with each variant parcelable and carrying an
 * isSuccessful flag. Callers branch on the sealed type. Completed carries only the flag, and
 * NextIntentResponse carries a follow-up action. Screen modifications carry either a list of block
 * modifications or a whole replacement screen with an optional presentation style.
 */
package nl.nu.android.bff.domain.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.screen.ScreenEntity
import nl.nu.performance.api.client.enums.ScreenPresentationStyle

sealed interface ActionResponse : Parcelable {
    val isSuccessful: Boolean

    @Parcelize
    data class Completed(override val isSuccessful: Boolean) : ActionResponse

    @Parcelize
    data class NextIntentResponse(
        val action: Action,
        override val isSuccessful: Boolean,
    ) : ActionResponse

    sealed interface ScreenModificationActionResponse : ActionResponse {

        @Parcelize
        data class BlockModificationActionResponse(
            val modifications: List<BlockModification>,
            override val isSuccessful: Boolean,
        ) : ScreenModificationActionResponse {
            /**
             * Wraps one modification as a one-element list.
             */
            constructor(modification: BlockModification, isSuccessful: Boolean) : this(
                modifications = listOfNotNull(modification),
                isSuccessful = isSuccessful
            )
        }

        @Parcelize
        data class ScreenReplacementActionResponse(
            val newScreen: ScreenEntity,
            val presentationStyle: ScreenPresentationStyle?,
            override val isSuccessful: Boolean,
        ) : ScreenModificationActionResponse
    }
}
