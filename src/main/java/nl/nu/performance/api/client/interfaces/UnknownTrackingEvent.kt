/*
 * Supplies a TrackingEvent with no timer settings or trackOnceId, with Parcelable support that
 * writes one int and reads it back.
 */
package nl.nu.performance.api.client.interfaces

import android.os.Parcel
import android.os.Parcelable

class UnknownTrackingEvent: TrackingEvent(timerSettings = null, trackOnceId = null) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<UnknownTrackingEvent> {
        override fun createFromParcel(parcel: Parcel): UnknownTrackingEvent {
            // The value is read only to advance the parcel and does not affect the result.
            parcel.readInt()
            return UnknownTrackingEvent()
        }

        override fun newArray(size: Int): Array<UnknownTrackingEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnknownTrackingEvent> = Creator()
    }
}
