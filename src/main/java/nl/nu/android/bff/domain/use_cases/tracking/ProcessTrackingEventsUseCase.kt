/*
 * Tracks each event in list order through the tracking engine on the "io" dispatcher. After all
 * events are tracked, it runs read-state validation on the presenter if any event was a
 * ReadStateEvent.
 */
package nl.nu.android.bff.domain.use_cases.tracking

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.performance.api.client.interfaces.TrackingEvent
import nl.nu.performance.api.client.objects.ReadStateEvent
import nl.nu.performance.api.client.tracking.TrackingEngine

class ProcessTrackingEventsUseCase @Inject constructor(
    private val trackingEngine: TrackingEngine,
    private val readStateChangeValidationUseCase: ReadStateChangeValidationUseCase,
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(
        trackingEvents: List<TrackingEvent>?,
        presenter: ScreenPresenter?
    ) {
        // A null list tracks nothing and skips validation, because the check below also gives
        // false for null.
        trackingEvents?.forEach { process(it) }
        // once read state events were tracked, validate the read state change on the presenter
        if (didProcessReadStateEvents(trackingEvents) && presenter != null) {
            readStateChangeValidationUseCase(presenter)
        }
    }

    /**
     * Stops at the first ReadStateEvent; an empty list gives false.
     */
    private fun didProcessReadStateEvents(events: List<TrackingEvent>?) = events?.find { it is ReadStateEvent } != null

    private suspend fun process(event: TrackingEvent) {
        // A failing track call ends the loop, so later events and validation are skipped.
        withContext(backgroundDispatcher) {
            trackingEngine.track(event)
        }
    }
}
