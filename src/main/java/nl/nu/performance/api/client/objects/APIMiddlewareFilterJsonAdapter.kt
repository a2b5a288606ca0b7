/*
 * Converts APIMiddlewareFilter to and from a JSON object with one optional abTestClientFlag key.
 * Reading matches names against a prebuilt option table, skips any other key, and builds the
 * object once the object closes. Writing always emits the key, even when the flag is null.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIMiddlewareFilterJsonAdapter(moshi: Moshi) : JsonAdapter<APIMiddlewareFilter>() {
    /**
     * Index 0 in the when below refers to the only entry in this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("abTestClientFlag")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "abTestClientFlag")

    override fun toString(): String = "GeneratedJsonAdapter(APIMiddlewareFilter)"

    override fun fromJson(reader: JsonReader): APIMiddlewareFilter {
        var abTestClientFlag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> abTestClientFlag = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // On an unknown name selectName returns -1 without consuming it, so both the
                    // name and its value are skipped; {"x":1} yields a filter with a null flag.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIMiddlewareFilter(
            abTestClientFlag = abTestClientFlag
        )
    }

    override fun toJson(writer: JsonWriter, value: APIMiddlewareFilter?) {
        // A null top-level value is rejected here; wrapping this adapter with nullSafe() is what
        // allows null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("abTestClientFlag")
        nullableStringAdapter.toJson(writer, value.abTestClientFlag)
        writer.endObject()
    }
}
