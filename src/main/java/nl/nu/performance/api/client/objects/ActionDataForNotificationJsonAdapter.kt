/*
 * Converts ActionDataForNotification to and from a JSON object holding only the dpns_device key,
 * using a nullable string adapter from Moshi.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionDataForNotificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionDataForNotification>() {

  /**
   * With a single option, selectName returns 0 for dpns_device and -1 for any other key.
   */
  private val options: Options = Options.of(
    "dpns_device"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "dpns_device"
  )

  override fun toString(): String {
    return "GeneratedJsonAdapter(${"ActionDataForNotification"})"
  }

  override fun fromJson(reader: JsonReader): ActionDataForNotification {
    return reader.run {
      beginObject()
      // If dpns_device is absent or null in the input, the built object holds null.
      var dpns_device: String? = null
      while (hasNext()) {
        when (reader.selectName(options)) {
          0 -> dpns_device = nullableStringAdapter.fromJson(reader)
          else -> {
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      ActionDataForNotification(
        dpns_device = dpns_device
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActionDataForNotification?) {
    // A null object throws rather than being written as JSON null; nullSafe wrapping changes that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("dpns_device")
      nullableStringAdapter.toJson(this, value_.dpns_device)
      endObject()
    }
  }
}
