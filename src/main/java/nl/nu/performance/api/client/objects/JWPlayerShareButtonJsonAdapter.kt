/*
 * Converts JWPlayerShareButton to and from a JSON object with "icon" and "target" keys. Reading
 * matches each key by its index in the options list and passes the value to the delegate adapter
 * for that field. Writing emits both keys in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

class JWPlayerShareButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JWPlayerShareButton>() {

    /**
     * Each name's position in this list is the index that selectName returns, so icon must stay 0
     * and target 1 to match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "target")

    /**
     * Fetched once at construction and reused for every icon value read or written.
     */
    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(), "icon")

    private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java, emptySet(), "target")

    override fun toString(): String = "GeneratedJsonAdapter(JWPlayerShareButton)"

    override fun fromJson(reader: JsonReader): JWPlayerShareButton {
        // Keys absent from the input leave their field null, so {} reads as
        // JWPlayerShareButton(null, null).
        var icon: Image? = null
        var target: Target? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options give -1, so extra keys are skipped instead of causing a
            // failure.
            when (reader.selectName(this.options)) {
                0 -> icon = this.nullableImageAdapter.fromJson(reader)
                1 -> target = this.nullableTargetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JWPlayerShareButton(icon, target)
    }

    /**
     * Both names are written no matter what the field values are, so the output always has the
     * same two keys.
     */
    override fun toJson(writer: JsonWriter, value_: JWPlayerShareButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        this.nullableImageAdapter.toJson(writer, value_.icon)
        writer.name("target")
        this.nullableTargetAdapter.toJson(writer, value_.target)
        writer.endObject()
    }
}
