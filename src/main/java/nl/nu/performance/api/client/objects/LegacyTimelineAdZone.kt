/*
 * Holds timeline ad-zone settings that a Moshi-generated adapter decodes from JSON. It writes them
 * to an Android Parcel in field order, and Creator reads them back in that same order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegacyTimelineAdZone(
    @Json(name = "configurationKeywords") val configurationKeywords: String?,
    @Json(name = "configurationSection") val configurationSection: String?,
    @Json(name = "placement") val placement: String?,
    @Json(name = "sentiment") val sentiment: String?,
    @Json(name = "topicIds") val topicIds: List<String>?
) : Parcelable {
    /**
     * Zero declares that no file descriptors are among the parcelled contents.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(configurationKeywords)
        parcel.writeString(configurationSection)
        parcel.writeString(placement)
        parcel.writeString(sentiment)
        // A null list is written as a -1 length, which createStringArrayList turns back into null,
        // so missing topics stay distinct from an empty list.
        parcel.writeStringList(topicIds)
    }

    class Creator : Parcelable.Creator<LegacyTimelineAdZone> {
        override fun createFromParcel(parcel: Parcel) = LegacyTimelineAdZone(
            configurationKeywords = parcel.readString(),
            configurationSection = parcel.readString(),
            placement = parcel.readString(),
            sentiment = parcel.readString(),
            topicIds = parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<LegacyTimelineAdZone?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field so the Android framework can find the Creator when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyTimelineAdZone> = Creator()
    }
}
