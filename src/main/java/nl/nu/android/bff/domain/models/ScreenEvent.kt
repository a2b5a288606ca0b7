/*
 * Defines the closed set of events a screen reacts to: lifecycle signals, user gestures and events
 * raised by individual blocks. Because every level is sealed, a `when` over ScreenEvent,
 * Lifecycle, BlockEvent or VisibilityChange can be exhaustive without an else branch, so a new
 * subtype makes such handlers fail to compile until they cover it.
 */
package nl.nu.android.bff.domain.models

import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.performance.api.client.objects.ContainerElement
import nl.nu.performance.api.client.objects.HyperLinkTarget

sealed interface ScreenEvent {

    sealed interface Lifecycle : ScreenEvent {
        data class OnAttach(val screenLoadingType: ScreenLoadingType) : Lifecycle
        data object OnPause : Lifecycle
        data object OnResume : Lifecycle
    }

    data class OnRetryClicked(val retryOperation: RetryOperation) : ScreenEvent

    data object OnPullToRefresh : ScreenEvent

    data class OnSearchInputChange(val searchQuery: String) : ScreenEvent

    /**
     * Holds both the page left and the page reached, in that order.
     */
    data class OnSwipelaneSwipe(val oldPagePosition: Int, val newPagePosition: Int) : ScreenEvent

    sealed interface BlockEvent : ScreenEvent {
        data class OnAction(val action: Action) : BlockEvent
        data class OnHyperlinkClicked(
            val blockId: String,
            val hyperLink: HyperLinkTarget,
        ) : BlockEvent

        data class FormInputChange(val input: FormInput, val blockId: String) :
            BlockEvent

        /**
         * Visibility is reported either by block id or by passing the container element itself.
         */
        sealed interface VisibilityChange : BlockEvent {
            data class OfBlock(val blockId: String, val isVisible: Boolean) : VisibilityChange
            data class OfContainerElement(val element: ContainerElement, val isVisible: Boolean) :
                VisibilityChange
        }

        /**
         * The payload stays a raw JSON string and is tied to its receiver only through handlerId.
         */
        data class OnWebViewEvent(val handlerId: String, val json: String) : BlockEvent
    }
}
