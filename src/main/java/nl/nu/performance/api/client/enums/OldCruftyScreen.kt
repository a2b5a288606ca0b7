/*
 * Types the legacy screens a navigation button can open; a value crosses a Parcel as its name
 * string.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * A legacy screen a navigation button opens
 */
enum class OldCruftyScreen : Parcelable {
    ;

    /**
     * 0, because a parcelled value holds only a string and no file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<OldCruftyScreen> {
        override fun createFromParcel(parcel: Parcel): OldCruftyScreen {
            return OldCruftyScreen.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OldCruftyScreen?> {
            return arrayOfNulls<OldCruftyScreen>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OldCruftyScreen> = Creator()
    }
}
