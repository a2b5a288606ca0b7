package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Describes how button bars should be rendered
 */
enum class ButtonBarPresentationStyle : Parcelable {

    /**
     * Stack buttons vertically with full width
     */
    STACK_VERTICAL,

    /**
     * Show buttons as tabs where one button always needs to be active and each button can only be
     * active once.
     */
    TABS;

    /**
     * Zero, because no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcels by name, not ordinal, so reordering STACK_VERTICAL and TABS is harmless but renaming
     * either is not.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ButtonBarPresentationStyle> {
        override fun createFromParcel(parcel: Parcel): ButtonBarPresentationStyle {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ButtonBarPresentationStyle?> {
            return arrayOfNulls(size)
        }
    }
}
