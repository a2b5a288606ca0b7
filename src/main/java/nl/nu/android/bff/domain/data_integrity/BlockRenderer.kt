/*
 * Tells whether a block can be displayed; consulted by BlockDataValidator.
 */
package nl.nu.android.bff.domain.data_integrity

import nl.nu.android.bff.domain.models.BlockData

interface BlockRenderer {
    fun canRender(blockData: BlockData<*>): Boolean
}
