/*
 * Converts BlockTrackers to and from JSON objects with the keys click, hide and show. Each key
 * holds a nullable list of TrackingEvent, read and written through one delegate adapter from the
 * supplied Moshi instance. Input keys may come in any order, but toJson always writes the three
 * keys in the order click, hide, show.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nl.nu.performance.api.client.interfaces.TrackingEvent

public class BlockTrackersJsonAdapter(moshi: Moshi) : JsonAdapter<BlockTrackers>() {
  /**
   * The indices 0, 1 and 2 returned by selectName correspond to these names in order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("click", "hide", "show")

  private val nullableListOfTrackingEventAdapter:
      JsonAdapter<List<TrackingEvent>?> =
      moshi.adapter<List<TrackingEvent>?>(Types.newParameterizedType(List::class.java,
      TrackingEvent::class.java), setOf(), "click")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BlockTrackers").append(')') }


  public override fun fromJson(reader: JsonReader): BlockTrackers {
    // A key missing from the input leaves its list null, and a repeated key keeps the last value
    // read.
    var click: List<TrackingEvent>? = null
    var hide: List<TrackingEvent>? = null
    var show: List<TrackingEvent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> click = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        1 -> hide = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        2 -> show = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlockTrackers(
        click = click,
        hide = hide,
        show = show
    )
  }

  public override fun toJson(writer: JsonWriter, value: BlockTrackers?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("click")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value.click)
    writer.name("hide")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value.hide)
    writer.name("show")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value.show)
    writer.endObject()
  }
}
