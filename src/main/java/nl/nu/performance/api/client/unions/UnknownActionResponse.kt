/*
 * Stateless placeholder ActionResponse that carries no data but can still be passed through a
 * Parcel.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownActionResponse : ActionResponse,Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A single dummy int is written so the object has a body. createFromParcel reads and
        // discards it to keep the parcel position aligned.
        parcel.writeInt(1)
    }

    companion object CREATOR: Parcelable.Creator<UnknownActionResponse> {
        override fun createFromParcel(parcel: Parcel): UnknownActionResponse {
            parcel.readInt()
            return UnknownActionResponse()
        }

        override fun newArray(size: Int): Array<UnknownActionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
