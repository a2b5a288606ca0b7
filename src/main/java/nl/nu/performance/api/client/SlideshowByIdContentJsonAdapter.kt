/*
 * Moshi adapter that converts SlideshowByIdContent to and from a JSON object whose only recognized
 * key is "slideshowById". That key is stored in the Kotlin property content. The Slideshow value
 * itself goes through an adapter looked up from the supplied Moshi instance when this adapter is
 * built.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.objects.Slideshow

class SlideshowByIdContentJsonAdapter(moshi: Moshi) : JsonAdapter<SlideshowByIdContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slideshowById")

    private val slideshowAdapter: JsonAdapter<Slideshow> =
            moshi.adapter<Slideshow>(Slideshow::class.java, emptySet(), "content")

    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("SlideshowByIdContent").append(')') }

    public override fun fromJson(reader: JsonReader): SlideshowByIdContent {
        var content: Slideshow? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Matching uses the JSON name, not the property name. Every other key is skipped with
            // its value, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // A literal null throws unexpectedNull, whose message names both the property
                // content and the JSON key slideshowById.
                0 -> content = slideshowAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("content", "slideshowById", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key, as in {}, throws only after endObject has consumed the whole object.
        return SlideshowByIdContent(
            content = content ?: throw Util.missingProperty("content", "slideshowById", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SlideshowByIdContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes under the JSON name rather than the property name, so the output reads back
        // through fromJson.
        writer.name("slideshowById")
        slideshowAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
