package nl.bririlio.android.core.block.api2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * An image or other media item of the media tool, known by its id.
 */
data class Media(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("caption") val caption: String? = null,
    @SerializedName("copyright") val copyright: String? = null
) : Parcelable {

    /**
     * Values are written in constructor order because CREATOR passes its four readString results
     * as positional arguments; null strings come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(caption)
        dest.writeString(copyright)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Media> {
            override fun createFromParcel(parcel: Parcel): Media =
                Media(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
        }
    }
}
