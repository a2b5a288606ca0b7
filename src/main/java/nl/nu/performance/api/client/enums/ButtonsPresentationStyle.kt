package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains the method of presentation for layout buttons
 */
enum class ButtonsPresentationStyle : Parcelable {

    /**
     * Show buttons as default
     */
    DEFAULT,

    /**
     * Show buttons as tabs
     */
    TABS;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ButtonsPresentationStyle> {
        /**
         * Writer and reader must share the same constant names. A name missing here makes valueOf
         * throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): ButtonsPresentationStyle {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ButtonsPresentationStyle?> {
            return arrayOfNulls(size)
        }
    }
}
