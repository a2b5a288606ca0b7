/*
 * Reads and writes ScreenBySlugContent, mapping the JSON name "screenBySlug" onto the Kotlin
 * property content. The nested value goes to Moshi's adapter for Screen. fromJson scans the object
 * once and skips unknown names. It builds the result only after endObject, so a missing field is
 * reported with the reader's position. toJson needs a non-null value and writes an object with
 * that one field.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.objects.Screen

class ScreenBySlugContentJsonAdapter(

    moshi: Moshi
) : JsonAdapter<ScreenBySlugContent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("screenBySlug")

    private val screenAdapter: JsonAdapter<Screen> = moshi.adapter(Screen::class.java,
	emptySet(), "content")

    override fun toString(): String = "GeneratedJsonAdapter(ScreenBySlugContent)"

    override fun fromJson(reader: JsonReader): ScreenBySlugContent {
        var content: Screen? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"screenBySlug": null} throws here, while {} gets through the loop
                // and then throws as a missing property below.
                0 -> content = screenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "screenBySlug", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenBySlugContent(
            content = content ?: throw Util.missingProperty("content", "screenBySlug", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenBySlugContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screenBySlug")
        screenAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
