/*
 * Moves a cookie operation, delete or set, across an Android Parcel by its name.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

enum class CookieEventOperation : Parcelable {
    DELETE_COOKIE,
    SET_COOKIE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes only the name and ignores flags, so createFromParcel must read this same string
        // back from the same position.
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CookieEventOperation> {
        override fun createFromParcel(parcel: Parcel): CookieEventOperation {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CookieEventOperation?> {
            return arrayOfNulls(size)
        }
    }
}
