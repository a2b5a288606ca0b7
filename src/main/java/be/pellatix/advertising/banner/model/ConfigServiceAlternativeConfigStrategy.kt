package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import be.pellatix.advertising.banner.base.annotation.Generated
import be.pellatix.advertising.banner.base.model.AlternativeAdMode
import be.pellatix.advertising.banner.base.model.AlternativeAdStrategy
import kotlinx.serialization.Serializable

@Generated
@Serializable
internal data class ConfigServiceAlternativeConfigStrategy(
    val strategy: AlternativeAdStrategy = AlternativeAdStrategy.PRIORITY,
    val timeout: Double = 3000.0,
    val mode: AlternativeAdMode = AlternativeAdMode.PARALLEL,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(strategy.name)
        dest.writeDouble(timeout)
        dest.writeString(mode.name)
    }

    internal class Creator :
        Parcelable.Creator<ConfigServiceAlternativeConfigStrategy> {
        override fun createFromParcel(parcel: Parcel):
            ConfigServiceAlternativeConfigStrategy {
            return ConfigServiceAlternativeConfigStrategy(
                strategy = AlternativeAdStrategy.valueOf(parcel.readString()!!),
                timeout = parcel.readDouble(),
                mode = AlternativeAdMode.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int):
            Array<ConfigServiceAlternativeConfigStrategy?> {
            return arrayOfNulls<ConfigServiceAlternativeConfigStrategy>(size)
        }
    }

    internal companion object {
        @JvmField val CREATOR:
            Parcelable.Creator<ConfigServiceAlternativeConfigStrategy> = Creator()
    }
}
