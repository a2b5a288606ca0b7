/*
 * Converts between ActionMenuByIdData and a JSON object with a single "data" field, handing that
 * field's value to the ActionMenuByIdContent adapter obtained from Moshi. Reading walks the object
 * once, keeps the last "data" value seen and skips all other names; writing emits just that one
 * field.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionMenuByIdDataJsonAdapter(moshi: Moshi) : JsonAdapter<ActionMenuByIdData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val actionMenuByIdContentAdapter: JsonAdapter<ActionMenuByIdContent> =
      moshi.adapter(ActionMenuByIdContent::class.java, emptySet(), "data")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ActionMenuByIdData").append(')') }

  override fun fromJson(reader: JsonReader): ActionMenuByIdData {
    var data_: ActionMenuByIdContent? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "data" and -1 for any other name, so {"data":{...},"x":1} fills
      // data_ and skips x whole.
      when (reader.selectName(options)) {
        0 -> {
            data_ = actionMenuByIdContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                "data", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for "data" has already thrown above; only a key that never appeared fails here,
    // via missingProperty.
    return ActionMenuByIdData(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionMenuByIdData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    actionMenuByIdContentAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
