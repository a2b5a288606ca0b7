/*
 * Holds optional light and dark color strings and makes them Parcelable: writeToParcel writes both
 * strings and Creator reads them back in the same order.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Color(
    val light: String? = null,
    val dark: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(light)
        dest.writeString(dark)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Color> = Creator()
    }

    class Creator : Parcelable.Creator<Color> {
        override fun createFromParcel(parcel: Parcel): Color {
            // Arguments are read in the order writeToParcel writes them, light then dark;
            // reordering either side would swap the two values.
            return Color(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Color?> {
            return arrayOfNulls(size)
        }
    }
}
