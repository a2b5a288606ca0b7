/*
 * Turns {"initialShell": …} into InitialShellContent and back. The Shell value is parsed and
 * written by an adapter that is obtained from Moshi once, at construction. All other keys are
 * skipped while reading, and writing outputs that single key.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.objects.Shell

public class InitialShellContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InitialShellContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("initialShell")

  private val shellAdapter: JsonAdapter<Shell> =
      moshi.adapter<Shell>(Shell::class.java, emptySet(), "content")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InitialShellContent").append(')')
  }

  @Suppress("USELESS_ELVIS")
  public override fun fromJson(reader: JsonReader): InitialShellContent {
    var content: Shell? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null Shell throws here; if "initialShell" appears twice, the second value wins.
          content = shellAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "initialShell", reader)

        }
        else -> {
          // For example, {"initialShell":{…},"v":2} ignores "v":2.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws missingProperty when "initialShell" never appeared in the object.
    return InitialShellContent(
        content = content ?: throw Util.missingProperty("content", "initialShell", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InitialShellContent?): Unit {
    // Writing null is refused unless the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("initialShell")
    shellAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
