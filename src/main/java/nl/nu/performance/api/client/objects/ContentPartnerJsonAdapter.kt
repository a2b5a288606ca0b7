/*
 * Converts ContentPartner to and from a JSON object with the keys caption, logo and name. Each
 * field is delegated to a nullable adapter obtained from the Moshi instance when this adapter is
 * built. Reading matches keys by index in a fixed options list. Writing emits the three keys in a
 * fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.interfaces.Image

class ContentPartnerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentPartner>() {
    /**
     * The order here sets the indexes that selectName returns, so the when branches in fromJson
     * must stay in line with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("caption", "logo", "name")

    private val nullableStyledTextAdapter: JsonAdapter<StyledText?> =
        moshi.adapter(StyledText::class.java, emptySet(), "caption")

    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
        emptySet(), "logo")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ContentPartner").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentPartner {
        reader.beginObject()
        var caption: StyledText? = null
        var logo: Image? = null
        var name: String? = null
        while (reader.hasNext()) {
            // For example, the key "logo" returns 1 and is sent to the Image adapter. Unmatched
            // keys return -1.
            when (reader.selectName(options)) {
                0 -> caption = nullableStyledTextAdapter.fromJson(reader)
                1 -> logo = nullableImageAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both skipped, so the reader moves on to the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key missing from the JSON leaves its field null, and a key that appears twice keeps
        // its last value.
        return ContentPartner(
                caption = caption,
                logo = logo,
                name = name
        )
    }

    /**
     * A null value throws instead of writing anything. Callers that need null support must wrap
     * the adapter.
     */
    override fun toJson(writer: JsonWriter, value: ContentPartner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the three keys is written on every call, and its value is passed to the matching
        // nullable adapter.
        writer.beginObject()
        writer.name("caption")
        nullableStyledTextAdapter.toJson(writer, value.caption)
        writer.name("logo")
        nullableImageAdapter.toJson(writer, value.logo)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
