/*
 * Converts between AppNexusBannerSize and a JSON object with integer "height" and "width" fields,
 * using one Moshi Int adapter for both. fromJson reads the names in any order and collects each
 * field into a nullable local. It skips unknown names and builds the object only once the JSON
 * object is closed, so both fields must be present and non-null. toJson writes height, then width.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppNexusBannerSizeJsonAdapter(moshi: Moshi) : JsonAdapter<AppNexusBannerSize>() {

    /**
     * selectName returns 0 for "height", 1 for "width" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("height", "width")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "height")

    override fun toString(): String = "GeneratedJsonAdapter(AppNexusBannerSize)"

    override fun fromJson(reader: JsonReader): AppNexusBannerSize {
        reader.beginObject()
        var height: Int? = null
        var width: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    height = intAdapter.fromJson(reader)
                    // Rejects an explicit JSON null, because the constructor takes a non-null Int.
                    if (height == null) {
                        throw Util.unexpectedNull("height", "height", reader)
                    }
                }
                1 -> {
                    width = intAdapter.fromJson(reader)
                    if (width == null) {
                        throw Util.unexpectedNull("width", "width", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that was never seen is still null here, so {"height": 50} throws missingProperty
        // for width. A repeated field keeps its last value.
        return AppNexusBannerSize(
                height = height ?: throw Util.missingProperty("height", "height", reader),
                width = width ?: throw Util.missingProperty("width", "width", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppNexusBannerSize?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.endObject()
    }
}
