/*
 * Reads and writes GraphQLRequest as a JSON object with two required string keys, operationName
 * and query, which share one String adapter. Reading accepts the keys in any order and ignores
 * unknown ones. A key given as null fails as soon as it is read, while a missing key fails only
 * after the whole object has been consumed.
 */
package nl.bririlio.android.graphql.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GraphQLRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GraphQLRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("operationName", "query")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "operationName")

  /**
   * 36 is the length of GeneratedJsonAdapter(GraphQLRequest), which is 21 + 14 + 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GraphQLRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): GraphQLRequest {
    var operationName: String? = null
    var query: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          operationName = stringAdapter.fromJson(reader)
          if (operationName == null) {
            throw Util.unexpectedNull("operationName", "operationName", reader)
          }
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        1 -> {
          query = stringAdapter.fromJson(reader)
          if (query == null) {
            throw Util.unexpectedNull("query", "query", reader)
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
    // operationName is checked before query. For example, {"query":"q"} reads query successfully,
    // then throws missingProperty for operationName.
    return GraphQLRequest(
        operationName = operationName ?: throw Util.missingProperty("operationName", "operationName",
            reader),
        query = query ?: throw Util.missingProperty("query", "query", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GraphQLRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output order is fixed as operationName then query, whatever order the input used.
    writer.name("operationName")
    stringAdapter.toJson(writer, value.operationName)
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.endObject()
  }
}
