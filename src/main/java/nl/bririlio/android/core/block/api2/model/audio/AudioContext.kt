/*
 * Holds one audio value that Gson maps from the "audio" JSON key, and passes it between Android
 * components as a Parcelable by writing and reading that single long.
 */
package nl.bririlio.android.core.block.api2.model.audio

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AudioContext(@SerializedName("audio") val audio: Long): Parcelable {

    constructor(parcel: Parcel) : this(parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(audio)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that Android's Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<AudioContext> {

        override fun createFromParcel(parcel: Parcel): AudioContext {
            return AudioContext(parcel)
        }

        override fun newArray(size: Int): Array<AudioContext?> {
            return arrayOfNulls(size)
        }
    }
}
