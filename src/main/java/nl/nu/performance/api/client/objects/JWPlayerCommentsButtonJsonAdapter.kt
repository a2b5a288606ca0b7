/*
 * Converts JWPlayerCommentsButton to and from JSON objects with the keys "icon",
 * "numberOfComments" and "target", delegating each value to an adapter that Moshi resolves once in
 * the constructor. fromJson collects values into locals, skips unknown keys and builds the object
 * after the closing brace, while toJson writes the three names in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

/**
 * Moshi JSON Adapter for [JWPlayerCommentsButton], generated automatically.
 */
@Suppress("unused", "UNCHECKED_CAST")
class JWPlayerCommentsButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JWPlayerCommentsButton>() {
  /**
   * Each key's position here is the index selectName returns, and the when branches rely on it:
   * icon is 0, numberOfComments is 1 and target is 2.
   */
  private val options = JsonReader.Options.of("icon", "numberOfComments", "target")

  private val nullableImageAdapter = moshi.adapter<Image?>(Image::class.java, emptySet(), "icon")

  /**
   * The boxed Integer class is requested so that the adapter matches the nullable Int? type of the
   * field.
   */
  private val nullableIntAdapter =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "numberOfComments")

  private val nullableTargetAdapter = moshi.adapter<Target?>(Target::class.java, emptySet(), "target")

  override fun toString(): String = "GeneratedJsonAdapter(${"JWPlayerCommentsButton"})"

  override fun fromJson(reader: JsonReader): JWPlayerCommentsButton {
    var icon: Image? = null
    var numberOfComments: Int? = null
    var target: Target? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icon = nullableImageAdapter.fromJson(reader)
        1 -> numberOfComments = nullableIntAdapter.fromJson(reader)
        2 -> target = nullableTargetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Fields never seen in the object stay null, so an input holding only "icon" yields a button
    // with a null count and a null target.
    reader.endObject()
    return JWPlayerCommentsButton(
        icon = icon,
        numberOfComments = numberOfComments,
        target = target
    )
  }

  override fun toJson(writer: JsonWriter, value_: JWPlayerCommentsButton?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableImageAdapter.toJson(writer, value_.icon)
    writer.name("numberOfComments")
    nullableIntAdapter.toJson(writer, value_.numberOfComments)
    writer.name("target")
    nullableTargetAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
