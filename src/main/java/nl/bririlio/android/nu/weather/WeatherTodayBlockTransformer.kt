/*
 * Builds at most one WeatherTodayBlock from a sideloaded response: apply narrows it to a
 * WeatherTodayZoneBlock, takes only the header from its context, and sets the id from the block.
 * The class keeps no fields, so writeToParcel stores nothing and the Parcel constructor reads
 * nothing.
 */
package nl.bririlio.android.nu.weather

import android.os.Parcel
import android.os.Parcelable

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase
import nl.bririlio.android.core.block.api2.model.block.BlockResponse
import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock
import nl.bririlio.android.core.block.api2.model.parser.transformer.BlockTransformer
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.weather.models.WeatherTodayBlock

class WeatherTodayBlockTransformer() : BlockTransformer, Parcelable {

    constructor(parcel: Parcel) : this() {
    }

    override fun apply(response: SideloadResponseBase): Iterable<Block> {
        val blocks: MutableList<Block> = mutableListOf()
        val block: ZoneBlock? = (response as? BlockResponse)?.block()
        // Null also passes this nullable type check; block?.let then returns null and the empty
        // list is returned.
        if (block is WeatherTodayZoneBlock?) {
            val todayBlock: WeatherTodayBlock? = block?.let { todayZoneBlock ->
                WeatherTodayBlock.builder().also { builder ->
                    todayZoneBlock.context()?.also { context ->
                        builder.header(context.header())
                    }
                }.id(todayZoneBlock.id()).build()
            }

            todayBlock?.let { blocks.add(it) }
        }
        return blocks
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * createFromParcel relies on the empty Parcel constructor, so it consumes no bytes from the
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<WeatherTodayBlockTransformer> {
        override fun createFromParcel(parcel: Parcel): WeatherTodayBlockTransformer {
            return WeatherTodayBlockTransformer(parcel)
        }

        override fun newArray(size: Int): Array<WeatherTodayBlockTransformer?> {
            return arrayOfNulls(size)
        }
    }
}
