package nl.nu.android.bff.domain.data_integrity

import nl.nu.android.bff.domain.models.screen.ScreenEntity

/**
 * ScreenTransformerImpl implements this by filtering out invalid top-level blocks and then
 * modifying the rest.
 */
interface ScreenTransformer {
    /**
     * Returns a copy of the screen without invalid blocks, with the remaining blocks modified.
     * The resulting screen may have fewer blocks.
     */
    fun transform(screen: ScreenEntity): ScreenEntity
}
