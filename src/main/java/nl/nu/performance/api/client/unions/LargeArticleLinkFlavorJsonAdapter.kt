/*
 * Reads and writes LargeArticleLinkFlavor as a JSON object of five optional keys. Three Moshi
 * adapters are fetched once in the constructor and reused: one for the string, one shared by the
 * three Image fields and one for the label. fromJson collects matching values in locals and
 * constructs the object after endObject. toJson emits all five names in declaration order.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

class LargeArticleLinkFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<LargeArticleLinkFlavor>() {
    /**
     * Positions 0 to 4 here line up with the when branches in fromJson, so inserting a name means
     * renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("estimatedDuration", "icon", "image", "label",
            "labelSuffixIcon")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "estimatedDuration")
    /**
     * This adapter is used for icon, image and labelSuffixIcon. The name passed only labels
     * Moshi's error messages.
     */
    private val nullableImageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(), "icon")
    private val nullableStyledTextAdapter: JsonAdapter<StyledText> = moshi.adapter(StyledText::class.java,
            emptySet(), "label")

    override fun toString(): String {
        // The capacity of 44 matches the 21 + 22 + 1 characters appended.
        return (StringBuilder(44).append("GeneratedJsonAdapter(").append("LargeArticleLinkFlavor").append(')')).toString()
    }

    override fun fromJson(reader: JsonReader): LargeArticleLinkFlavor {
        var estimatedDuration: String? = null
        var icon: Image? = null
        var image: Image? = null
        var label: StyledText? = null
        var labelSuffixIcon: Image? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> estimatedDuration = nullableStringAdapter.fromJson(reader)
            1 -> icon = nullableImageAdapter.fromJson(reader)
            2 -> image = nullableImageAdapter.fromJson(reader)
            3 -> label = nullableStyledTextAdapter.fromJson(reader)
            4 -> labelSuffixIcon = nullableImageAdapter.fromJson(reader)
            -1 -> {
                // selectName leaves an unrecognised name unread, so skipName and then skipValue
                // move past the whole entry, including any nested object or array.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return LargeArticleLinkFlavor(estimatedDuration, icon, image, label, labelSuffixIcon)
    }

    override fun toJson(writer: JsonWriter, value_: LargeArticleLinkFlavor?) {
        // Null is rejected outright, and callers that may pass null must go through nullSafe(), as
        // the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("estimatedDuration")
        nullableStringAdapter.toJson(writer, value_.estimatedDuration)
        writer.name("icon")
        nullableImageAdapter.toJson(writer, value_.icon)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value_.image)
        writer.name("label")
        nullableStyledTextAdapter.toJson(writer, value_.label)
        writer.name("labelSuffixIcon")
        nullableImageAdapter.toJson(writer, value_.labelSuffixIcon)
        writer.endObject()
    }
}
