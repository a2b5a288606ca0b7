/*
 * Holds the optional display fields of a timeline-style link. It is decoded from JSON by a Moshi
 * adapter and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the seven fields in the same fixed order. Each nullable
 * field is either null-safe on its own or preceded by a 0/1 presence int, so the reader consumes
 * exactly what the writer produced.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.StyledText

/**
 * Timeline flavor of a link
 *
 * @property byline byline of the timeline link
 * @property colorTheme colorTheme of the link
 * @property estimatedDuration estimated duration field of the link
 * @property icon icon field of the link
 * @property image image of the timeline link
 * @property label label of the timeline link
 */
@JsonClass(generateAdapter = true)
data class TimelineLinkFlavor(

        @Json(name = "brandIcon") val brandIcon: Image?,

        @Json(name = "byline") val byline: StyledText?,

        @Json(name = "colorTheme") val colorTheme: ColorTheme?,

        @Json(name = "estimatedDuration") val estimatedDuration: String?,

        @Json(name = "icon") val icon: Image?,

        @Json(name = "image") val image: Image?,

        @Json(name = "label") val label: StyledText?
) : LinkFlavor,Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // writeParcelable records the concrete class and its contents, or a null marker, so
            // createFromParcel can rebuild the Image with readParcelable and the class loader.
            writeParcelable(brandIcon , flags)
            // Presence flag: 0 means null and nothing else follows, while 1 means the StyledText's
            // own fields follow inline. For example, a null byline writes just 0, and the reader
            // returns null without reading further.
            if (byline == null) writeInt(0)
            else {
                writeInt(1)
                byline.writeToParcel(parcel, flags)

            }
            if (colorTheme == null) writeInt(0)
            else {
                writeInt(1)
                colorTheme.writeToParcel(parcel, flags)

            }
            // writeString handles null itself, so estimatedDuration needs no presence flag.
            writeString(estimatedDuration)
            writeParcelable(icon , flags)
            writeParcelable(image , flags)
            if (label == null) writeInt(0)
            else {
                writeInt(1)
                label.writeToParcel(parcel, flags)

            }
        }

    }

    companion object CREATOR : Parcelable.Creator<TimelineLinkFlavor> {
        override fun createFromParcel(parcel: Parcel) = with(parcel){
            // Arguments are read positionally in the exact order written above. Reordering either
            // side shifts every later read and corrupts the rest of the parcel.
            TimelineLinkFlavor(
                ((readParcelable(TimelineLinkFlavor::class.java.classLoader))),
                if (readInt() == 0) null else StyledText.createFromParcel(parcel) ,
                if (readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel) ,
                (readString()),
                ((readParcelable(TimelineLinkFlavor::class.java.classLoader))),
                ((readParcelable(TimelineLinkFlavor::class.java.classLoader))),
                if (readInt() == 0) null else StyledText.createFromParcel(parcel) ,
            )
        }

        override fun newArray(size: Int): Array<TimelineLinkFlavor?> {
            return arrayOfNulls(size)
        }
    }
}
