/*
 * Converts LegacyTimelineAdZone to and from a JSON object with five optional fields using Moshi.
 * fromJson matches each name against the options table and gets back its index, which picks the
 * field, and hands the value to one of two nullable delegate adapters; it then builds the object.
 * toJson writes the same five names in a fixed order. The options order and the when branch
 * numbers must stay in step.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LegacyTimelineAdZoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegacyTimelineAdZone>() {
    /**
     * The position of each name here is the index that selectName returns, so 0 is
     * configurationKeywords and 4 is topicIds; reordering this list means renumbering the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("configurationKeywords",
            "configurationSection", "placement", "sentiment", "topicIds")

    /**
     * One String? delegate serves all four string fields, even though it is requested under the
     * first field's name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "configurationKeywords")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "topicIds")

    /**
     * The capacity 42 is the exact length of the result: 21 for the prefix, 20 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LegacyTimelineAdZone").append(')') }

    /**
     * Every field starts as null and keeps that value if its key never appears, so a missing key
     * and an explicit JSON null give the same result; if a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): LegacyTimelineAdZone {
        reader.beginObject()
        var configurationKeywords: String? = null
        var configurationSection: String? = null
        var placement: String? = null
        var sentiment: String? = null
        var topicIds: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> configurationKeywords = nullableStringAdapter.fromJson(reader)
                1 -> configurationSection = nullableStringAdapter.fromJson(reader)
                2 -> placement = nullableStringAdapter.fromJson(reader)
                3 -> sentiment = nullableStringAdapter.fromJson(reader)
                4 -> topicIds = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped as well as the name, so the reader ends up on
                    // the next name and the loop stays aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LegacyTimelineAdZone(
            configurationKeywords = configurationKeywords,
            configurationSection = configurationSection,
            placement = placement,
            sentiment = sentiment,
            topicIds = topicIds
        )
    }

    /**
     * All five names are written even when their values are null; whether those null entries
     * appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LegacyTimelineAdZone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("configurationKeywords")
        nullableStringAdapter.toJson(writer, value_.configurationKeywords)
        writer.name("configurationSection")
        nullableStringAdapter.toJson(writer, value_.configurationSection)
        writer.name("placement")
        nullableStringAdapter.toJson(writer, value_.placement)
        writer.name("sentiment")
        nullableStringAdapter.toJson(writer, value_.sentiment)
        writer.name("topicIds")
        nullableListOfStringAdapter.toJson(writer, value_.topicIds)
        writer.endObject()
    }
}
