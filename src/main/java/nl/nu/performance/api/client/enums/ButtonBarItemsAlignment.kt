package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

enum class ButtonBarItemsAlignment : Parcelable {

    /**
     * Align items to the center
     */
    CENTER,

    /**
     * Align items to the end of the line (right for LTR languages)
     */
    END,

    /**
     * Align items to the beginning of the line (left for LTR languages)
     */
    START;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ButtonBarItemsAlignment> {
        /**
         * Reads back the name written above. A null string throws NullPointerException at the
         * assertion, and an unknown name throws IllegalArgumentException from valueOf.
         */
        override fun createFromParcel(parcel: Parcel): ButtonBarItemsAlignment {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ButtonBarItemsAlignment?> {
            return arrayOfNulls(size)
        }
    }
}
