/*
 * Defines a link item that Moshi maps from JSON and that Android can pass between components as a
 * Parcel. The constructor fields come from JSON by the names in the annotations, with only target
 * required. writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order, because a Parcel stores values by position and not by name.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.LinkFlavor

@JsonClass(generateAdapter = true)
data class Link (

    @Json(name = "backgroundImage")
    val backgroundImage: Image?,

    @Json(name = "groupIds")
    val groupIds: List<String>?,

    @Json(name = "groupPosition")
    val groupPosition: GroupPosition?,

    @Json(name = "linkFlavor")
    val linkFlavor: LinkFlavor?,

    @Json(name = "readStateId")
    val readStateId: String?,

    @Json(name = "target")
    val target: Target,

    @Json(name = "title")
    val title: StyledText?
) : Parcelable {
    /**
     * Returning 0 marks the contents as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Image, LinkFlavor and Target values are cast to Parcelable, so each concrete object
        // must implement it or the cast throws.
        parcel.writeParcelable(this.backgroundImage as Parcelable?, flags)
        parcel.writeStringList(groupIds)
        // Nullable values are preceded by a presence flag
        if (groupPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupPosition.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(this.linkFlavor as Parcelable?, flags)
        parcel.writeString(readStateId)
        // Target is written without a presence flag because it is non-null.
        parcel.writeParcelable(this.target as Parcelable, flags)
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<Link> {
        /**
         * Reads happen in the exact order they were written, so changing either method alone
         * shifts every later field; a flag of 0 read for groupPosition yields null.
         */
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(
                parcel.readParcelable<Parcelable>(Link::class.java.classLoader) as Image?,
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) GroupPosition.CREATOR.createFromParcel(parcel) else null,
                parcel.readParcelable<Parcelable>(Link::class.java.classLoader) as LinkFlavor?,
                parcel.readString(),
                parcel.readParcelable<Parcelable>(Link::class.java.classLoader) as Target,
                if (parcel.readInt() != 0) StyledText.CREATOR.createFromParcel(parcel) else null,
                )
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = Creator()
    }
}
