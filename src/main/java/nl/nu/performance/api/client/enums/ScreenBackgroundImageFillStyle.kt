/*
 * Types how a screen's background image fills it and defines how a value crosses a Parcel:
 * writeToParcel stores the constant's name and the Creator reads that name back through valueOf.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * How a background image fills the screen
 */
enum class ScreenBackgroundImageFillStyle : Parcelable {
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<ScreenBackgroundImageFillStyle> {
        override fun createFromParcel(parcel: Parcel): ScreenBackgroundImageFillStyle {
            return ScreenBackgroundImageFillStyle.valueOf(parcel.readString()!!)
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcel to fill.
         */
        override fun newArray(size: Int): Array<ScreenBackgroundImageFillStyle?> {
            return arrayOfNulls<ScreenBackgroundImageFillStyle>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenBackgroundImageFillStyle> = Creator()
    }
}
