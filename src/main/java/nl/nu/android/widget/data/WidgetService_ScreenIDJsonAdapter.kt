/*
 * Reads and writes ScreenID as a JSON object with the string fields type, id and alibi. fromJson
 * matches names against a fixed option list and records in a bit mask which fields were present.
 * It then builds the object directly, or, when some fields are absent, through the class's
 * defaults constructor, which is found once by reflection and cached. toJson always writes all
 * three fields.
 */
package nl.nu.android.widget.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class WidgetService_ScreenIDJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetService.ScreenID>() {
  /**
   * selectName returns the index in this list, 0 for type, 1 for id and 2 for alibi, and -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "alibi")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Volatile so a constructor looked up on one thread is seen by others; if two lookups run at
   * once, both store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<WidgetService.ScreenID>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WidgetService.ScreenID").append(')') }

  override fun fromJson(reader: JsonReader): WidgetService.ScreenID {
    var type: String? = null
    var id: String? = null
    var alibi: String? = null
    // Starts with all bits set; reading type, id or alibi clears bit 0, 1 or 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for any of the three fields throws rather than falling back to
          // the default.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          alibi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alibi", "alibi",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"x"} clears only bit 1, giving 0xfffffffd, so the defaults constructor fills
    // type and alibi with their defaults and sets id to x.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      WidgetService.ScreenID(
        type = type as String,
        id = id as String,
        alibi = alibi as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WidgetService.ScreenID> = this.constructorRef ?:
          WidgetService.ScreenID::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          type,
          id,
          alibi,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WidgetService.ScreenID?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("alibi")
    stringAdapter.toJson(writer, value_.alibi)
    writer.endObject()
  }
}
