/*
 * Value pair of a session id and an email that can be passed as Java Serializable or Android
 * Parcelable. writeToParcel writes the two strings in order, and Creator reads them back in that
 * same order, so the two must stay in step.
 */
package net.pellatix.pipoidcsdk.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class PipSession(
    val sessionId: String,
    val email: String,
) : Serializable, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(sessionId)
        dest.writeString(email)
    }

    class Creator : Parcelable.Creator<PipSession> {

        /**
         * The !! throws if the parcel yields a null string where a field is expected.
         */
        override fun createFromParcel(parcel: Parcel): PipSession = PipSession(
            sessionId = parcel.readString()!!,
            email = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<PipSession?> = arrayOfNulls<PipSession?>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PipSession> = Creator()
    }
}
