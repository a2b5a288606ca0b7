/*
 * Converts MemoryInfo to and from a JSON object with Moshi's streaming reader and writer. fromJson
 * matches each field name against a prebuilt options table and reads every number through one
 * shared Long adapter. It builds the object only after the whole JSON object is consumed. toJson
 * writes the three fields in a fixed order.
 */
package nl.nu.android.tracking.metrics.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemoryInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MemoryInfo>() {
    /**
     * The index order here sets what selectName returns: total is 0, available is 1 and threshold
     * is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "available", "threshold")

    /**
     * One primitive Long adapter serves all three fields; a JSON null read through it yields null,
     * which fromJson turns into an error.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "total")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MemoryInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): MemoryInfo {
        var total: Long? = null
        var available: Long? = null
        var threshold: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                }

                1 -> {
                    available = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "available",
                        "available",
                        reader
                    )
                }

                2 -> {
                    threshold = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "threshold",
                        "threshold",
                        reader
                    )
                }

                -1 -> {
                    // Unknown names make selectName return -1, and the name and its value are
                    // skipped, so extra JSON fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the JSON leaves its local null and throws here; a field repeated in
        // the JSON keeps the last value read.
        return MemoryInfo(
            total = total ?: throw Util.missingProperty("total", "total", reader),
            available = available ?: throw Util.missingProperty("available", "available", reader),
            threshold = threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: MemoryInfo?) {
        if (value == null) {
            // A null MemoryInfo is rejected rather than written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        longAdapter.toJson(writer, value.total)
        writer.name("available")
        longAdapter.toJson(writer, value.available)
        writer.name("threshold")
        longAdapter.toJson(writer, value.threshold)
        writer.endObject()
    }
}
