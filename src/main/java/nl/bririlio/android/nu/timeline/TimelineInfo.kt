/*
 * Carries a timeline item's title, ids, tracking, comment and ad-zone settings as a Parcelable
 * value so Android can pass it between components. writeToParcel flattens the fields in
 * declaration order, and the nested Creator reads them back in that same order. The framework uses
 * the CREATOR field to rebuild instances.
 */
package nl.bririlio.android.nu.timeline

import android.os.Parcel
import android.os.Parcelable

data class TimelineInfo(
    val title: String,
    val mediaId: String,
    val modelId: String,
    val trackingId: String,
    val trackingName: String,
    val canonicalSection: String,
    val commentsEnabled: Boolean,
    val commentsCount: Int,
    val commentsUrl: String,
    val label: String,
    val adZonePlacement: String,
    val adZoneSentiment: String,
    val adZoneConfigurationSection: String,
    val adZoneConfigurationKeywords: String,
    val adZoneTopicIds: List<String>
) : Parcelable {

    /**
     * A Parcel stores no field names, so this write order must match the read order in
     * createFromParcel exactly; a field added in one place but not the other shifts every later
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(mediaId)
        parcel.writeString(modelId)
        parcel.writeString(trackingId)
        parcel.writeString(trackingName)
        parcel.writeString(canonicalSection)
        // The flag is written as 1 for true and 0 for false, and the reader treats any nonzero int
        // as true.
        parcel.writeInt(if (commentsEnabled) 1 else 0)
        parcel.writeInt(commentsCount)
        parcel.writeString(commentsUrl)
        parcel.writeString(label)
        parcel.writeString(adZonePlacement)
        parcel.writeString(adZoneSentiment)
        parcel.writeString(adZoneConfigurationSection)
        parcel.writeString(adZoneConfigurationKeywords)
        parcel.writeStringList(adZoneTopicIds)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TimelineInfo> {
        override fun createFromParcel(parcel: Parcel): TimelineInfo {
            // The !! assertions hold because the writer only writes non-null strings and a
            // non-null list; a null read here throws instead of building a partial object.
            return TimelineInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<TimelineInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TimelineInfo> = Creator()
    }

}
