/*
 * Moshi JSON adapter that converts RefreshResponse.Success to and from a JSON object. Reading
 * matches each field name against a fixed option list and skips unknown names. It fails with a
 * Moshi error when a required token is null or missing. Writing emits all three names in a fixed
 * order.
 */
package net.pellatix.pipoidcsdk.client.oidc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RefreshResponse_SuccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshResponse.Success>() {
  /**
   * The order of these names fixes the indices 0, 1 and 2 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "userinfo_token",
      "refresh_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userinfoToken")

  /**
   * 45 is only the initial capacity of the builder.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RefreshResponse.Success").append(')')
  }

  /**
   * Reading {"access_token":"a","refresh_token":"r","scope":"x"} skips scope and yields
   * Success("a", null, "r").
   */
  override fun fromJson(reader: JsonReader): RefreshResponse.Success {
    var accessToken: String? = null
    var userinfoToken: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here through unexpectedNull, while an absent key fails later
        // through missingProperty.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "access_token", reader)
        // Null is accepted for userinfo_token, so the value stays null if the key is absent or
        // null.
        1 -> userinfoToken = nullableStringAdapter.fromJson(reader)
        2 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run only after the whole object is consumed, so a missing required key fails once
    // endObject has returned.
    val result = RefreshResponse.Success(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
        userinfoToken = userinfoToken,
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token",
            reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: RefreshResponse.Success?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("userinfo_token")
    // Whether a null userinfoToken shows up in the output depends on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value_.userinfoToken)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
