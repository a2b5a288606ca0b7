/*
 * Compares the read flags stored with the current screen's blocks against the read state
 * repository and, when any differ, writes the new flags into the stored screen and presents that
 * screen again. All work runs on the injected io dispatcher. Both maps are keyed by readStateId,
 * so blocks sharing an id collapse to one entry with the last block's value.
 */
package nl.nu.android.bff.domain.use_cases.tracking

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository

class ReadStateChangeValidationUseCase @Inject constructor(
  private val currentScreenDataStore: CurrentScreenDataStore,
  private val readStateRepository: ReadStateRepository,
  @Named(value = "io")
  private val backgroundDispatcher: CoroutineDispatcher,
) {

  suspend operator fun invoke(presenter: ScreenPresenter) {
    withContext(backgroundDispatcher) {
      val oldReadStates = getOldReadStatesForBlocks()
      val newReadStates = getNewReadStatesForBlocks()

      val changedReadStates = calculateChanges(oldReadStates, newReadStates)
      processChangedStates(presenter, changedReadStates)
    }
  }

  private suspend fun processChangedStates(
    presenter: ScreenPresenter,
    changedReadStates: MutableMap<String, Boolean>,
  ) {
    // When nothing changed, the screen is neither modified nor presented again.
    if (changedReadStates.isEmpty()) return

    modifyDataStoreForChangedReadStates(changedReadStates)
    val screenData = currentScreenDataStore.getScreen()
    presenter.presentScreen(screenData)
  }

  private suspend fun modifyDataStoreForChangedReadStates(
    changedReadStates: MutableMap<String, Boolean>,
  ) {
    currentScreenDataStore.modify { currentScreen ->
      val updatedBlocks = currentScreen.blocks.map { blockData ->
        blockData.withUpdatedReadState(changedReadStates)
      }

      currentScreen.copy(blocks = updatedBlocks)
    }
  }

  private fun BlockData<*>.withUpdatedReadState(changedReadStates: MutableMap<String, Boolean>): BlockData<*> {
    // Blocks with no readStateId, or whose id is not in the changes, keep their current isRead.
    // For example, with changes {a=true}, a block with id "a" becomes read and a block with id "b"
    // keeps its flag.
    val changedReadStateForBlock = block.readStateId?.let { changedReadStates[it] } ?: isRead

    return copyWithReadState(changedReadStateForBlock)
  }

  private suspend fun getOldReadStatesForBlocks(): Map<String, Boolean> =
    getBlocksWithReadStateId().associate { blockData ->
      blockData.block.readStateId!! to blockData.isRead
    }

  private suspend fun getNewReadStatesForBlocks(): Map<String, Boolean> =
    getBlocksWithReadStateId().associate { blockData ->
      val readStateId = blockData.block.readStateId!!
      readStateId to readStateRepository.isRead(readStateId)
    }

  private suspend fun getBlocksWithReadStateId(): List<BlockData<*>> =
    currentScreenDataStore.getScreen().blocks.filter { blockData -> blockData.block.readStateId != null }

  private fun calculateChanges(oldReadStates: Map<String, Boolean>, newReadStates: Map<String, Boolean>): MutableMap<String, Boolean> {
    val changedReadStates = mutableMapOf<String, Boolean>()
    newReadStates.forEach { (readStateId, newValue) ->
      val oldValue = oldReadStates[readStateId]
      // An id missing from the old map compares as null, so it counts as changed. For example, old
      // {a=false, b=true} and new {a=true, b=true} give {a=true}.
      if (newValue != oldValue) {
        changedReadStates[readStateId] = newValue
      }
    }
    return changedReadStates
  }
}
