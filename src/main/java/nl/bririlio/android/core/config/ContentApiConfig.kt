/*
 * Holds username, password and url for a content API and writes them to a Parcel as three strings
 * in that order. The nested Creator, exposed as CREATOR, reads them back in the same order.
 */
package nl.bririlio.android.core.config

import android.os.Parcel
import android.os.Parcelable

data class ContentApiConfig(
    val username: String,
    val password: String,
    val url: String
) : Parcelable {

    //Parcel implementation
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(password)
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<ContentApiConfig> {
        override fun createFromParcel(parcel: Parcel): ContentApiConfig {
            // Each read is asserted with !!, so a null in any slot throws NullPointerException.
            return ContentApiConfig(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ContentApiConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentApiConfig> =
            Creator()
    }
}
