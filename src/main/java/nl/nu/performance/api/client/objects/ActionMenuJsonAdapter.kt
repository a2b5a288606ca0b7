/*
 * Reads and writes ActionMenu as a JSON object whose only known key, items, holds a list. That
 * list is parsed by a Moshi adapter for List of ActionMenuItem, built once at construction.
 * Unknown keys are skipped with their values, and a missing items key leaves the list null.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ActionMenuJsonAdapter(moshi: Moshi) : JsonAdapter<ActionMenu>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can choose the ActionMenuItem
   * adapter for each entry in the list.
   */
  private val nullableListOfActionMenuItemAdapter: JsonAdapter<List<ActionMenuItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActionMenuItem::class.java),
      emptySet(), "items")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ActionMenu").append(')') }

  public override fun fromJson(reader: JsonReader): ActionMenu {
    var items: List<ActionMenuItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = nullableListOfActionMenuItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActionMenu(
        items = items
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActionMenu?) {
    // A null ActionMenu throws here; wrap this adapter with nullSafe() to write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfActionMenuItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
