/*
 * Maps RightIconButtonLinkFlavor to and from a JSON object with Moshi. It gives the two Image
 * fields to one shared adapter and the label to a StyledText adapter. fromJson starts all three
 * fields as null, fills each one when its name appears and skips unknown names. toJson writes all
 * three names in a fixed order, so a missing value goes through the field's adapter as null and is
 * not left out.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

public class RightIconButtonLinkFlavorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RightIconButtonLinkFlavor>() {
    /**
     * Positions 0, 1 and 2 here are the indices matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buttonIcon", "icon",
            "label")

    /**
     * One adapter is used for both buttonIcon and icon because they have the same declared type.
     */
    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
            emptySet(), "buttonIcon")

    private val nullableStyledTextAdapter: JsonAdapter<StyledText?> =
            moshi.adapter(StyledText::class.java, emptySet(), "label")

    /**
     * The capacity 47 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 25
     * for the class name and 1 for ")".
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("RightIconButtonLinkFlavor").append(')') }

    /**
     * The suppression covers reading the deprecated label and passing it to the constructor.
     */
    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): RightIconButtonLinkFlavor {
        var buttonIcon: Image? = null
        var icon: Image? = null
        var label: StyledText? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> buttonIcon = nullableImageAdapter.fromJson(reader)
                1 -> icon = nullableImageAdapter.fromJson(reader)
                2 -> label = nullableStyledTextAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RightIconButtonLinkFlavor(
                buttonIcon = buttonIcon,
                icon = icon,
                label = label
                )
    }

    /**
     * The suppression is needed because the deprecated label is still read and written below.
     */
    @Suppress("DEPRECATION")
    public override fun toJson(writer: JsonWriter, value_: RightIconButtonLinkFlavor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buttonIcon")
        nullableImageAdapter.toJson(writer, value_.buttonIcon)

        writer.name("icon")
        nullableImageAdapter.toJson(writer, value_.icon)

        // The label is still written while deprecated, so the output always has all three keys.
        writer.name("label")
        nullableStyledTextAdapter.toJson(writer, value_.label)

        writer.endObject()
    }
}
