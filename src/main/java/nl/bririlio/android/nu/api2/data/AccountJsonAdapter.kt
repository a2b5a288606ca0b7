/*
 * Converts Account to and from a JSON object with the single key pip_access_token, using Moshi's
 * String adapter for the value. Reading walks every name in the object and keeps the last token
 * seen. It skips unknown keys and throws if the token is null or absent. Writing always emits that
 * one key.
 */
package nl.bririlio.android.nu.api2.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountJsonAdapter(moshi: Moshi) : JsonAdapter<Account>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pip_access_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pipAccessToken")

  public override fun toString(): String {
    // A capacity of 29 fits the output exactly: 21 characters for the prefix, 7 for Account and 1
    // for the closing parenthesis.
    return buildString(29) {
      append("GeneratedJsonAdapter(").append("Account").append(')')
    }
  }

  public override fun fromJson(reader: JsonReader): Account {
    var pipAccessToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pipAccessToken = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("pipAccessToken", "pip_access_token", reader)
        }
        -1 -> {
          // Both the unknown name and its value must be consumed before the next hasNext check.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Account(
        pipAccessToken = pipAccessToken ?: throw Util.missingProperty("pipAccessToken",
            "pip_access_token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Account?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pip_access_token")
    stringAdapter.toJson(writer, value_.pipAccessToken)
    writer.endObject()
  }
}
