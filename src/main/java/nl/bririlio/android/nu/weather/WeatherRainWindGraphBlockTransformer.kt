/*
 * Produces one WeatherRainWindGraphBlock when the response carries a WeatherGraphZoneBlock,
 * copying header and CTA text from its context and the id from the block itself. Other responses
 * give an empty list.
 */
package nl.bririlio.android.nu.weather

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase
import nl.bririlio.android.core.block.api2.model.block.BlockResponse
import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock
import nl.bririlio.android.core.block.api2.model.parser.transformer.BlockTransformer
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.weather.models.WeatherRainWindGraphBlock

class WeatherRainWindGraphBlockTransformer: BlockTransformer {

    override fun apply(response: SideloadResponseBase): Iterable<Block> {
        val blocks: MutableList<Block> = mutableListOf()
        val block: ZoneBlock? = (response as? BlockResponse)?.block()
        // Null satisfies this check as well, but block?.let then yields null and the list stays
        // empty.
        if (block is WeatherGraphZoneBlock?) {
            val graphBlock: WeatherRainWindGraphBlock? = block?.let { graphZoneBlock ->
                WeatherRainWindGraphBlock.builder().also { builder ->
                    graphZoneBlock.context()?.also { context ->
                        builder.header(context.header())
                        builder.ctaText(context.ctaText())
                    }
                }.id(graphZoneBlock.id()).build()
            }

            graphBlock?.let { blocks.add(it) }
        }
        return blocks
    }
}
