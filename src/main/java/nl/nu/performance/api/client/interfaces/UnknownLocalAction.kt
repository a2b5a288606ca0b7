/*
 * Supplies a LocalAction with no executeOnceId, with Parcelable support that writes a single int
 * and reads it back.
 */
package nl.nu.performance.api.client.interfaces

import android.os.Parcel
import android.os.Parcelable

class UnknownLocalAction: LocalAction(
        executeOnceId = null
) {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<UnknownLocalAction> {
        override fun createFromParcel(parcel: Parcel): UnknownLocalAction {
            parcel.readInt()
            // The int read above carries no state, so every parcel yields an equivalent empty
            // action.
            return UnknownLocalAction()
        }

        override fun newArray(size: Int): Array<UnknownLocalAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnknownLocalAction> = Creator()
    }
}
