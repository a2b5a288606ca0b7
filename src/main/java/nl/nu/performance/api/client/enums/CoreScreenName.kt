/*
 * Names four core screens and lets each pass through an Android Parcel as its name string.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

enum class CoreScreenName : Parcelable {
    FRONTPAGE,

    GASPRICES,

    TRAFFIC,

    TRAINS;

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors, since only a string is written.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CoreScreenName> {
        override fun createFromParcel(parcel: Parcel): CoreScreenName {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CoreScreenName?> {
            return arrayOfNulls(size)
        }
    }
}
