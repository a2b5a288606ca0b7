/*
 * Reads and writes APIMiddleware as a JSON object with keys id, title, filters and enabled. Each
 * key maps to a delegate adapter fetched from Moshi once, at construction. fromJson collects
 * values into local variables while scanning the keys in any order, then checks id and builds the
 * data class. toJson writes all four keys in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIMiddlewareJsonAdapter(moshi: Moshi) : JsonAdapter<APIMiddleware>() {
    /**
     * The position of each name here is the branch number matched in fromJson, so any reordering
     * must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "filters", "enabled")

    /**
     * The last argument names the property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * A parameterized List type is built because the element type is erased at runtime; each
     * element is handled by Moshi's adapter for APIMiddlewareFilter.
     */
    private val nullableListOfAPIMiddlewareFilterAdapter:
            JsonAdapter<List<APIMiddlewareFilter>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, APIMiddlewareFilter::class.java),
            emptySet(),
            "filters"
        )

    /**
     * The boxed Boolean class lets this adapter carry a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    override fun toString(): String = "GeneratedJsonAdapter(APIMiddleware)"

    override fun fromJson(reader: JsonReader): APIMiddleware {
        var id: String? = null
        var title: String? = null
        var filters: List<APIMiddlewareFilter>? = null
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, so {"id":"a","id":"b"} gives id
                    // "b".
                    id = stringAdapter.fromJson(reader)
                    // An explicit null id fails here, while an absent id fails only after the loop
                    // ends.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> filters = nullableListOfAPIMiddlewareFilterAdapter.fromJson(reader)
                3 -> enabled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIMiddleware(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            filters = filters,
            enabled = enabled
        )
    }

    override fun toJson(writer: JsonWriter, value: APIMiddleware?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("filters")
        nullableListOfAPIMiddlewareFilterAdapter.toJson(writer, value.filters)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }
}
