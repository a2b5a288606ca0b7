/*
 * Converts Query to and from a JSON object whose "version" and "sha256Hash" are both required.
 * fromJson fills nullable locals while scanning the names and builds the Query only after
 * endObject. Because of this, field order in the input does not matter, and a repeated name keeps
 * its last value.
 */
package nl.nu.performance.api.client.queries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QueryJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Query>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version", "sha256Hash")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "version")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "hash")

    /**
     * 27 is the length of "GeneratedJsonAdapter(Query)": 21 + 5 + 1 characters.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Query").append(')')
    }

    override fun fromJson(reader: JsonReader): Query {
        var version: Int? = null
        var hash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The primitive int adapter yields null only for a JSON null, which is
                    // rejected here. A missing key is reported separately by missingProperty
                    // below.
                    version = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("version", "version", reader)
                }
                1 -> {
                    // The JSON name "sha256Hash" maps to the Kotlin property hash, which is why
                    // both names appear in the error.
                    hash = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hash", "sha256Hash", reader)
                }
            }
        }
        reader.endObject()
        // Unknown names were skipped above, so {"sha256Hash":"x","version":1,"extra":0} still
        // parses into a Query with version 1 and hash "x".
        return Query(
                version = version ?: throw Util.missingProperty("version", "version", reader),
                hash = hash ?: throw Util.missingProperty("hash", "sha256Hash", reader)
        )
    }

    /**
     * Like the other adapters here, a null Query throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Query?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("sha256Hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.endObject()
    }
}
