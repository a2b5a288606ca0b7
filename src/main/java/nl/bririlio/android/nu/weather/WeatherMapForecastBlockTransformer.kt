/*
 * Turns a sideloaded response whose block is a WeatherMapForecastZoneBlock into a single
 * WeatherMapsForecastBlock carrying the context's header and clickout text and the zone block's
 * id. Unlike some sibling transformers it is not Parcelable.
 */
package nl.bririlio.android.nu.weather

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase
import nl.bririlio.android.core.block.api2.model.block.BlockResponse
import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock
import nl.bririlio.android.core.block.api2.model.parser.transformer.BlockTransformer
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.weather.models.WeatherMapsForecastBlock

class WeatherMapForecastBlockTransformer: BlockTransformer {

    override fun apply(response: SideloadResponseBase): Iterable<Block> {
        val blocks: MutableList<Block> = mutableListOf()
        val block: ZoneBlock? = (response as? BlockResponse)?.block()
        // A null block also passes this nullable check but then produces no block, so a
        // non-BlockResponse input returns an empty list.
        if (block is WeatherMapForecastZoneBlock?) {
            val forecastBlock: WeatherMapsForecastBlock? = block?.let { forecastZoneBlock ->
                WeatherMapsForecastBlock.builder().also { builder ->
                    forecastZoneBlock.context()?.also { context ->
                        builder.header(context.header())
                        builder.clickoutText(context.clickoutText())
                    }
                }.id(forecastZoneBlock.id()).build()
            }

            forecastBlock?.let { blocks.add(it) }
        }
        return blocks
    }
}
