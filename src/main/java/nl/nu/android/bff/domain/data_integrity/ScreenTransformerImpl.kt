/*
 * Prepares a screen for display. It drops blocks that fail BlockDataValidator, passes the rest
 * through BlockDataModifier, and keeps their order.
 */
package nl.nu.android.bff.domain.data_integrity

import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.screen.ScreenEntity

class ScreenTransformerImpl @Inject constructor(
    private val validator: BlockDataValidator,
    private val blockDataModifier: BlockDataModifier
) : ScreenTransformer {
    override fun transform(screen: ScreenEntity): ScreenEntity = screen.copy(
        blocks = transformBlockData(screen.blocks)
    )

    /**
     * Only top-level blocks are filtered; children inside containers are modified but never
     * validated here.
     */
    private fun transformBlockData(data: List<BlockData<*>>): List<BlockData<*>> =
        data
            .filter { validator.isValid(it) }
            .map { blockDataModifier.modify(it) }
}
