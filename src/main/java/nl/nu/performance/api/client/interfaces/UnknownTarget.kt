/*
 * Supplies a Target with no success target, failure target or trackers, plus a Creator so it can
 * cross a Parcel as a single int.
 */
package nl.nu.performance.api.client.interfaces

import android.os.Parcel
import android.os.Parcelable

class UnknownTarget: Target(
        failureTarget = null,
        successTarget = null,
        trackers = null
) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<UnknownTarget> {
        override fun createFromParcel(parcel: Parcel): UnknownTarget {
            parcel.readInt()
            // Every parcel entry read here becomes a fresh, empty target.
            return UnknownTarget()
        }

        override fun newArray(size: Int): Array<UnknownTarget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnknownTarget> = Creator()
    }
}
