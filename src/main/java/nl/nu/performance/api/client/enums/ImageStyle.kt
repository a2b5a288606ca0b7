/*
 * Sends one of four image presentation styles through an Android Parcel as its name string.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Describes how an image should be presented
 */
enum class ImageStyle : Parcelable {
    HERO,
    INLINE,
    PLAIN,
    VIDEO;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ImageStyle> {
        override fun createFromParcel(parcel: Parcel): ImageStyle {
            // readString must return the text written by writeToParcel, because a null fails the
            // !! assertion with a NullPointerException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImageStyle?> {
            return arrayOfNulls(size)
        }
    }
}
