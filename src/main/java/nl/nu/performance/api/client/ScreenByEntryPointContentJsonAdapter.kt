/*
 * Maps ScreenByEntryPointContent to a JSON object whose only read or written key is
 * "screenByEntryPoint", with the value handled by Moshi's Screen adapter. fromJson loops over
 * every name, so a repeated key leaves the last value, and it skips unknown keys along with their
 * values.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.objects.Screen

class ScreenByEntryPointContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScreenByEntryPointContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screenByEntryPoint")
    private val screenAdapter: JsonAdapter<Screen> =
        moshi.adapter(Screen::class.java, emptySet(), "content")
    override fun toString(): String = "GeneratedJsonAdapter(ScreenByEntryPointContent)"
    override fun fromJson(reader: JsonReader): ScreenByEntryPointContent {
        var content: Screen? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under this key throws immediately instead of being treated as
                // absent.
                0 -> content = screenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "screenByEntryPoint", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when the object ended without the key, for example on {}.
        return ScreenByEntryPointContent(
            content = content ?: throw Util.missingProperty("content", "screenByEntryPoint", reader),
        )
    }
    override fun toJson(writer: JsonWriter, value_: ScreenByEntryPointContent?) {
        // Null input is rejected, so callers that need null output must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screenByEntryPoint")
        screenAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
