package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.Serializable

@Generated
@Serializable
public data class XandrExternalUserId(
  public val userIdSource: String,
  public val preferredUserId: List<String>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userIdSource)
        dest.writeStringList(preferredUserId)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<XandrExternalUserId> = object : Parcelable.Creator<XandrExternalUserId> {
          override fun createFromParcel(parcel: Parcel): XandrExternalUserId = XandrExternalUserId(
            userIdSource = requireNotNull(parcel.readString()),
            preferredUserId = requireNotNull(parcel.createStringArrayList()),
          )

          override fun newArray(size: Int): Array<XandrExternalUserId?> = arrayOfNulls(size)
        }
    }
}
