/*
 * Holds a tracking event that sets a named variable to a list of strings. Moshi fills it from
 * JSON, and Android passes it between components as a Parcelable. The parcel constructor and
 * writeToParcel must stay in step: a 0/1 flag with TimerSettings written inline, then trackOnceId,
 * the string list and variableName.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.TrackingEvent

@JsonClass(generateAdapter = true)
data class SetArrayVariableEvent(
    @Json(name = "timerSettings")
         override val timerSettings: TimerSettings?,
    @Json(name = "trackOnceId")
         override val trackOnceId: String?,
    @Json(name = "variableArrayValue")
    val variableArrayValue: List<String>?,
    @Json(name = "variableName")
    val variableName: String?
) : TrackingEvent(timerSettings, trackOnceId), Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel wrote them. A leading 0 means
     * timerSettings was null, and any other value means its own data follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TimerSettings.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // TimerSettings is written inline without its own null marker, so this flag is what tells
        // the reader whether to call createFromParcel.
        if (timerSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timerSettings.writeToParcel(parcel, flags)
        }
        parcel.writeString(trackOnceId)
        // A null list is written as length -1, and createStringArrayList reads that back as null,
        // so this field needs no flag.
        parcel.writeStringList(variableArrayValue)
        parcel.writeString(variableName)
    }

    /**
     * Android finds the creator through this static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<SetArrayVariableEvent> {
        override fun createFromParcel(parcel: Parcel): SetArrayVariableEvent = SetArrayVariableEvent(parcel)

        override fun newArray(size: Int): Array<SetArrayVariableEvent?> = arrayOfNulls(size)
    }
}
