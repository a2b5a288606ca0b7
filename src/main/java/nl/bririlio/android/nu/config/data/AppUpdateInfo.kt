/*
 * Carries one update's checksum, version, title and text, parsed by Gson and passed between
 * Android components as a Parcelable; the parcel constructor reads the four strings back in the
 * order writeToParcel wrote them.
 */
package nl.bririlio.android.nu.config.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppUpdateInfo(
    @SerializedName("checksum")
    val checksum: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String
) : Parcelable {
    /**
     * Each !! throws if the parcel holds a null string, and the read order must match
     * writeToParcel exactly.
     */
    internal constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(checksum)
        writeString(version)
        writeString(title)
        writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppUpdateInfo> {
            override fun createFromParcel(parcel: Parcel) = AppUpdateInfo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AppUpdateInfo>(size)
        }
    }
}
