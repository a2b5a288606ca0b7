/*
 * Names the two commands, OPEN and CLOSE, sent to a live data connection, and parcels a command as
 * its name string.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Opens or closes a live data connection
 */
enum class LiveDataConnectionHandler : Parcelable {
    OPEN,
    CLOSE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<LiveDataConnectionHandler> {
        override fun createFromParcel(parcel: Parcel): LiveDataConnectionHandler {
            // A null string fails at !! with a NullPointerException, and a name that matches no
            // constant makes valueOf throw IllegalArgumentException.
            return LiveDataConnectionHandler.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LiveDataConnectionHandler?> {
            return arrayOfNulls<LiveDataConnectionHandler>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveDataConnectionHandler> = Creator()
    }
}
