package nl.nu.android.bff.presentation.models

/**
 * Result of a handled UI event: the completion status for completable events,
 * or the fired event for fire-and-forget ones.
 */
sealed class UIEventResult<E: UIEvent>(open val event: E) {

    /**
     * Equality covers the event and flag, and the event's own equality ignores its id.
     */
    data class Completed(
        override val event: UIEvent.Completable,
        val isSuccessful: Boolean
    ) : UIEventResult<UIEvent.Completable>(event)

    data class Fired<E : UIEvent.FireAndForget>(
        override val event: E
    ) : UIEventResult<E>(event)
}
