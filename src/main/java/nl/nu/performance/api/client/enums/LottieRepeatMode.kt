/*
 * Lists how a Lottie animation repeats, with BOUNCE as its one mode, and carries a mode through a
 * Parcel as its name string.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * How a Lottie animation repeats
 */
enum class LottieRepeatMode : Parcelable {
    BOUNCE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<LottieRepeatMode> {
        override fun createFromParcel(parcel: Parcel): LottieRepeatMode {
            // readString returns the name that writeToParcel wrote, and !! turns a null read into
            // a NullPointerException.
            return LottieRepeatMode.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LottieRepeatMode?> {
            return arrayOfNulls<LottieRepeatMode>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LottieRepeatMode> = Creator()
    }
}
