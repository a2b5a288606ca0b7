/*
 * Converts between Tracker and a JSON object with one required, non-null string key, __typename.
 * Every other key is skipped when reading, and writing emits only that one field.
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackerJsonAdapter(moshi: Moshi) : JsonAdapter<Tracker>() {
  private val options: JsonReader.Options = JsonReader.Options.of("__typename")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "typename")

  /**
   * 29 is the length of GeneratedJsonAdapter(Tracker), which is 21 + 7 + 1 characters.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Tracker").append(')')
    }

  override fun fromJson(reader: JsonReader): Tracker {
    var typename: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          typename = stringAdapter.fromJson(reader)
          // An explicit JSON null for __typename fails here at once with unexpectedNull. A missing
          // key is a separate case that is caught after the object ends.
          if (typename == null) {
            throw Util.unexpectedNull("typename", "__typename", reader)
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
    // Reaching this point with typename still null means the key never appeared, so construction
    // fails with missingProperty. For example, {"url":"x"} throws here after url has been skipped.
    return Tracker(
        typename = typename ?: throw Util.missingProperty("typename", "__typename", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Tracker?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("__typename")
    stringAdapter.toJson(writer, value.typename)
    writer.endObject()
  }
}
