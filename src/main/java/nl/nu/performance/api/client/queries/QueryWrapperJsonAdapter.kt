/*
 * Reads and writes the single-key object {"persistedQuery": {...}} and hands the inner object to
 * the adapter Moshi resolves for Query. Names other than persistedQuery are skipped when reading.
 */
package nl.nu.performance.api.client.queries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QueryWrapperJsonAdapter(
        moshi: Moshi
) : JsonAdapter<QueryWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("persistedQuery")

    private val queryAdapter: JsonAdapter<Query> = moshi.adapter<Query>(Query::class.java,
            emptySet(), "persistedQuery")

    /**
     * 34 is the length of "GeneratedJsonAdapter(QueryWrapper)": 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("QueryWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): QueryWrapper {
        var persistedQuery: Query? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for persistedQuery throws at once, and an absent key throws
                    // when the wrapper is built. Either way, parsing stops.
                    persistedQuery = queryAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("persistedQuery", "persistedQuery", reader)
                }
            }
        }
        reader.endObject()
        return QueryWrapper(
                persistedQuery = persistedQuery ?: throw Util.missingProperty("persistedQuery",
                "persistedQuery", reader)
        )
    }

    /**
     * Writes exactly one name, so the output is always {"persistedQuery": ...}, with the nested
     * Query written by queryAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: QueryWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("persistedQuery")
        queryAdapter.toJson(writer, value_.persistedQuery)
        writer.endObject()
    }
}
