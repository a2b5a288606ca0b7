package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.objects.Screen

/**
 * Reads and writes ScreenByUrlContent, mapping the JSON name "screenByUrl" to the property content
 * and passing the nested value to Moshi's Screen adapter. selectName returns 0 for "screenByUrl"
 * and -1 for any other name, which is then skipped together with its value. The result is built
 * only after the object closes, so a missing field is reported at that point.
 */
class ScreenByUrlContentJsonAdapter(

    moshi: Moshi
) : JsonAdapter<ScreenByUrlContent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("screenByUrl")

    private val screenAdapter: JsonAdapter<Screen> = moshi.adapter(Screen::class.java,
	emptySet(), "content")

    override fun toString(): String = "GeneratedJsonAdapter(ScreenByUrlContent)"

    override fun fromJson(reader: JsonReader): ScreenByUrlContent {
        var content: Screen? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"screenByUrl": null} fails here, while {"other": 1} is skipped and
                // then fails as a missing property.
                0 -> content = screenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "screenByUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenByUrlContent(
            content = content ?: throw Util.missingProperty("content", "screenByUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenByUrlContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screenByUrl")
        screenAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
