package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.Serializable

@Generated
@Serializable
public data class Versions(
  public val from: String? = null,
  public val to: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(from)
        dest.writeString(to)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Versions> = object : Parcelable.Creator<Versions> {
          override fun createFromParcel(parcel: Parcel): Versions = Versions(
            from = parcel.readString(),
            to = parcel.readString(),
          )

          override fun newArray(size: Int): Array<Versions?> = arrayOfNulls(size)
        }
    }
}
