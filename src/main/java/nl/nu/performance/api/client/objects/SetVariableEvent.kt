/*
 * Holds a tracking event that sets one named variable to a single string value. Moshi reads it
 * from JSON, and Android passes it between components as a Parcelable. Its parcel layout is a 0/1
 * flag with TimerSettings inline, then trackOnceId, variableName and variableValue, and the parcel
 * constructor reads them in that same order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.TrackingEvent

@JsonClass(generateAdapter = true)
data class SetVariableEvent(
    @Json(name = "timerSettings")
    override val timerSettings: TimerSettings?,
    @Json(name = "trackOnceId")
         override val trackOnceId: String?,
    @Json(name = "variableName")
    val variableName: String?,
    @Json(name = "variableValue")
    val variableValue: String?
) : TrackingEvent(timerSettings, trackOnceId), Parcelable {
    /**
     * The three readString calls map to trackOnceId, variableName and variableValue by position
     * only. Reordering either side would swap values without any error.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TimerSettings.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // TimerSettings is written inline with no null marker, hence the explicit 0/1 flag that
        // the parcel constructor checks first.
        if (timerSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timerSettings.writeToParcel(parcel, flags)
        }
        parcel.writeString(trackOnceId)
        parcel.writeString(variableName)
        parcel.writeString(variableValue)
    }

    companion object CREATOR : Parcelable.Creator<SetVariableEvent> {
        override fun createFromParcel(parcel: Parcel): SetVariableEvent = SetVariableEvent(parcel)

        override fun newArray(size: Int): Array<SetVariableEvent?> = arrayOfNulls(size)
    }
}
