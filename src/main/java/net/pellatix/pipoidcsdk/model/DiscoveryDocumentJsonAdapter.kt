/*
 * Reads and writes DiscoveryDocument as JSON, reusing one String adapter for all five fields.
 * fromJson streams the object and matches keys by their position in options, so the when branches
 * 0 to 4 depend on that list's order. Unknown keys are skipped, a JSON null throws at once, and a
 * key never seen throws after the object closes.
 */
package net.pellatix.pipoidcsdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscoveryDocumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscoveryDocument>() {
  /**
   * selectName returns the index in this list, e.g. "token_endpoint" gives 2, or -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("issuer",
      "authorization_endpoint", "token_endpoint", "userinfo_endpoint",
      "device_authorization_endpoint")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "issuer")

  /**
   * Capacity 39 is the exact text length: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DiscoveryDocument").append(')') }

  override fun fromJson(reader: JsonReader): DiscoveryDocument {
    // Null means not yet seen; the checks after endObject turn any field still null into a
    // missing-property error.
    var issuer: String? = null
    var authorizationEndpoint: String? = null
    var tokenEndpoint: String? = null
    var userInfoEndpoint: String? = null
    var deviceAuthorizationEndpoint: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Reached for a known key whose value is JSON null.
        0 -> issuer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuer", "issuer",
            reader)
        1 -> authorizationEndpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizationEndpoint",
            "authorization_endpoint", reader)
        2 -> tokenEndpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenEndpoint",
            "token_endpoint", reader)
        3 -> userInfoEndpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userInfoEndpoint",
            "userinfo_endpoint", reader)
        4 -> deviceAuthorizationEndpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceAuthorizationEndpoint",
            "device_authorization_endpoint", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave the reader on a value, so both the name and the
          // value are skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value read wins.
    return DiscoveryDocument(
        issuer = issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
        authorizationEndpoint = authorizationEndpoint ?: throw Util.missingProperty("authorizationEndpoint",
            "authorization_endpoint", reader),
        tokenEndpoint = tokenEndpoint ?: throw Util.missingProperty("tokenEndpoint", "token_endpoint",
            reader),
        userInfoEndpoint = userInfoEndpoint ?: throw Util.missingProperty("userInfoEndpoint",
            "userinfo_endpoint", reader),
        deviceAuthorizationEndpoint = deviceAuthorizationEndpoint ?: throw Util.missingProperty("deviceAuthorizationEndpoint",
            "device_authorization_endpoint", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DiscoveryDocument?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written with the same spelling as options, so this output reads back through
    // fromJson.
    writer.beginObject()
    writer.name("issuer")
    stringAdapter.toJson(writer, value.issuer)
    writer.name("authorization_endpoint")
    stringAdapter.toJson(writer, value.authorizationEndpoint)
    writer.name("token_endpoint")
    stringAdapter.toJson(writer, value.tokenEndpoint)
    writer.name("userinfo_endpoint")
    stringAdapter.toJson(writer, value.userInfoEndpoint)
    writer.name("device_authorization_endpoint")
    stringAdapter.toJson(writer, value.deviceAuthorizationEndpoint)
    writer.endObject()
  }
}
