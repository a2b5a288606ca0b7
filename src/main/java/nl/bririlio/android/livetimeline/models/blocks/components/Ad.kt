package nl.bririlio.android.livetimeline.models.blocks.components

import android.os.Parcel
import android.os.Parcelable

/**
 * The ad of a banner block: the ad zone it is requested for.
 */
data class Ad(val zone: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(zone)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Ad> {
            override fun createFromParcel(parcel: Parcel): Ad = Ad(parcel.readString())

            override fun newArray(size: Int): Array<Ad?> = arrayOfNulls(size)
        }
    }
}
