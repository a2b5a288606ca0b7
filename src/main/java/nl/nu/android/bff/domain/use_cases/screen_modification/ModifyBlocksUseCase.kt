/*
 * Applies a batch of block changes to the stored current screen and then presents the result once.
 * Each modification is written to the data store in list order through its own modify call, so a
 * later change sees the blocks left by earlier ones. Removals drop blocks that share any listed
 * group id. Replacements swap the first block with a matching id for a list of blocks at the same
 * position.
 */
package nl.nu.android.bff.domain.use_cases.screen_modification

import javax.inject.Inject
import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.BlockModification
import nl.nu.android.bff.domain.models.screen.ScreenEntity
import nl.nu.performance.api.client.interfaces.Block

/**
 * Use case for modifying blocks in a screen.
 * This encapsulates the business logic for block modification operations.
 */
class ModifyBlocksUseCase @Inject constructor(
    private val currentScreenDataStore: CurrentScreenDataStore,
) {
    suspend operator fun invoke(
        modifications: List<BlockModification>,
        presenter: ScreenPresenter
    ) {
        // An empty batch neither modifies the store nor presents the screen.
        if (modifications.isEmpty()) return

        // Apply each modification to the data store
        modifications.forEach { modification ->
            applyModificationToDataStore(modification)
        }

        // Present the updated screen once
        val updatedScreen = currentScreenDataStore.getScreen()
        presenter.presentScreen(updatedScreen)
    }
    
    /**
     * Modify block data in the data store without UI modification
     */
    private suspend fun applyModificationToDataStore(modification: BlockModification) {
        when (modification) {
            is BlockModification.BlockRemovalByGroupId -> applyToDataStore(modification)
            is BlockModification.BlockReplacementById -> applyToDataStore(modification)
        }
    }
    
    private suspend fun applyToDataStore(removal: BlockModification.BlockRemovalByGroupId) {
        currentScreenDataStore.modify { currentScreen ->
            val filteredBlocks = currentScreen.blocks.filter { blockData ->
                val block = blockData.block
                // A null groupIds list is treated as empty, so no block matches and nothing is
                // removed.
                !hasMatchingGroupId(block, removal.groupIds ?: emptyList())
            }
            currentScreen.copy(blocks = filteredBlocks)
        }
    }
    
    private suspend fun applyToDataStore(replacement: BlockModification.BlockReplacementById) {
        currentScreenDataStore.modify { currentScreen ->
            val updatedBlocks = currentScreen.blocks.toMutableList()

            // Find the block to replace
            val indexToReplace = updatedBlocks.indexOfFirst { blockData ->
                blockData.block.id == replacement.blockIdToReplace
            }

            // Only the first matching block is replaced; for blocks [A, B, C], replacing B with
            // [X, Y] gives [A, X, Y, C].
            if (indexToReplace != -1) {
                // Remove the original block
                updatedBlocks.removeAt(indexToReplace)

                // Add the replacement blocks
                updatedBlocks.addAll(indexToReplace, replacement.replacementBlocks)
            }

            // If no id matched, the unchanged block list is still written back as a copy.
            currentScreen.copy(blocks = updatedBlocks)
        }
    }
    
    private fun hasMatchingGroupId(block: Block, groupIdsToRemove: List<String>): Boolean {
        // A block with null groupIds yields null here, and the comparison with true turns that
        // into false.
        return block.groupIds?.any { groupIdsToRemove.contains(it) } == true
    }
}
