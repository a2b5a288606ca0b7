/*
 * Reads and writes QueryExtension JSON with Moshi. The nested "extensions" object goes to a
 * QueryWrapper adapter, both strings go to one nullable String adapter, and "variables" goes to a
 * map adapter. fromJson collects the values into locals along with a bitmask of which optional
 * names appeared. It then calls either the plain constructor or, through cached reflection,
 * Kotlin's default-argument constructor. toJson always writes the four names in one fixed order.
 */
package nl.nu.performance.api.client.queries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QueryExtensionJsonAdapter(
        moshi: Moshi
) : JsonAdapter<QueryExtension>() {
    /**
     * selectName returns an index into this list: 0 for extensions, 1 for query, 2 for
     * operationName and 3 for variables. Any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("extensions", "query",
            "operationName", "variables")

    private val queryWrapperAdapter: JsonAdapter<QueryWrapper> =
            moshi.adapter<QueryWrapper>(QueryWrapper::class.java, emptySet(),
            "persistedQueryWrapper")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "query")

    private val nullableMutableMapOfStringAnyAdapter: JsonAdapter<MutableMap<String, Any?>?> =
            moshi.adapter<MutableMap<String, Any?>?>(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, Any::class.java), emptySet(), "variables")

    /**
     * 36 is the exact length of "GeneratedJsonAdapter(QueryExtension)": 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("QueryExtension").append(')')
    }

    override fun fromJson(reader: JsonReader): QueryExtension {
        var persistedQueryWrapper: QueryWrapper? = null
        var query: String? = null
        var operationName: String? = null
        var variables: MutableMap<String, Any?>? = null
        // Bit i of mask0 stays set until constructor parameter i has been read. Starting at -1
        // sets all 32 bits, so any optional field that never appears falls back to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for "extensions" fails here, while a missing key fails later at
                // construction. A repeated key simply overwrites the earlier value.
                0 -> persistedQueryWrapper = queryWrapperAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("persistedQueryWrapper", "extensions", reader)
                1 -> {
                    query = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is an explicit null, so a sent
                    // null is passed on as given instead of being treated as absent.
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    operationName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    variables = nullableMutableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 has only bits 1 to 3 cleared, which means query, operationName and variables
        // all appeared. For example, JSON with only extensions and query leaves 0xfffffffd, which
        // takes the reflective branch.
        return if (mask0 == 0xfffffff1.toInt()) {
            QueryExtension(
                    persistedQueryWrapper = persistedQueryWrapper ?: throw
                            Util.missingProperty("persistedQueryWrapper", "extensions", reader),
                    query = query,
                    operationName = operationName,
                    variables = variables
                          )
        } else {
            // The synthetic constructor takes the extra Int mask plus the marker argument; it is
            // looked up once and then reused from constructorRef. Passing mask0 makes Kotlin
            // substitute the default for each parameter whose bit is still set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<QueryExtension> = this.constructorRef ?:
                    QueryExtension::class.java.getDeclaredConstructor(QueryWrapper::class.java,
                    String::class.java, String::class.java, MutableMap::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    persistedQueryWrapper ?: throw Util.missingProperty("persistedQueryWrapper",
                    "extensions", reader),
                    query,
                    operationName,
                    variables,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null is rejected instead of written, so callers who need nullable output must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: QueryExtension?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extensions")
        queryWrapperAdapter.toJson(writer, value_.persistedQueryWrapper)
        // Null values are still handed to the writer. Whether the name then appears with a null
        // depends on the writer's serializeNulls setting.
        writer.name("query")
        nullableStringAdapter.toJson(writer, value_.query)
        writer.name("operationName")
        nullableStringAdapter.toJson(writer, value_.operationName)
        writer.name("variables")
        nullableMutableMapOfStringAnyAdapter.toJson(writer, value_.variables)
        writer.endObject()
    }

    /**
     * Volatile, so a constructor stored by one thread is visible to others. Two threads may still
     * both resolve it before either one stores it.
     */
    @Volatile
    private var constructorRef: Constructor<QueryExtension>? = null
}
