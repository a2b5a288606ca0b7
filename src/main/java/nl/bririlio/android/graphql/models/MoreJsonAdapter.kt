/*
 * Reads and writes More values as JSON objects through Moshi. fromJson walks the object's keys and
 * collects values into nullable locals. It then checks that id, typename, title and url are all
 * present before it constructs the More. style and trackers stay null when they are absent. toJson
 * emits the six keys in a fixed order and delegates each value to the adapters created once per
 * instance.
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * **DO NOT MODIFY THIS FILE**
 */
@Suppress(
      "DEPRECATION",
      "ClassName",
      "REDUNDANT_PROJECTION",
      "RedundantVisibilityModifier",
      "UNCHECKED_CAST",
      "LocalVariableName",
      "SpellCheckingInspection",
      "PropertyName",
      "RedundantExplicitType"
      )
internal class MoreJsonAdapter(moshi: Moshi) : JsonAdapter<More>() {
  /**
   * Indices follow this order: id 0, __typename 1, style 2, trackers 3, title 4, url 5. The when
   * branches in fromJson depend on these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "__typename", "style",
        "trackers", "title", "url")

  /**
   * This single adapter serves all four required string fields: id, __typename, title and url. Its
   * reads are null-checked at each branch.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "style")

  /**
   * Trackers are decoded and encoded by whichever adapter this Moshi instance resolves for
   * TrackerCollection, so their format is defined there.
   */
  private val nullableTrackerCollectionAdapter: JsonAdapter<TrackerCollection?> =
        moshi.adapter(TrackerCollection::class.java, emptySet(), "trackers")

  /**
   * The capacity of 26 matches the length of "GeneratedJsonAdapter(More)": 21 + 4 + 1.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("More").append(')') }

  override fun fromJson(reader: JsonReader): More {
    var id: String? = null
    var typename: String? = null
    var style: String? = null
    var trackers: TrackerCollection? = null
    var title: String? = null
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key throws immediately, before the rest of the
        // object is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        // Errors name the Kotlin property typename together with the JSON key __typename, because
        // the two differ.
        1 -> typename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typename",
            "__typename", reader)
        2 -> style = nullableStringAdapter.fromJson(reader)
        // Unlike the required fields, a null or absent trackers value is kept as null.
        3 -> trackers = nullableTrackerCollectionAdapter.fromJson(reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        5 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped with their entire value, so an extra nested object in the
          // input does not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The presence checks run in constructor-argument order, so the first missing field reported
    // is id. For example, {"title":"t","url":"u"} fails on id even though __typename is also
    // absent.
    return More(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        typename = typename ?: throw Util.missingProperty("typename", "__typename", reader),
        style = style,
        trackers = trackers,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  /**
   * This adapter rejects null values. A nullable More must go through nullSafe(), which handles
   * null before this method is called.
   */
  override fun toJson(writer: JsonWriter, value: More?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table. A null style or trackers is written
    // as null or omitted, depending on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("__typename")
    stringAdapter.toJson(writer, value.typename)
    writer.name("style")
    nullableStringAdapter.toJson(writer, value.style)
    writer.name("trackers")
    nullableTrackerCollectionAdapter.toJson(writer, value.trackers)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
