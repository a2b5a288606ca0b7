package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * An enum describing the success state.
 */
enum class SuccessState : Parcelable {
    /**
     * Indicates the traffic resulted in an error.
     */
    FAILURE,

    /**
     * Indicates the traffic was successful.
     */
    SUCCESS;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written by name, not ordinal, so reordering the constants keeps parcels readable; renaming
     * one breaks reading it back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SuccessState> {
        override fun createFromParcel(parcel: Parcel): SuccessState {
            // Throws if the string is null or names no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SuccessState?> {
            return arrayOfNulls(size)
        }
    }
}
