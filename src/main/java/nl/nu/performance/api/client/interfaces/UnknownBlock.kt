/*
 * Supplies a Block whose optional fields are all null, along with the Parcelable plumbing to send
 * it through a Parcel and rebuild it. It carries no data, so writing and reading exchange a single
 * int.
 */
package nl.nu.performance.api.client.interfaces

import android.os.Parcel
import android.os.Parcelable

class UnknownBlock : Block(
        backgroundColorTheme = null,
        backgroundImage = null,
        decoration = null,
        displayRule = null,
        groupIds = null,
        groupPosition = null,
        id = "-1",// placeholder for unknown types
        insetBreakpoints = null,
        insets = null,
        readStateId = null,
        target = null,
        timeoutAction = null,
        trackers = null) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This int is the whole payload. createFromParcel reads exactly one int back, which keeps
        // the parcel position in step for whatever follows.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<UnknownBlock> {
        override fun createFromParcel(parcel: Parcel): UnknownBlock {
            parcel.readInt()
            return UnknownBlock()
        }

        override fun newArray(size: Int): Array<UnknownBlock?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnknownBlock> = Creator()
    }

}
