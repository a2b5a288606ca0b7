package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * An enum describing the text alignment.
 */
enum class TextAlignment : Parcelable {
    /**
     * Indicates a centered text alignment.
     */
    CENTERED,

    /**
     * Indicates a left text alignment.
     */
    LEFT,

    /**
     * Indicates a right text alignment.
     */
    RIGHT;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the name goes into the parcel; flags are ignored because an enum holds no other state.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TextAlignment> {
        override fun createFromParcel(parcel: Parcel): TextAlignment {
            // Must read what writeToParcel wrote; an unknown name throws.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TextAlignment?> {
            return arrayOfNulls(size)
        }
    }
}
