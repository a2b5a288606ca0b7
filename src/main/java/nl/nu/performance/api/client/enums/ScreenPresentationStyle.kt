/*
 * Declares REPLACE_CURRENT and UPDATE_CURRENT and moves one through a Parcel as its name string,
 * which writeToParcel writes and the Creator turns back into the constant.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * How a replacement screen is shown in place of the current one
 */
enum class ScreenPresentationStyle : Parcelable {
    REPLACE_CURRENT,
    UPDATE_CURRENT;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<ScreenPresentationStyle> {
        override fun createFromParcel(parcel: Parcel): ScreenPresentationStyle {
            // A null string fails at !! and an unknown one fails in valueOf, so this read never
            // returns null.
            return ScreenPresentationStyle.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScreenPresentationStyle?> {
            return arrayOfNulls<ScreenPresentationStyle>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenPresentationStyle> = Creator()
    }
}
