/*
 * Reads and writes SpreadContentType as a JSON object with the single key "spreadBehavior". The
 * value itself is handled by a ContainerSpreadBehavior adapter that is fetched from Moshi once,
 * when this adapter is built. fromJson walks the object, keeps the value of the matched key, skips
 * every other key and then builds the result. toJson always writes that one key.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.enums.ContainerSpreadBehavior

/**
 * Moshi adapter for [SpreadContentType].
 */
public class SpreadContentTypeJsonAdapter(moshi: Moshi) : JsonAdapter<SpreadContentType>() {
  /**
   * selectName returns 0 for "spreadBehavior" and -1 for any other name, which is how the when
   * below picks its branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("spreadBehavior")

  private val nullableContainerSpreadBehaviorAdapter: JsonAdapter<ContainerSpreadBehavior?> =
      moshi.adapter(ContainerSpreadBehavior::class.java, emptySet(), "spreadBehavior")

  /**
   * The capacity of 39 is the exact length of "GeneratedJsonAdapter(SpreadContentType)": 21 + 17 +
   * 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SpreadContentType").append(')')
    }

  /**
   * If the key is missing, spreadBehavior stays null. If the key appears more than once, the last
   * value wins.
   */
  override fun fromJson(reader: JsonReader): SpreadContentType {
    var spreadBehavior: ContainerSpreadBehavior? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> spreadBehavior = nullableContainerSpreadBehaviorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpreadContentType(
        spreadBehavior = spreadBehavior
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpreadContentType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spreadBehavior")
    nullableContainerSpreadBehaviorAdapter.toJson(writer, value_.spreadBehavior)
    writer.endObject()
  }
}
