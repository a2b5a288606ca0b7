/*
 * Turns visibility events into tracking calls and pager notices. A block event is matched against
 * the current screen in the data store on the io dispatcher, then runs the block's show or hide
 * trackers; on show, the pager is also told. A container element event carries its own trackers,
 * so it skips the lookup and the pager.
 */
package nl.nu.android.bff.domain.use_cases.block_visibility

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.domain.use_cases.paging.Pager
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase

class VisibilityChangeUseCase @Inject constructor(
    private val dataStore: CurrentScreenDataStore,
    private val processTrackingEventsUseCase: ProcessTrackingEventsUseCase,
    private val pager: Pager,
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(event: ScreenEvent.BlockEvent.VisibilityChange, presenter: ScreenPresenter) {
        when (event) {
            is ScreenEvent.BlockEvent.VisibilityChange.OfBlock -> processBlockVisibilityChange(event, presenter)
            is ScreenEvent.BlockEvent.VisibilityChange.OfContainerElement -> processContainerVisibilityChange(event, presenter)
        }
    }

    /**
     * An id that matches no block on the current screen ends the call quietly, with no tracking.
     */
    private suspend fun processBlockVisibilityChange(event: ScreenEvent.BlockEvent.VisibilityChange.OfBlock, presenter: ScreenPresenter) = withContext(backgroundDispatcher) {
        val blockData = findBlockData(event.blockId) ?: return@withContext

        when (event.isVisible) {
            true -> processShowEventOfBlock(blockData, presenter)
            false -> processHideEventOfBlock(blockData, presenter)
        }
    }

    private suspend fun processShowEventOfBlock(blockData: BlockData<*>, presenter: ScreenPresenter) {
        // Show trackers are processed before the pager is notified of the block.
        blockData.block.trackers?.show?.let { processTrackingEventsUseCase(it, presenter) }
        pager.onBlockBecameVisible(blockData, presenter)
    }

    private suspend fun processHideEventOfBlock(blockData: BlockData<*>, presenter: ScreenPresenter) {
        blockData.block.trackers?.hide?.let { processTrackingEventsUseCase(it, presenter) }
    }

    private suspend fun findBlockData(blockId: String): BlockData<*>? {
        // Returns the first block with a matching id, so any later duplicates are ignored.
        return dataStore.getScreen().blocks.find { it.block.id == blockId }
    }

    private suspend fun processContainerVisibilityChange(event: ScreenEvent.BlockEvent.VisibilityChange.OfContainerElement, presenter: ScreenPresenter) {
        val trackers = event.element.trackers
        // Picks show trackers when visible, else hide trackers; if the element has no trackers
        // nothing runs. Unlike block events, this stays on the caller's dispatcher.
        val trackersToProcess = if (event.isVisible) trackers?.show else trackers?.hide
        trackersToProcess?.let { processTrackingEventsUseCase(it, presenter) }
    }
}
