/*
 * Converts UrlTarget values to and from JSON objects with Moshi, handing each property to an
 * adapter looked up once in the constructor. fromJson accepts keys in any order and builds the
 * UrlTarget only after the closing brace, so url can be checked for absence as well as for an
 * explicit null.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.enums.PresentationStyle
import nl.nu.performance.api.client.interfaces.Target

class UrlTargetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UrlTarget>() {
  /**
   * The index of each name here is its branch number in fromJson's when, so reordering this list
   * without renumbering the branches sends values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trackers", "url",
      "presentationStyle", "failureTarget", "successTarget")

  private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
      moshi.adapter(TargetTrackers::class.java, emptySet(), "trackers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullablePresentationStyleAdapter: JsonAdapter<PresentationStyle?> =
      moshi.adapter(PresentationStyle::class.java, emptySet(), "presentationStyle")

  /**
   * Target is an interface, so this lookup works only if moshi has an adapter for it; the same
   * instance reads and writes both failureTarget and successTarget.
   */
  private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
      emptySet(), "failureTarget")

  /**
   * Capacity 31 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 9 for
   * "UrlTarget" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UrlTarget").append(')') }

  override fun fromJson(reader: JsonReader): UrlTarget? {
    var trackers: TargetTrackers? = null
    var url: String? = null
    var presentationStyle: PresentationStyle? = null
    var failureTarget: Target? = null
    var successTarget: Target? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> trackers = nullableTargetTrackersAdapter.fromJson(reader)
        // An explicit "url": null fails here at once, with the reader's path in the error.
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        2 -> presentationStyle = nullablePresentationStyleAdapter.fromJson(reader)
        3 -> failureTarget = nullableTargetAdapter.fromJson(reader)
        4 -> successTarget = nullableTargetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value and unseen optional keys stay null, while an object
    // with no url key at all, such as {}, fails here.
    return UrlTarget(
        trackers = trackers,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        presentationStyle = presentationStyle,
        failureTarget = failureTarget,
        successTarget = successTarget
    )
  }

  override fun toJson(writer: JsonWriter, value: UrlTarget?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trackers")
    nullableTargetTrackersAdapter.toJson(writer, value.trackers)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("presentationStyle")
    nullablePresentationStyleAdapter.toJson(writer, value.presentationStyle)
    writer.name("failureTarget")
    nullableTargetAdapter.toJson(writer, value.failureTarget)
    writer.name("successTarget")
    nullableTargetAdapter.toJson(writer, value.successTarget)
    writer.endObject()
  }
}
