package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Enum for the target type
 */
enum class TargetType : Parcelable {
    /**
     * Target article type
     */
    ARTICLE,

    /**
     * Target audio type
     */
    AUDIO,

    /**
     * Target live matches type
     */
    LIVEMATCHES,

    /**
     * Target NetBinnen type
     */
    NETBINNEN,

    /**
     * Target search type
     */
    SEARCH,

    /**
     * Target section type
     */
    SECTION,

    /**
     * Target sectionOverview type
     */
    SECTIONOVERVIEW,

    /**
     * Target slideshow type
     */
    SLIDESHOW,

    /**
     * Target timeline type
     */
    TIMELINE,

    /**
     * Target video type
     */
    VIDEO,

    /**
     *  Target weather type
     */
    WEATHER;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name is stored, so the constants can be reordered or extended freely; a renamed constant
     * such as SECTIONOVERVIEW no longer matches names already written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TargetType> {
        override fun createFromParcel(parcel: Parcel): TargetType {
            // !! makes a null string throw instead of returning null.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TargetType?> {
            return arrayOfNulls(size)
        }
    }
}
