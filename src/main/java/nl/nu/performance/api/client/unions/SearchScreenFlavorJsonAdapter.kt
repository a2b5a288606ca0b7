/*
 * Converts a SearchScreenFlavor to and from a JSON object with one optional key, reusing a String
 * adapter fetched from Moshi at construction. fromJson ignores unknown keys and leaves the text
 * null when the key is absent. toJson calls name for the key even when the text is null.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchScreenFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<SearchScreenFlavor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("searchInputPlaceholderText")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "searchInputPlaceholderText")

  /**
   * The capacity 40 equals the output length: 21 prefix characters, 18 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SearchScreenFlavor").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchScreenFlavor {
      reader.beginObject()
      var searchInputPlaceholderText: String? = null
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> searchInputPlaceholderText = stringAdapter.fromJson(reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return SearchScreenFlavor(
          searchInputPlaceholderText = searchInputPlaceholderText
      )
  }

  override fun toJson(writer: JsonWriter, value_: SearchScreenFlavor?) {
      // This adapter accepts only non-null values; writing a nullable value needs the nullSafe
      // wrapper named in the message.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("searchInputPlaceholderText")
      stringAdapter.toJson(writer, value_.searchInputPlaceholderText)
      writer.endObject()
  }
}
