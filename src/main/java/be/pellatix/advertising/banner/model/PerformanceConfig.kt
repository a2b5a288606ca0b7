package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.Serializable

/**
 * Represents performance configuration for ads.
 *
 * @param memoryThreshold The memory threshold. Defaults to null.
 */
@Generated
@Serializable
data class PerformanceConfig(
    val memoryThreshold: Float? = null,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerformanceConfig> = Creator()
    }

    class Creator : Parcelable.Creator<PerformanceConfig> {
        override fun createFromParcel(parcel: Parcel): PerformanceConfig {
            return PerformanceConfig(memoryThreshold = if (parcel.readInt() == 0) null else parcel.readFloat())
        }

        override fun newArray(size: Int): Array<PerformanceConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val memoryThresholdValue = memoryThreshold
        if (memoryThresholdValue == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeFloat(memoryThresholdValue)
        }
    }
}
