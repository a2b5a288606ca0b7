/*
 * Holds a timer's configuration read from JSON and lets it be passed in Android Parcels.
 * writeToParcel writes every nullable field as an int marker followed by its value when present.
 * Creator.createFromParcel reads the same sequence back in the same field order. Because of this,
 * writer and reader must change together or later fields will be misread. timerId is the one
 * non-null field and is written without a marker.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.TimerLeavePolicy
import nl.nu.performance.api.client.enums.TimerPolicy
import nl.nu.performance.api.client.enums.TimerStartPolicy
import nl.nu.performance.api.client.enums.TimerStopPolicy

@JsonClass(generateAdapter = true)
data class TimerSettings(
    @Json(name = "minimalTimeThreshold")
    val minimalTimeThreshold: Int?,
    @Json(name = "startPolicy")
    val startPolicy: TimerStartPolicy?,
    @Json(name = "stopPolicy")
    val stopPolicy: TimerStopPolicy?,
    @Json(name = "timerId")
    val timerId: String,
    @Json(name = "timerLeavePolicy")
    val timerLeavePolicy: TimerLeavePolicy?,
    @Json(name = "timerPolicy")
    val timerPolicy: TimerPolicy?
) : Parcelable {
    /**
     * No special objects such as file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a threshold of 30 writes 1 and then 30, while null writes only 0. The
        // reader checks the marker before reading any value.
        if (minimalTimeThreshold == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimalTimeThreshold)
        }
        if (startPolicy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The policy writes its own data here, and the matching CREATOR on the read side must
            // consume exactly these bytes.
            startPolicy.writeToParcel(parcel, flags)
        }
        if (stopPolicy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stopPolicy.writeToParcel(parcel, flags)
        }
        // No presence marker is written because timerId is non-null. The reader expects the string
        // directly at this position.
        parcel.writeString(timerId)
        if (timerLeavePolicy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timerLeavePolicy.writeToParcel(parcel, flags)
        }
        if (timerPolicy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timerPolicy.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<TimerSettings> {

        /**
         * Named arguments are evaluated top to bottom, which matches the write order. Each readInt
         * takes the marker before the value that follows it.
         */
        override fun createFromParcel(parcel: Parcel) = TimerSettings(
            minimalTimeThreshold = if (parcel.readInt() == 0) null else parcel.readInt(),
            startPolicy = if (parcel.readInt() == 0) null else TimerStartPolicy.CREATOR.createFromParcel(parcel),
            stopPolicy = if (parcel.readInt() == 0) null else TimerStopPolicy.CREATOR.createFromParcel(parcel),
            timerId = parcel.readString()!!,
            timerLeavePolicy = if (parcel.readInt() == 0) null else TimerLeavePolicy.CREATOR.createFromParcel(parcel),
            timerPolicy = if (parcel.readInt() == 0) null else TimerPolicy.CREATOR.createFromParcel(parcel)
        )

        /**
         * Gives an array of the requested size with every slot null, for reading arrays of
         * TimerSettings.
         */
        override fun newArray(size: Int): Array<TimerSettings?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * Used when re-creating this object. Do not call by itself.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TimerSettings> = Creator()
    }
}
