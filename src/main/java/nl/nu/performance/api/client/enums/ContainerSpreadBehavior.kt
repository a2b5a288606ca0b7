package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * The container spread behavior describes the strategy used for spreading
 * container content over the container's axis.
 */
enum class ContainerSpreadBehavior : Parcelable {

    /**
     * Add spacing between the items in the container. For x axis
     * left and right margins are also spaced (evenly divided
     * for left and right margin).
     */
    ADDING_SPACING,

    /**
     * The items that do not have a width or height set on them, will
     * stretch equally to fill the complete axis.
     */
    STRETCHING_UNSIZED_ITEMS_EQUALLY;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Long names like STRETCHING_UNSIZED_ITEMS_EQUALLY are written in full, because the parcel
     * stores text, not the ordinal.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ContainerSpreadBehavior> {
        /**
         * Renaming either constant makes valueOf throw IllegalArgumentException for parcels
         * written with the old name.
         */
        override fun createFromParcel(parcel: Parcel): ContainerSpreadBehavior {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ContainerSpreadBehavior?> {
            return arrayOfNulls(size)
        }
    }
}
