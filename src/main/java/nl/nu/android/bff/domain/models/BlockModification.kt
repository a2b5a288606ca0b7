/*
 * Parcelable descriptions of changes to a list of blocks: removing blocks by group id, or
 * replacing the block with a given id by other blocks.
 */
package nl.nu.android.bff.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface BlockModification : Parcelable {
    @Parcelize
    data class BlockRemovalByGroupId(
        val groupIds: List<String>?,
    ) : BlockModification

    @Parcelize
    data class BlockReplacementById(
        val blockIdToReplace: String,
        val replacementBlocks: List<BlockData<*>>,
    ) : BlockModification
}
