package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.Serializable

@Generated
@Serializable
data class XandrAutomaticallyAddedDeviceIds(
    val aaid: Boolean,
    val idfa: Boolean,
    val idfv: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (aaid) 1 else 0)
        dest.writeInt(if (idfa) 1 else 0)
        dest.writeInt(if (idfv) 1 else 0)
    }

    internal class Creator : Parcelable.Creator<XandrAutomaticallyAddedDeviceIds> {
        override fun createFromParcel(parcel: Parcel): XandrAutomaticallyAddedDeviceIds =
            XandrAutomaticallyAddedDeviceIds(
                aaid = parcel.readInt() != 0,
                idfa = parcel.readInt() != 0,
                idfv = parcel.readInt() != 0,
            )

        override fun newArray(size: Int):
            Array<XandrAutomaticallyAddedDeviceIds?> {
            return arrayOfNulls<XandrAutomaticallyAddedDeviceIds>(size)
        }
    }

    internal companion object {
        @JvmField val CREATOR:
            Parcelable.Creator<XandrAutomaticallyAddedDeviceIds> = Creator()
    }
}
