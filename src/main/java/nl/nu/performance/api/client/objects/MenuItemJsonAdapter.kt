/*
 * Converts MenuItem to and from a JSON object with the keys items, theme, title and url. fromJson
 * accepts the keys in any order, skips unknown ones, and leaves any missing field null. toJson
 * always emits all four names. Whether null values actually appear in the output depends on the
 * writer's serializeNulls setting.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MenuItemJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItem>() {
    /**
     * The index of each name in this list is the branch number that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "theme", "title", "url")
    private val nullableListOfSubMenuItemAdapter: JsonAdapter<List<SubMenuItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SubMenuItem::class.java), emptySet(), "items")
    /**
     * This one nullable String adapter is reused for theme, title and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "theme")
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MenuItem").append(')')
    }
    override fun fromJson(reader: JsonReader): MenuItem {
        var items: List<SubMenuItem>? = null
        var theme: String? = null
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    items = nullableListOfSubMenuItemAdapter.fromJson(reader)
                }
                1 -> {
                    theme = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return MenuItem(items, theme, title, url)
    }
    override fun toJson(writer: JsonWriter, value_: MenuItem?) {
        // A null MenuItem throws here. Callers that need to write null must wrap this adapter with
        // nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("items")
        nullableListOfSubMenuItemAdapter.toJson(writer, value_.items)
        writer.name("theme")
        nullableStringAdapter.toJson(writer, value_.theme)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
