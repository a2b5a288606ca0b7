/*
 * Moshi adapter that reads and writes ApiMiddlewareContent as a JSON object. Its single
 * apiMiddleware member is delegated to the APIMiddleware adapter from the same Moshi instance.
 * Reading walks every member and skips unknown names. It fails if the payload is null or never
 * appears.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.objects.APIMiddleware

@Suppress("ktlint")
internal class ApiMiddlewareContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiMiddlewareContent>() {

  /**
   * Index 0 of these options matches apiMiddleware when selectName is called below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apiMiddleware")

  /**
   * Looked up once at construction and reused for every read and write.
   */
  private val aPIMiddlewareAdapter: JsonAdapter<APIMiddleware> =
      moshi.adapter<APIMiddleware>(APIMiddleware::class.java, emptySet(), "content")

  override fun toString(): String = "GeneratedJsonAdapter(${"ApiMiddlewareContent"})"

  override fun fromJson(reader: JsonReader): ApiMiddlewareContent {
    var content: APIMiddleware? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null raises unexpectedNull naming both the Kotlin property and the JSON key; a
          // repeated key keeps the last value read.
          content = this.aPIMiddlewareAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("content", "apiMiddleware", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key check runs only after the whole object has been consumed, so an absent
    // apiMiddleware raises missingProperty here.
    return ApiMiddlewareContent(
        content = content ?: throw Util.missingProperty("content", "apiMiddleware", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ApiMiddlewareContent?) {
    // Null values are rejected; callers must wrap the adapter with nullSafe to write null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apiMiddleware")
    this.aPIMiddlewareAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
