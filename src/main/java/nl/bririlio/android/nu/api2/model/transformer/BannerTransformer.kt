/*
 * Turns a sideloaded response into at most one banner ad block. Only a BlockResponse whose block
 * is a Banner yields a BannerAdBlock, built with no top separator and with a bottom separator. Any
 * other input gives an empty list.
 */
package nl.bririlio.android.nu.api2.model.transformer

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase
import nl.bririlio.android.core.block.api2.model.block.BlockResponse
import nl.bririlio.android.core.block.api2.model.layout.blocks.Banner
import nl.bririlio.android.core.block.api2.model.parser.transformer.BlockTransformer
import nl.bririlio.android.core.block.models.BannerAdBlock
import nl.bririlio.android.core.block.models.Block

/**
 * Add a [nl.bririlio.android.core.block.models.BannerAdBlock] to the output when the input [nl.bririlio.android.core.block.api2.model.SideloadResponseBase] contains a [nl.bririlio.android.core.block.api2.model.layout.blocks.Banner].
 */
class BannerTransformer : BlockTransformer {

    override fun apply(response: SideloadResponseBase): Iterable<Block> {
        // Capacity is 1 because at most one block is ever added.
        val transformedBlocks = ArrayList<Block>(1)

        if (response is BlockResponse) {
            val abstractBlock = response.block()

            if (abstractBlock is Banner) {
                val blockBuilder = BannerAdBlock.builder()
                blockBuilder.topSeparator(false)
                blockBuilder.bottomSeparator(true)
                transformedBlocks.add(blockBuilder.build())
            }
        }

        return transformedBlocks
    }
}
