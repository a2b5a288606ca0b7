/*
 * Holds a URL with an optional fallback URL, written to and read from a parcel as two strings in
 * that order.
 */
package nl.nu.android.bff.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ExternalURL(
    val url: String, val fallbackUrl: String?
): Parcelable {

    /**
     * The url must be non-null when read back, while fallbackUrl may be null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString())

    override fun describeContents() = 0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(fallbackUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExternalURL> {
            override fun createFromParcel(parcel: Parcel) = ExternalURL(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ExternalURL>(size)

        }
    }
}
