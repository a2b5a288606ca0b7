package nl.bririlio.android.core.block.api2.model.nujij

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Label(
    @SerializedName("type") val type: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("url") val url: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Three strings in fixed order with no header. Callers embed this inline, so a read must take
     * exactly type, text and then url.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(text)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Label> {
        override fun createFromParcel(parcel: Parcel): Label {
            return Label(
                type = parcel.readString(),
                text = parcel.readString(),
                url = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Label?> {
            return arrayOfNulls(size)
        }
    }
}
