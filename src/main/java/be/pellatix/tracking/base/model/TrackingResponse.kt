/*
 * Splits reports into failures, which carry the throwable that caused them, and info events. Both
 * hierarchies are sealed, so a when over them can be exhaustive.
 */
package be.pellatix.tracking.base.model

/**
 * What the SDK reports to its [be.pellatix.tracking.TrackingResponseListener].
 */
sealed class TrackingResponse {
    sealed class Failure(val throwable: Throwable) : TrackingResponse() {
        class UnparsableInitConfig(throwable: Throwable) : Failure(throwable)
        class UnreadableInitConfig(throwable: Throwable) : Failure(throwable)
        class EmptyDeepLinkUrl(throwable: Throwable) : Failure(throwable)
    }

    sealed class Info : TrackingResponse() {
        object SdkIsInitialised : Info()
        object ConsentIsSet : Info()
        /**
         * Carries the schema and data of the event that was sent.
         */
        class EventSent(val event: TrackingEvent) : Info()
    }
}
