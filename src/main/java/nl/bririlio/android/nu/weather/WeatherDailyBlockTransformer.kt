/*
 * Turns a sideloaded block response into a list holding at most one WeatherDailyBlock, and returns
 * it empty for any other response or block kind. The class is stateless, so its Parcelable methods
 * write and read nothing.
 */
package nl.bririlio.android.nu.weather

import android.os.Parcel
import android.os.Parcelable

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase
import nl.bririlio.android.core.block.api2.model.block.BlockResponse
import nl.bririlio.android.core.block.api2.model.parser.transformer.BlockTransformer
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.weather.models.WeatherDailyBlock

/**
 * Parse a weather daily forecast block
 */
class WeatherDailyBlockTransformer() : BlockTransformer, Parcelable {
    /**
     * The parcel is ignored because writeToParcel stores nothing.
     */
    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = Unit

    override fun apply(response: SideloadResponseBase): Iterable<Block> {
        val blocks = ArrayList<Block>()

        // Non-BlockResponse input becomes null and leads to an empty result.
        val blockResponse = response as? BlockResponse

        blockResponse?.block()?.let {
            when (it) {
                is WeatherDailyZoneBlock -> {
                    // Unlike the activities transformer, header is always called here, and it
                    // receives null when the block has no context.
                    val block = WeatherDailyBlock.builder()
                            .id(it.id())
                            .header(it.context()?.header())
                            .build()
                    blocks += block
                }
            }

        }

        return blocks
    }

    /**
     * Recreates the transformer from a parcel with no state to restore.
     */
    companion object CREATOR : Parcelable.Creator<WeatherDailyBlockTransformer> {
        override fun createFromParcel(parcel: android.os.Parcel): WeatherDailyBlockTransformer = WeatherDailyBlockTransformer(parcel)
        override fun newArray(size: Int): Array<WeatherDailyBlockTransformer?> = arrayOfNulls(size)
    }
}
