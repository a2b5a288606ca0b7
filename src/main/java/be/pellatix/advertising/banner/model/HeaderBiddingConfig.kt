package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.Serializable

@Generated
@Serializable
data class HeaderBiddingConfig(
    val criteo: CriteoHeaderBiddingConfig? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (criteo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            criteo.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderBiddingConfig> =
            object : Parcelable.Creator<HeaderBiddingConfig> {
                override fun createFromParcel(parcel: Parcel) =
                    HeaderBiddingConfig(
                        criteo =
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                parcelableCreator<CriteoHeaderBiddingConfig>().createFromParcel(parcel)
                            },
                    )

                override fun newArray(size: Int): Array<HeaderBiddingConfig?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
