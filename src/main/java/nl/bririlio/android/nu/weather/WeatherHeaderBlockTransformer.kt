/*
 * Builds at most one WeatherHeaderBlock from a sideloaded response by narrowing it to a
 * WeatherHeaderZoneBlock and copying the context's header and CTA text and the zone block's id. It
 * has no fields, so parceling only recreates an empty instance through CREATOR.
 */
package nl.bririlio.android.nu.weather

import android.os.Parcel
import android.os.Parcelable

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase
import nl.bririlio.android.core.block.api2.model.block.BlockResponse
import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock
import nl.bririlio.android.core.block.api2.model.parser.transformer.BlockTransformer
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.weather.models.WeatherHeaderBlock

class WeatherHeaderBlockTransformer() : BlockTransformer, Parcelable {

    constructor(parcel: Parcel) : this() {
    }

    override fun apply(response: SideloadResponseBase): Iterable<Block> {
        val blocks: MutableList<Block> = mutableListOf()
        val block: ZoneBlock? = (response as? BlockResponse)?.block()
        // Passes for null as well as for WeatherHeaderZoneBlock; for null, block?.let below gives
        // null and nothing is added.
        if (block is WeatherHeaderZoneBlock?) {
            // If context() is null, the builder receives only the id before build().
            val weatherHeaderBlock: WeatherHeaderBlock? = block?.let { weatherHeaderZoneBlock ->
                WeatherHeaderBlock.builder().also { builder ->
                    weatherHeaderZoneBlock.context()?.also { context ->
                        builder.header(context.header())
                        builder.ctaText(context.ctaText())
                    }
                }.id(weatherHeaderZoneBlock.id()).build()
            }

            // The list holds one block or none, never more.
            weatherHeaderBlock?.let { blocks.add(it) }
        }
        return blocks
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<WeatherHeaderBlockTransformer> {
        override fun createFromParcel(parcel: Parcel): WeatherHeaderBlockTransformer {
            return WeatherHeaderBlockTransformer(parcel)
        }

        override fun newArray(size: Int): Array<WeatherHeaderBlockTransformer?> {
            return arrayOfNulls(size)
        }
    }
}
