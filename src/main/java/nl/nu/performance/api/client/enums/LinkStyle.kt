/*
 * Lists the link styles and makes them Parcelable by writing each constant's name as a string and
 * restoring it with valueOf.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * This enum contains all possible link styles
 */
enum class LinkStyle : Parcelable {
    LARGE,
    MORE,
    PRIMARY_BUTTON,
    SECONDARY_BUTTON,
    SMALL,
    TERTIARY_BUTTON,
    TEXT_ONLY,
    TIMELINE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<LinkStyle> {
        override fun createFromParcel(parcel: Parcel): LinkStyle {
            // valueOf throws for a name no constant has, so renaming a constant breaks reading
            // parcels written under the old name; a null string fails at the !! first.
            return LinkStyle.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LinkStyle?> {
            return arrayOfNulls<LinkStyle>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkStyle> = Creator()
    }
}
