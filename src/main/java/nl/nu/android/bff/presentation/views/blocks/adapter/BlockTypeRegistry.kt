/*
 * Resolves a block type from either an adapter view type id or block data.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter

import nl.nu.android.bff.domain.models.BlockData

interface BlockTypeRegistry {
    fun getBlockType(identifier: Int): BlockType
    fun getBlockType(blockData: BlockData<*>): BlockType
}
