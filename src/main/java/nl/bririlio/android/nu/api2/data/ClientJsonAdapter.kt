/*
 * Converts Client to and from a JSON object with username and password keys, and one Moshi String
 * adapter serves both. Reading accepts the keys in any order, and a repeated key overwrites the
 * earlier value. It skips unknown keys and throws if either field is null or absent. Writing emits
 * username, then password.
 */
package nl.bririlio.android.nu.api2.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ClientJsonAdapter(moshi: Moshi) : JsonAdapter<Client>() {
  /**
   * selectName returns 0 for username, 1 for password and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  public override fun toString(): String {
    // The 28 characters are 21 for the prefix, 6 for Client and 1 for the closing parenthesis.
    return buildString(28) {
      append("GeneratedJsonAdapter(").append("Client").append(')')
    }
  }

  public override fun fromJson(reader: JsonReader): Client {
    var username: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username",
              reader)
        }
        1 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Client(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Client?) {
    // A null Client is rejected here, and wrapping the adapter with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
