/*
 * Converts a response whose block is a WeatherMapRainZoneBlock into one WeatherMapsRainBlock,
 * filling header and clickout text from the context when present and always setting the id. Any
 * other input gives an empty list.
 */
package nl.bririlio.android.nu.weather

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase
import nl.bririlio.android.core.block.api2.model.block.BlockResponse
import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock
import nl.bririlio.android.core.block.api2.model.parser.transformer.BlockTransformer
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.weather.models.WeatherMapsRainBlock

class WeatherMapRainBlockTransformer: BlockTransformer {

    override fun apply(response: SideloadResponseBase): Iterable<Block> {
        val blocks: MutableList<Block> = mutableListOf()
        val block: ZoneBlock? = (response as? BlockResponse)?.block()
        // True for null too; block?.let below then returns null, so no block is added.
        if (block is WeatherMapRainZoneBlock?) {
            val rainBlock: WeatherMapsRainBlock? = block?.let { rainZoneBlock ->
                WeatherMapsRainBlock.builder().also { builder ->
                    rainZoneBlock.context()?.also { context ->
                        builder.header(context.header())
                        builder.clickoutText(context.clickoutText())
                    }
                }.id(rainZoneBlock.id()).build()
            }

            rainBlock?.let { blocks.add(it) }
        }
        return blocks
    }
}
