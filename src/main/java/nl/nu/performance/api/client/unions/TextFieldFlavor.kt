package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.StyledText

/**
 * Field describing how the text field needs to be styled.
 * @param borderColorTheme Adds a border to the input-field using the specified color-theme.
 * @param borderWidth Specifies the width of the inputfield border.
 * @param cornerRadius Specifies the corner radius to give the input-field.
 * @param maxlength Max length of the text.
 * @param placeholder This string acts as a hint to the user for data to be filled into the input-field.
 * @param placeholderText This string acts as a hint to the user for data to be filled into the input-field.
**/
@JsonClass(generateAdapter = true)
data class TextFieldFlavor(
    @Json(name = "borderColorTheme")
    val borderColorTheme: ColorTheme?,

    @Json(name = "borderWidth")
    val borderWidth: Int?,

    @Json(name = "cornerRadius")
    val cornerRadius: Int?,

    @Json(name = "maxlength")
    val maxlength: Int?,

    @Deprecated("placeholderText")
    @Json(name = "placeholder")
    val placeholder: String?,

    @Json(name = "placeholderText")
    val placeholderText: StyledText?
) : FormElementFlavor, Parcelable
{
    // Zero because no field of this class writes a file descriptor into the parcel.
    override fun describeContents(): Int
    {
        // Ignored
        return 0
    }

    // Each nullable field is written as an int marker (0 = null, 1 = present) followed by the
    // value only when present. For example, borderWidth = 4 writes 1, 4, and null writes just 0.
    // The field order here must match the read order in Creator.createFromParcel exactly.
    override fun writeToParcel(out: Parcel, flags: Int)
    {
        // Write borderColorTheme field
        if (borderColorTheme == null)
        {
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            // No extra header is written before the nested value, because the reader hands the
            // parcel straight to ColorTheme.CREATOR right after the marker.
            borderColorTheme.writeToParcel(out, flags)
        }

        // Write borderWidth field
        if (borderWidth == null)
        {
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            out.writeInt(borderWidth)
        }

        // Write cornerRadius field
        if (cornerRadius == null)
        {
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            out.writeInt(cornerRadius)
        }

        // Write maxlength field
        if (maxlength == null)
        {
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            out.writeInt(maxlength)
        }

        // Write placeholder field
        out.writeString(placeholder)

        // Write placeholderText field
        if (placeholderText == null)
        {
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            placeholderText.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<TextFieldFlavor>
    {
        /**
         * Kotlin evaluates arguments in the order they are written, even when they are named.
         * Reordering these arguments therefore changes the parcel read order and misaligns every
         * later field.
         */
        override fun createFromParcel(parcel: Parcel): TextFieldFlavor
        {
            val instance = TextFieldFlavor(
                borderColorTheme = if (parcel.readInt() == 0)
                {
                    null
                }
                else
                {
                    // This reads only when the marker was 1, mirroring the write side. A 0 marker
                    // consumes no further data.
                    ColorTheme.CREATOR.createFromParcel(parcel)
                },
                borderWidth = if (parcel.readInt() == 0)
                {
                    null
                }
                else
                {
                    parcel.readInt()
                },
                cornerRadius = if (parcel.readInt() == 0)
                {
                    null
                }
                else
                {
                    parcel.readInt()
                },
                maxlength = if (parcel.readInt() == 0)
                {
                    null
                }
                else
                {
                    parcel.readInt()
                },
                placeholder = parcel.readString(),
                placeholderText = if (parcel.readInt() == 0)
                {
                    null
                }
                else
                {
                    StyledText.CREATOR.createFromParcel(parcel)
                }
            )
            return instance
        }

        override fun newArray(size: Int): Array<TextFieldFlavor?> {
            return arrayOfNulls(size)
        }
    }

    companion object
    {
        // Android looks up CREATOR as a static field. Without @JvmField it would exist only as a
        // getter on the companion.
        @JvmField
        val CREATOR: Parcelable.Creator<TextFieldFlavor> = Creator()
    }
}
