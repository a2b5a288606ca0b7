/*
 * Holds one layout zone, made of a Type slug and an optional list of ZoneBlock items, that Gson
 * fills from JSON and that can be passed through an Android Parcel. The Parcel constructor reads
 * the values in the same order writeToParcel writes them: slug name, a null flag, a count, then
 * each block.
 */
package nl.bririlio.android.core.block.api2.model.layout

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock

data class Zone(

    @SerializedName("slug")
    val slug: Type,

    @SerializedName("blocks")
    val blocks: List<ZoneBlock>?

) : Parcelable {

    constructor(source: Parcel) : this(
        Type.valueOf(source.readString()!!),
        if (source.readInt() == 0) null else mutableListOf<ZoneBlock>().apply {
            val readInt = source.readInt() // total elements
            (1..readInt).forEach { _ -> add(source.readParcelable<ZoneBlock>(Zone::class.java.classLoader)!!) }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(slug.name)

        // A null list writes only 0, but an empty list writes 1 then 0, so null and empty stay
        // apart after reading.
        if (blocks == null)
            writeInt(0)
        else with(writeInt(1)) {
            writeInt(blocks.size) // total elements
            blocks.forEach { writeParcelable(it, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Zone> {
            override fun createFromParcel(source: Parcel): Zone = Zone(source)
            override fun newArray(size: Int): Array<Zone?> = arrayOfNulls(size)
        }
    }
}
