/*
 * Types the settings kept on the device and defines how a value crosses a Parcel: writeToParcel
 * stores its name and the Creator reads it back.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * A setting stored on the device
 */
enum class LocalSetting : Parcelable {
    ;

    /**
     * 0, because the parcel holds only a string and no file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<LocalSetting> {
        override fun createFromParcel(parcel: Parcel): LocalSetting {
            // valueOf accepts only a declared constant's exact name and throws
            // IllegalArgumentException for any other string.
            return LocalSetting.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LocalSetting?> {
            return arrayOfNulls<LocalSetting>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalSetting> = Creator()
    }
}
