/*
 * Describes where a web view gets its content: an HTML string, or a URL with a video flag. Each
 * case writes its fields to a Parcel by hand, and its CREATOR reads them back in the same order,
 * so the writer and the reader must change together.
 */
package nl.nu.android.bff.domain.models

import android.os.Parcel
import android.os.Parcelable

sealed interface WebViewLoadingType : Parcelable {
    data class FromEncodedHTML(val html: String) : WebViewLoadingType {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(html)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcel finds
         * by reflection.
         */
        companion object CREATOR : Parcelable.Creator<FromEncodedHTML> {
            override fun createFromParcel(parcel: Parcel): FromEncodedHTML {
                return FromEncodedHTML(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FromEncodedHTML?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class FromUrl(val url: String, val isVideo: Boolean = false) : WebViewLoadingType {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            // The boolean is stored as an int: true writes 1, and the reader maps any nonzero
            // value back to true.
            dest.writeInt(if (isVideo) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<FromUrl> {
            override fun createFromParcel(parcel: Parcel): FromUrl {
                return FromUrl(parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<FromUrl?> {
                return arrayOfNulls(size)
            }
        }

    }
}
