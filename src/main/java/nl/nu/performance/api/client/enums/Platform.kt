/*
 * Names the platforms ANDROID, IOS and WEB and carries one through an Android Parcel as its
 * constant name.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

enum class Platform : Parcelable {
    ANDROID, IOS, WEB;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Platform> {

        override fun createFromParcel(parcel: Parcel): Platform {
            // Reads back the name that writeToParcel wrote; an unknown name makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Platform?> {
            return arrayOfNulls(size)
        }
    }
}
