/*
 * Turns a sideloaded block response into a list holding at most one WeatherActivitiesBlock. The
 * result is empty when the response is not a BlockResponse, has no block, or holds another block
 * kind. The class carries no state, so parceling writes nothing and restores a fresh instance.
 */
package nl.bririlio.android.nu.weather

import android.os.Parcel
import android.os.Parcelable

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase
import nl.bririlio.android.core.block.api2.model.block.BlockResponse
import nl.bririlio.android.core.block.api2.model.parser.transformer.BlockTransformer
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.weather.models.WeatherActivitiesBlock

/**
 * Parse a weather activities block
 */
class WeatherActivitiesBlockTransformer() : BlockTransformer, Parcelable {
    /**
     * The parcel is never read, matching writeToParcel, which writes nothing.
     */
    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = Unit

    override fun apply(response: SideloadResponseBase): Iterable<Block> {
        val blocks = ArrayList<Block>()

        // A safe cast, so any other response type yields null and an empty list rather than an
        // exception.
        val blockResponse = response as? BlockResponse

        blockResponse?.block()?.let {
            when (it) {
                is WeatherActivitiesZoneBlock -> {
                    val grid = WeatherActivitiesBlock.builder()

                    // Inside this lambda `it` is the context. The header is set only when a
                    // context exists, otherwise the builder keeps its default.
                    it.context()?.let { grid.header(it.header()) }

                    val block = grid
                            .id(it.id())
                            .build()

                    blocks += block
                }
            }

        }

        return blocks
    }

    companion object CREATOR : Parcelable.Creator<WeatherActivitiesBlockTransformer> {
        override fun createFromParcel(parcel: android.os.Parcel): WeatherActivitiesBlockTransformer = WeatherActivitiesBlockTransformer(parcel)
        override fun newArray(size: Int): Array<WeatherActivitiesBlockTransformer?> = arrayOfNulls(size)
    }
}
