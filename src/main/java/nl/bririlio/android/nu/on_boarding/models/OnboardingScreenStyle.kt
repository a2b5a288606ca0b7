package nl.bririlio.android.nu.on_boarding.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The screens fill these fields with R.color resource ids.
 */
data class OnboardingScreenStyle(
    var mainButtonBgColor: Int,
    var mainButtonTextColor: Int,
    var backgroundColor: Int,
    var textColor: Int
) : Parcelable {

    /**
     * Bit mask of values describing any special objects contained in the marshaled representation returned by writeToParcel.
     * @return a bitmask consisting of zero or more of the following flags: Parcelable.CONTENTS_FILE_DESCRIPTOR Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    /**
     * Writes the marshaled representation of this value object to parcel.
     * @param parcel the Parcel in which to write the marshaled representation
     * @param flags the flags to use (PARCELABLE_WRITE_RETURN_VALUE or 0)
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no field names, so this write order must match the read order in
        // createFromParcel. Swapping two lines would silently swap colors.
        parcel.writeInt(mainButtonBgColor)
        parcel.writeInt(mainButtonTextColor)
        parcel.writeInt(backgroundColor)
        parcel.writeInt(textColor)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OnboardingScreenStyle> = Creator()
    }

    /**
     * A static object to create instance(s) of this value object type
     */
    class Creator : Parcelable.Creator<OnboardingScreenStyle> {

        /**
         * @param parcel Parcel to restore the object.
         * @return a new instance of OnboardingScreenStyle.
         */
        override fun createFromParcel(parcel: Parcel): OnboardingScreenStyle {
            val mainButtonBgColor = parcel.readInt()
            val mainButtonTextColor = parcel.readInt()
            val backgroundColor = parcel.readInt()
            val textColor = parcel.readInt()
            return OnboardingScreenStyle(mainButtonBgColor, mainButtonTextColor, backgroundColor, textColor)
        }

        /**
         * @param size size of the array
         * @return an OnboardingScreenStyle array (possibly empty)
         */
        override fun newArray(size: Int): Array<OnboardingScreenStyle?> {
            return arrayOfNulls(size)
        }

    }
}
