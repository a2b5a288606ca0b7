/*
 * Holds the timeline metadata decoded from JSON and also implements Parcelable by hand.
 * writeToParcel and CREATOR.createFromParcel work as a pair: both walk the fields in constructor
 * order, so any field that is added or moved must change in both. A nullable Int, Boolean or
 * adZone is written as an int presence flag, followed by its value only when the flag is 1, while
 * strings rely on writeString and readString to carry null themselves.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegacyTimelineInfo(
    @Json(name = "adZone")
    val adZone: LegacyTimelineAdZone?,
    @Json(name = "canonicalSection")
    val canonicalSection: String?,
    @Json(name = "commentsCount")
    val commentsCount: Int?,
    @Json(name = "commentsEnabled")
    val commentsEnabled: Boolean?,
    @Json(name = "commentsUrl")
    val commentsUrl: String?,
    @Json(name = "headerImageMediaId")
    val headerImageMediaId: String?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "sectionTitle")
    val sectionTitle: String?,
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "theme")
    val theme: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "trackingName")
    val trackingName: String?
) : Parcelable {
    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in this order: the adZone flag and body, canonicalSection, the commentsCount flag and
     * value, the commentsEnabled flag and value, then eight strings. For example, commentsCount =
     * null writes only 0, while commentsCount = 5 writes 1 followed by 5.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val adZone = adZone
        if (adZone == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested adZone is written inline, so it must be read back at this same position
            // with LegacyTimelineAdZone.CREATOR.
            adZone.writeToParcel(out, flags)
        }
        out.writeString(canonicalSection)
        val commentsCount = commentsCount
        if (commentsCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(commentsCount)
        }
        val commentsEnabled = commentsEnabled
        if (commentsEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an int, 1 or 0, after its presence flag. false therefore
            // becomes the pair 1, 0, which is distinct from null, written as a lone 0.
            out.writeInt(if (commentsEnabled) 1 else 0)
        }
        out.writeString(commentsUrl)
        out.writeString(headerImageMediaId)
        out.writeString(label)
        out.writeString(sectionTitle)
        out.writeString(slug)
        out.writeString(theme)
        out.writeString(title)
        out.writeString(trackingName)
    }

    companion object CREATOR : Parcelable.Creator<LegacyTimelineInfo> {
        /**
         * Kotlin evaluates the arguments left to right, so the reads happen in the order they were
         * written. Each flag read comes just before the value it guards.
         */
        override fun createFromParcel(parcel: Parcel): LegacyTimelineInfo {
            return LegacyTimelineInfo(
                    if (parcel.readInt() == 0) null else (LegacyTimelineAdZone.CREATOR).createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Returns an array of nulls that the caller fills in.
         */
        override fun newArray(size: Int): Array<LegacyTimelineInfo?> {
            return arrayOfNulls(size)
        }
    }
}
