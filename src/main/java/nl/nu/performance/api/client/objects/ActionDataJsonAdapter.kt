/*
 * Converts ActionData to and from a JSON object with Moshi. Each of its three nullable fields is
 * handled by a nested adapter that is built once from the Moshi instance when this adapter is
 * constructed. Reading walks the object's keys and matches each one against a fixed options table.
 * Any other key is skipped along with its value, and a field whose key is missing stays null.
 * Writing names all three fields in a fixed order and passes null values on to the nested
 * adapters.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ActionDataJsonAdapter(moshi: Moshi) : JsonAdapter<ActionData>() {
  /**
   * selectName returns each name's index in this table, and the when branches in fromJson depend
   * on that order, so reordering the names would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentUpdate", "location",
      "notification")

  private val nullableActionDataForContentUpdateAdapter: JsonAdapter<ActionDataForContentUpdate?> =
      moshi.adapter(ActionDataForContentUpdate::class.java, emptySet(), "contentUpdate")

  private val nullableActionDataForLocationAdapter: JsonAdapter<ActionDataForLocation?> =
      moshi.adapter(ActionDataForLocation::class.java, emptySet(), "location")

  private val nullableActionDataForNotificationAdapter:
      JsonAdapter<ActionDataForNotification?> = moshi.adapter(ActionDataForNotification::class.java,
      emptySet(), "notification")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ActionData").append(')') }

  public override fun fromJson(reader: JsonReader): ActionData {
    var contentUpdate: ActionDataForContentUpdate? = null
    var location: ActionDataForLocation? = null
    var notification: ActionDataForNotification? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch overwrites its variable, so if a key appears more than once, the last value
        // wins.
        0 -> contentUpdate = nullableActionDataForContentUpdateAdapter.fromJson(reader)
        1 -> location = nullableActionDataForLocationAdapter.fromJson(reader)
        2 -> notification = nullableActionDataForNotificationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActionData(
        contentUpdate = contentUpdate,
        location = location,
        notification = notification
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActionData?) {
    // A null ActionData is rejected here instead of being written as JSON null; callers who need
    // null output wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentUpdate")
    nullableActionDataForContentUpdateAdapter.toJson(writer, value_.contentUpdate)
    writer.name("location")
    nullableActionDataForLocationAdapter.toJson(writer, value_.location)
    writer.name("notification")
    nullableActionDataForNotificationAdapter.toJson(writer, value_.notification)
    writer.endObject()
  }
}
