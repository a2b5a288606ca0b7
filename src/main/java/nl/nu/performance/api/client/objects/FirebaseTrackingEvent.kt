/*
 * Holds one analytics event with an optional name, key/value fields, timer settings, a track-once
 * id and client fields. Moshi reads it from JSON, and Android passes it between components as a
 * Parcel. timerSettings and trackOnceId override base properties and are also handed to the
 * TrackingEvent constructor. writeToParcel and CREATOR.createFromParcel form a pair, so the reader
 * must consume fields in exactly the order and format the writer produced them.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

import nl.nu.performance.api.client.interfaces.TrackingEvent

@JsonClass(generateAdapter = true)
data class FirebaseTrackingEvent(
    @Json(name = "eventName") val eventName: String?,
    @Json(name = "fields") val fields: List<FirebaseTrackingKeyValue>?,
    @Json(name = "timerSettings") override val timerSettings: TimerSettings?,
    @Json(name = "trackOnceId") override val trackOnceId: String?,
    @Json(name = "clientFields") val clientFields: List<ClientField>? = null
) : TrackingEvent(timerSettings, trackOnceId), Parcelable {

    /**
     * The write order must match createFromParcel step for step: eventName, fields flag and list,
     * timerSettings flag and body, trackOnceId, then clientFields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventName)
        // A leading 0 marks a null value, a leading 1 a present one
        val fields = this.fields
        if (fields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fields.size)
            for (field in fields) {
                field.writeToParcel(parcel, flags)
            }
        }
        // A local val lets the null check smart-cast the overridden property for the call below.
        val timerSettings = this.timerSettings
        if (timerSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timerSettings.writeToParcel(parcel, flags)
        }
        parcel.writeString(trackOnceId)
        // writeTypedList writes -1 for a null list, and createTypedArrayList reads -1 back as
        // null, so no separate presence flag is written here.
        parcel.writeTypedList(clientFields)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirebaseTrackingEvent> = object : Parcelable.Creator<FirebaseTrackingEvent> {
            override fun createFromParcel(parcel: Parcel): FirebaseTrackingEvent {
                val eventName = parcel.readString()
                // fields is null only when the flag is 0; otherwise the size follows. For example,
                // flag 1 and size 2 make the reader take two key/value entries.
                val fields = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<FirebaseTrackingKeyValue>(size)
                    repeat(size) {
                        list.add(FirebaseTrackingKeyValue.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                // Any nonzero flag means a TimerSettings body follows, matching the 1 written by
                // writeToParcel.
                val timerSettings = if (parcel.readInt() != 0) TimerSettings.CREATOR.createFromParcel(parcel) else null
                val trackOnceId = parcel.readString()
                // parcelableCreator looks up ClientField's creator, and the reader relies on the
                // list format that writeTypedList produced.
                val clientFields = parcel.createTypedArrayList(parcelableCreator<ClientField>())
                return FirebaseTrackingEvent(eventName, fields, timerSettings, trackOnceId, clientFields)
            }

            override fun newArray(size: Int): Array<FirebaseTrackingEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
