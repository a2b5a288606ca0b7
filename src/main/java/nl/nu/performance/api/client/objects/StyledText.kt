/*
 * Holds a piece of text with optional styling (colours, font, size, style, weight, alignment, type
 * and link targets). Moshi builds it from JSON, and Parcel carries it between Android components.
 * writeToParcel writes the fields in constructor order. Before every nullable field it puts a
 * presence int, 0 for null and 1 for a value that follows. CREATOR.createFromParcel reads the same
 * sequence back, so any field added or reordered in one method must be changed in the other as
 * well.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.FontStyle
import nl.nu.performance.api.client.enums.FontWeight
import nl.nu.performance.api.client.enums.TextAlignment
import nl.nu.performance.api.client.enums.TextType
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class StyledText(
    @param:Json(name = "backgroundColorTheme") val backgroundColorTheme: ColorTheme?,
    @param:Json(name = "colorTheme") val colorTheme: ColorTheme?,
    @param:Json(name = "font") val font: Font?,
    @param:Json(name = "fontSize") val fontSize: Int?,
    @param:Json(name = "fontStyle") val fontStyle: FontStyle?,
    @param:Json(name = "fontWeight") val fontWeight: FontWeight?,
    @param:Json(name = "linkTargets") val linkTargets: List<HyperLinkTarget>?,
    @param:Json(name = "linkTheme") val linkTheme: ColorTheme?,
    @param:Json(name = "text") val text: String,
    @param:Json(name = "textAlignment") val textAlignment: TextAlignment?,
    @param:Json(name = "textType") val textType: TextType?
) : Parcelable {
    /**
     * Returning 0 declares that the parcel contents include no file descriptors.
     */
    override fun describeContents(): Int = 0
    /**
     * For example, fontSize = 14 is written as 1 then 14, and a null fontSize as a single 0. The
     * reader therefore needs the flag to tell a missing size from any real integer value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (backgroundColorTheme === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backgroundColorTheme.writeToParcel(parcel, flags)
        }
        if (colorTheme === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            colorTheme.writeToParcel(parcel, flags)
        }
        if (font === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            font.writeToParcel(parcel, flags)
        }
        if (fontSize === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fontSize)
        }
        if (fontStyle === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum types write themselves through their own writeToParcel. They are read back
            // through the createFromParcel that is called on the type name.
            fontStyle.writeToParcel(parcel, flags)
        }
        if (fontWeight === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fontWeight.writeToParcel(parcel, flags)
        }
        if (linkTargets === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes first so that MutableList can rebuild the list. The targets are
            // written bare, with no class name, so every element is read back as a
            // HyperLinkTarget.
            parcel.writeInt(linkTargets.size)
            linkTargets.forEach { target -> target.writeToParcel(parcel, flags) }
        }
        if (linkTheme === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            linkTheme.writeToParcel(parcel, flags)
        }
        // text is the only non-null field, so it has no presence flag, and the reader unwraps it
        // with !!.
        parcel.writeString(text)
        if (textAlignment === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            textAlignment.writeToParcel(parcel, flags)
        }
        if (textType === null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            textType.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<StyledText> {
        override fun createFromParcel(parcel: Parcel): StyledText {
            // The arguments are evaluated top to bottom, which matches the write order. Swapping
            // two lines would make later reads consume the wrong bytes.
            return StyledText(
                backgroundColorTheme = if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel),
                colorTheme = if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel),
                font = if (parcel.readInt() == 0) null else Font.CREATOR.createFromParcel(parcel),
                fontSize = if (parcel.readInt() == 0) null else parcel.readInt(),
                fontStyle = if (parcel.readInt() == 0) null else FontStyle.createFromParcel(parcel),
                fontWeight = if (parcel.readInt() == 0) null else FontWeight.createFromParcel(parcel),
                linkTargets = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcelableCreator<HyperLinkTarget>().createFromParcel(parcel) },
                linkTheme = if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel),
                text = parcel.readString()!!,
                textAlignment = if (parcel.readInt() == 0) null else TextAlignment.createFromParcel(parcel),
                textType = if (parcel.readInt() == 0) null else TextType.createFromParcel(parcel)
            )
        }
        /**
         * Used by the Parcelable framework for arrays of StyledText. Each slot starts as null.
         */
        override fun newArray(size: Int): Array<StyledText?> {
            return arrayOfNulls(size)
        }
    }
}
