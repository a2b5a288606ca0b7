package nl.nu.android.bff.domain.data_integrity

import nl.nu.android.bff.domain.models.BlockData

/**
 * This registry is used to check mapping of registered blocks
 * for package domain.
 * */
interface BlockTypeRegistry {
    /**
     * Reports whether a registered mapping exists that can render this block.
     */
    fun canBeRendered(blockData: BlockData<*>): Boolean
}
