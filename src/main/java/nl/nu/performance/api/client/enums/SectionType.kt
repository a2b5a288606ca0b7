/*
 * Lists ten news sections, from ACHTERKLAP to WERK, and parcels a section as its constant name
 * rather than its ordinal.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * The news sections, each with its own colour
 */
enum class SectionType : Parcelable {
    ACHTERKLAP,
    ECONOMIE,
    GELDZAKEN,
    MEDIA_EN_CULTUUR,
    NUNL,
    OVERIG,
    SPORT,
    TECH,
    UIT,
    WERK;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<SectionType> {
        override fun createFromParcel(parcel: Parcel): SectionType {
            return SectionType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SectionType?> {
            return arrayOfNulls<SectionType>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionType> = Creator()
    }
}
