/*
 * Converts between TrackerCollection values and JSON objects that hold optional click, hide and
 * show tracker lists. All three lists go through one shared List<Tracker> adapter obtained from
 * Moshi. Reading collects whichever of the three keys appear and skips any others. Writing always
 * emits all three names in a fixed order.
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TrackerCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<TrackerCollection>() {
  /**
   * The index order of options must match the when branches in fromJson: 0 is click, 1 is hide and
   * 2 is show.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("click", "hide", "show")

  private val trackerListAdapter: JsonAdapter<List<Tracker>?> =
      moshi.adapter<List<Tracker>?>(Types.newParameterizedType(List::class.java, Tracker::class.java), emptySet(), "click")

  /**
   * The capacity of 39 is exactly the length of GeneratedJsonAdapter(TrackerCollection), which is
   * 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TrackerCollection").append(')')
    }

  override fun fromJson(reader: JsonReader): TrackerCollection {
    // All three lists start as null, so a key missing from the JSON leaves its list null instead
    // of failing. A repeated key keeps the last value read.
    var click: List<Tracker>? = null
    var hide: List<Tracker>? = null
    var show: List<Tracker>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options and leaves that name unread, which is
      // why the -1 branch skips both the name and its value.
      when (reader.selectName(options)) {
        0 -> click = trackerListAdapter.fromJson(reader)
        1 -> hide = trackerListAdapter.fromJson(reader)
        2 -> show = trackerListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackerCollection(
        click = click,
        hide = hide,
        show = show
    )
  }

  override fun toJson(writer: JsonWriter, value: TrackerCollection?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("click")
    trackerListAdapter.toJson(writer, value.click)
    writer.name("hide")
    trackerListAdapter.toJson(writer, value.hide)
    writer.name("show")
    trackerListAdapter.toJson(writer, value.show)
    writer.endObject()
  }
}
