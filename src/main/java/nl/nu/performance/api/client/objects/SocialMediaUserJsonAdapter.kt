/*
 * Converts a SocialMediaUser to and from a JSON object through one shared nullable String adapter,
 * reading name and avatar by position in the options table and writing both in that order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [SocialMediaUser] with [Moshi].
 */
class SocialMediaUserJsonAdapter(moshi: Moshi) : JsonAdapter<SocialMediaUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "avatar")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * 37 is the exact result length: 21 for "GeneratedJsonAdapter(", 15 for the type name, 1 for
   * ")".
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("SocialMediaUser").append(')')
  }

  /**
   * No property is required, so {} yields a user with both fields null; unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): SocialMediaUser {
    var name: String? = null
    var avatar: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> avatar = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SocialMediaUser(
        name = name,
        avatar = avatar
    )
  }

  /**
   * Both names are always written, even when their values are null.
   */
  override fun toJson(writer: JsonWriter, value: SocialMediaUser?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.endObject()
  }
}
