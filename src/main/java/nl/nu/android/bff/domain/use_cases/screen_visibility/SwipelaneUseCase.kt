/*
 * Turns a page change into swipe tracking: it reads the current screen from the data store on the
 * injected background dispatcher, picks the swipe trackers for the direction moved, and hands them
 * with the presenter to the tracking-events use case.
 */
package nl.nu.android.bff.domain.use_cases.screen_visibility

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * Process tracking events for swiping in- & to the left & right.
 */
class SwipelaneUseCase @Inject constructor(
    private val dataStore: CurrentScreenDataStore,
    private val processTrackingEventsUseCase: ProcessTrackingEventsUseCase,
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(
        oldPagePosition: Int,
        newPagePosition: Int,
        presenter: ScreenPresenter
    ) = withContext(backgroundDispatcher) {

        val screen = dataStore.getScreen()

        // Only the relative order of the positions matters: 2 to 3 sends swipeRight, 3 to 2 sends
        // swipeLeft, and equal positions match no branch, so nothing is tracked.
        when {
            // Moved to a later page
            newPagePosition > oldPagePosition -> processTracker(screen.trackers?.swipeRight, presenter)
            // Moved to an earlier page
            newPagePosition < oldPagePosition -> processTracker(screen.trackers?.swipeLeft, presenter)
        }
    }

    /**
     * A missing trackers object or list reaches the tracking use case as null, unchanged.
     */
    private suspend fun processTracker(trackingEvents: List<TrackingEvent>?, presenter: ScreenPresenter) =
        processTrackingEventsUseCase(trackingEvents, presenter)

}
