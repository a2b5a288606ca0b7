/*
 * Converts SubMenuItem to and from JSON objects with Moshi. fromJson matches each property name
 * against the options table by index and passes its value to one shared nullable String adapter.
 * toJson writes the three names in a fixed order, each followed by its value.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubMenuItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubMenuItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("theme",  
      "title",  
      "url")   

  private val nullableStringAdapter: JsonAdapter<String?> = 
      moshi.adapter(String::class.java, emptySet(), "theme")  

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "SubMenuItem" + ")"  
  }
  override fun fromJson(reader: JsonReader): SubMenuItem {
    // A field missing from the JSON stays null, just as an explicit JSON null does.
    var theme: String? = null
    var title: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index in options, so 0, 1 and 2 match "theme", "title" and "url";
      // reordering options without changing these branches would put values into the wrong fields.
      when (reader.selectName(options)) {
        0 -> theme = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // An unknown name gives -1. Both the name and its value are skipped so the reader lines
          // up with the next property.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubMenuItem(
        theme = theme,
        title = title,
        url = url
        )
  }
  override fun toJson(writer: JsonWriter, value: SubMenuItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("theme")
    nullableStringAdapter.toJson(writer, value.theme)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
