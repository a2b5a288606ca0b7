package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable

import be.pellatix.advertising.banner.base.annotation.Generated

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Generated
data class AdTypeConfig(
    val banner: Boolean? = null,
    @SerialName("native")
    val native: Boolean? = null,
    val video: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdTypeConfig> = object : Parcelable.Creator<AdTypeConfig> {
            override fun createFromParcel(parcel: Parcel): AdTypeConfig = parcel.run {
                AdTypeConfig(
                    banner = if (readInt() == 0) null else readInt() != 0,
                    native = if (readInt() == 0) null else readInt() != 0,
                    video = if (readInt() == 0) null else readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AdTypeConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            banner?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            native?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            video?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
        }
    }
}
