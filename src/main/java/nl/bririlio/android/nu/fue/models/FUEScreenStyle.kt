/*
 * Carries four integer style values, for the main button's background and text and the screen's
 * background and text, and lets them cross a Parcel. The values are written in a fixed order and
 * read back in the same order by the nested creator.
 */
package nl.bririlio.android.nu.fue.models

import android.os.Parcel
import android.os.Parcelable

data class FUEScreenStyle(var mainButtonBg: Int, var mainButtonTextColor: Int,
                          var backgroundColor: Int, var textColor : Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or the fields are swapped on
     * restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mainButtonBg)
        dest.writeInt(mainButtonTextColor)
        dest.writeInt(backgroundColor)
        dest.writeInt(textColor)
    }

    class Creator : Parcelable.Creator<FUEScreenStyle> {
        override fun createFromParcel(source: Parcel): FUEScreenStyle {
            return FUEScreenStyle(source.readInt(), source.readInt(), source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<FUEScreenStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FUEScreenStyle> = Creator()
    }
}
