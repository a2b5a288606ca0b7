/*
 * Converts SizedImageFlavor to and from a JSON object with integer fields height and width, using
 * one shared Int adapter for both. Reading accepts keys in any order, skips unknown keys, and
 * fails on a null or absent field, while writing always emits both keys.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [SizedImageFlavor].
 */
class SizedImageFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<SizedImageFlavor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("height", "width")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "height")

    override fun fromJson(reader: JsonReader): SizedImageFlavor {
        var _height: Int? = null
        var _width: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, so 0 is height and 1 is
            // width, and any other name yields -1.
            when (reader.selectName(options)) {
                0 -> _height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                1 -> _width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: an object such as {"height": 100} stops here with a
        // missing-property error for width.
        val _result = SizedImageFlavor(
                height = _height ?: throw Util.missingProperty("height", "height", reader),
                width = _width ?: throw Util.missingProperty("width", "width", reader)
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value: SizedImageFlavor?) {
        // A null value is rejected rather than written as JSON null, so callers must wrap the
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SizedImageFlavor)"
}
