/*
 * Converts VideoPlayerTrackers to and from a JSON object whose twenty keys each hold an optional
 * list of TrackingEvent values. Both directions hand every list to one shared nullable list
 * adapter, obtained from Moshi when the adapter is constructed. fromJson collects values into
 * local variables while scanning the object and builds the result only once the object is closed.
 * toJson writes all twenty keys in a fixed order. The key table and the fromJson branches must
 * stay in the same order, because the reader reports a matched key by its position.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import nl.nu.performance.api.client.interfaces.TrackingEvent

public class VideoPlayerTrackersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoPlayerTrackers>() {
  /**
   * Index order is what fromJson depends on: position 0 is player_ad_ended and position 19 is
   * player_viewed_90. Inserting a name shifts every later index, so the when branches must be
   * changed to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("player_ad_ended",
      "player_ad_started", "player_ended", "player_error", "player_mute", "player_pause",
      "player_play", "player_resume", "player_seeked", "player_started", "player_unmute",
      "player_viewed_10", "player_viewed_20", "player_viewed_30", "player_viewed_40",
      "player_viewed_50", "player_viewed_60", "player_viewed_70", "player_viewed_80",
      "player_viewed_90")

  /**
   * All twenty properties share one type, so a single adapter for a nullable List of TrackingEvent
   * serves every key. The trailing string is a field name passed to Moshi for the lookup and does
   * not limit the adapter to that key.
   */
  private val nullableListOfTrackingEventAdapter: JsonAdapter<List<TrackingEvent>?> =
      moshi.adapter<List<TrackingEvent>?>(Types.newParameterizedType(List::class.java,
      TrackingEvent::class.java), emptySet(), "player_ad_ended")

  /**
   * Returns a fixed label naming VideoPlayerTrackers; 41 is only the builder's starting capacity,
   * not a limit.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("VideoPlayerTrackers").append(')') }

  /**
   * Every key is optional: any of the twenty that is absent stays null, and a key given as JSON
   * null also yields null. If a key appears twice, the later value overwrites the earlier one. A
   * malformed list makes the nested adapter throw, and then no object is returned.
   */
  public override fun fromJson(reader: JsonReader): VideoPlayerTrackers {
    var player_ad_ended: List<TrackingEvent>? = null
    var player_ad_started: List<TrackingEvent>? = null
    var player_ended: List<TrackingEvent>? = null
    var player_error: List<TrackingEvent>? = null
    var player_mute: List<TrackingEvent>? = null
    var player_pause: List<TrackingEvent>? = null
    var player_play: List<TrackingEvent>? = null
    var player_resume: List<TrackingEvent>? = null
    var player_seeked: List<TrackingEvent>? = null
    var player_started: List<TrackingEvent>? = null
    var player_unmute: List<TrackingEvent>? = null
    var player_viewed_10: List<TrackingEvent>? = null
    var player_viewed_20: List<TrackingEvent>? = null
    var player_viewed_30: List<TrackingEvent>? = null
    var player_viewed_40: List<TrackingEvent>? = null
    var player_viewed_50: List<TrackingEvent>? = null
    var player_viewed_60: List<TrackingEvent>? = null
    var player_viewed_70: List<TrackingEvent>? = null
    var player_viewed_80: List<TrackingEvent>? = null
    var player_viewed_90: List<TrackingEvent>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when nothing
      // matches. Example: the key "player_mute" returns 4, so its list is stored in player_mute.
      when (reader.selectName(this.options)) {
        0 -> player_ad_ended = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        1 -> player_ad_started = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        2 -> player_ended = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        3 -> player_error = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        4 -> player_mute = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        5 -> player_pause = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        6 -> player_play = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        7 -> player_resume = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        8 -> player_seeked = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        9 -> player_started = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        10 -> player_unmute = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        11 -> player_viewed_10 = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        12 -> player_viewed_20 = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        13 -> player_viewed_30 = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        14 -> player_viewed_40 = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        15 -> player_viewed_50 = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        16 -> player_viewed_60 = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        17 -> player_viewed_70 = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        18 -> player_viewed_80 = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        19 -> player_viewed_90 = this.nullableListOfTrackingEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has consumed the unmatched name, and skipValue discards its whole value,
          // including nested arrays or objects, so the next hasNext check sees the following key.
          reader.skipValue()
        }
      }
    }
    // endObject checks for the closing brace, so the constructor runs only after the whole object
    // has been read.
    reader.endObject()
    return VideoPlayerTrackers(
        player_ad_ended = player_ad_ended,
        player_ad_started = player_ad_started,
        player_ended = player_ended,
        player_error = player_error,
        player_mute = player_mute,
        player_pause = player_pause,
        player_play = player_play,
        player_resume = player_resume,
        player_seeked = player_seeked,
        player_started = player_started,
        player_unmute = player_unmute,
        player_viewed_10 = player_viewed_10,
        player_viewed_20 = player_viewed_20,
        player_viewed_30 = player_viewed_30,
        player_viewed_40 = player_viewed_40,
        player_viewed_50 = player_viewed_50,
        player_viewed_60 = player_viewed_60,
        player_viewed_70 = player_viewed_70,
        player_viewed_80 = player_viewed_80,
        player_viewed_90 = player_viewed_90
    )
  }

  /**
   * A null VideoPlayerTrackers is rejected with an exception instead of being written as JSON
   * null. The names below follow the options order. Null properties are still passed to the shared
   * adapter, so how they appear depends on it and on the writer's settings.
   */
  public override fun toJson(writer: JsonWriter, value_: VideoPlayerTrackers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("player_ad_ended")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_ad_ended)
    writer.name("player_ad_started")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_ad_started)
    writer.name("player_ended")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_ended)
    writer.name("player_error")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_error)
    writer.name("player_mute")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_mute)
    writer.name("player_pause")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_pause)
    writer.name("player_play")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_play)
    writer.name("player_resume")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_resume)
    writer.name("player_seeked")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_seeked)
    writer.name("player_started")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_started)
    writer.name("player_unmute")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_unmute)
    writer.name("player_viewed_10")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_viewed_10)
    writer.name("player_viewed_20")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_viewed_20)
    writer.name("player_viewed_30")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_viewed_30)
    writer.name("player_viewed_40")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_viewed_40)
    writer.name("player_viewed_50")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_viewed_50)
    writer.name("player_viewed_60")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_viewed_60)
    writer.name("player_viewed_70")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_viewed_70)
    writer.name("player_viewed_80")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_viewed_80)
    writer.name("player_viewed_90")
    this.nullableListOfTrackingEventAdapter.toJson(writer, value_.player_viewed_90)
    writer.endObject()
  }
}
