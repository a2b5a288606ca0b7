/*
 * Maps a sideloaded block response to at most one WeatherForecastBlock: apply narrows the response
 * to a ForecastZoneBlock, copies its context's header and clickout text plus its id into a
 * builder, and returns the built block in a list. The class holds no state, so its Parcelable side
 * writes and reads nothing.
 */
package nl.bririlio.android.nu.weather

import android.os.Parcel
import android.os.Parcelable

import nl.bririlio.android.core.article.models.WeatherForecastBlock
import nl.bririlio.android.core.block.api2.model.SideloadResponseBase
import nl.bririlio.android.core.block.api2.model.block.BlockResponse
import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock
import nl.bririlio.android.core.block.api2.model.parser.transformer.BlockTransformer
import nl.bririlio.android.core.block.models.Block

class WeatherForecastBlockTransformer() : BlockTransformer, Parcelable {

    /**
     * Reads nothing because writeToParcel writes nothing, so the two stay in step.
     */
    constructor(parcel: Parcel) : this() {
    }

    override fun apply(response: SideloadResponseBase): Iterable<Block> {
        val blocks: MutableList<Block> = mutableListOf()
        val block: ZoneBlock? = (response as? BlockResponse)?.block()
        // The nullable check also passes when block is null, as when the response is not a
        // BlockResponse; block?.let then gives null and an empty list is returned. Any other
        // ZoneBlock type skips the branch and also yields an empty list.
        if (block is ForecastZoneBlock?) {
            val forecastBlock: WeatherForecastBlock? = block?.let { forecastZoneBlock ->
                WeatherForecastBlock.builder().also { builder ->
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

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<WeatherForecastBlockTransformer> {
        override fun createFromParcel(parcel: Parcel): WeatherForecastBlockTransformer {
            return WeatherForecastBlockTransformer(parcel)
        }

        override fun newArray(size: Int): Array<WeatherForecastBlockTransformer?> {
            return arrayOfNulls(size)
        }
    }
}
