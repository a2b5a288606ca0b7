/*
 * Base class for blocks placed in a zone, holding an id, a type string and a zone Type that Gson
 * fills from JSON. It can be written to and rebuilt from a Parcel. Subclasses override the open
 * properties and the accessor methods, and meta() returns null unless a subclass overrides it.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import nl.bririlio.android.core.block.api2.model.Meta
import nl.bririlio.android.core.block.api2.model.layout.Type

open class ZoneBlock(
    @SerializedName("id")
    open val id: String?,
    @SerializedName("type")
    open val type: String?,
    @SerializedName("zone")
    open val zone: Type
) : Parcelable {

    /**
     * Reads id, type and zone name in the order writeToParcel writes them. A null zone name fails
     * the !! check, and an unknown name makes valueOf throw.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        Type.valueOf(source.readString()!!)
    )

    // The accessors of the AutoValue-era ZoneBlock, which its older Java blocks override
    open fun id(): String? = id

    open fun type(): String? = type

    open fun zone(): Type? = zone

    open fun meta(): Meta? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        // The zone is stored by its constant name, for example BODY, which the Parcel constructor
        // turns back into a Type with valueOf.
        dest.writeString(zone.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZoneBlock> {
            override fun createFromParcel(source: Parcel): ZoneBlock = ZoneBlock(source)
            override fun newArray(size: Int): Array<ZoneBlock?> = arrayOfNulls(size)
        }

        val TYPE_FIELD_NAME = "type"
    }
}
