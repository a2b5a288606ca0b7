/*
 * Converts LegacyTimelineInfo to and from a JSON object with twelve optional fields using Moshi.
 * fromJson reads names through the options index table and sends each value to a nullable delegate
 * chosen by type: one for the nested adZone object, one shared by nine strings, and one each for
 * Int and Boolean. It then builds the data class. toJson writes all twelve names in the same fixed
 * order. The options list, the when indices and the delegate fields must stay consistent with one
 * another.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LegacyTimelineInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegacyTimelineInfo>() {
    /**
     * The index of each name is the branch number in fromJson, from 0 for adZone to 11 for
     * trackingName.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("adZone", "canonicalSection", "commentsCount", "commentsEnabled", "commentsUrl",
            "headerImageMediaId", "label", "sectionTitle", "slug", "theme", "title",
            "trackingName")

    /**
     * Parsing and writing of the nested adZone object is left to whatever adapter this Moshi
     * instance supplies for LegacyTimelineAdZone.
     */
    private val nullableLegacyTimelineAdZoneAdapter:
            JsonAdapter<LegacyTimelineAdZone?> = moshi.adapter(LegacyTimelineAdZone::class.java,
            emptySet(), "adZone")

    /**
     * This one delegate is shared by all nine string fields, although it is requested under the
     * name canonicalSection.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "canonicalSection")

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null and returns null.
     * The primitive int adapter would reject null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "commentsCount")

    /**
     * Uses the boxed Boolean for the same reason, so that "commentsEnabled": null decodes to null
     * instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "commentsEnabled")

    /**
     * The capacity 40 matches the output length: 21 for the prefix, 18 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LegacyTimelineInfo").append(')') }

    /**
     * Any key that is absent leaves its local variable null, so an empty object {} produces an
     * instance with every field null. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): LegacyTimelineInfo {
        reader.beginObject()
        var adZone: LegacyTimelineAdZone? = null
        var canonicalSection: String? = null
        var commentsCount: Int? = null
        var commentsEnabled: Boolean? = null
        var commentsUrl: String? = null
        var headerImageMediaId: String? = null
        var label: String? = null
        var sectionTitle: String? = null
        var slug: String? = null
        var theme: String? = null
        var title: String? = null
        var trackingName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> adZone = nullableLegacyTimelineAdZoneAdapter.fromJson(reader)
                1 -> canonicalSection = nullableStringAdapter.fromJson(reader)
                // A non-integer number such as 1.5, or a string that is not numeric, makes the
                // delegate throw instead of rounding or returning null.
                2 -> commentsCount = nullableIntAdapter.fromJson(reader)
                3 -> commentsEnabled = nullableBooleanAdapter.fromJson(reader)
                4 -> commentsUrl = nullableStringAdapter.fromJson(reader)
                5 -> headerImageMediaId = nullableStringAdapter.fromJson(reader)
                6 -> label = nullableStringAdapter.fromJson(reader)
                7 -> sectionTitle = nullableStringAdapter.fromJson(reader)
                8 -> slug = nullableStringAdapter.fromJson(reader)
                9 -> theme = nullableStringAdapter.fromJson(reader)
                10 -> title = nullableStringAdapter.fromJson(reader)
                11 -> trackingName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped along with the name so the next hasNext and selectName
                    // start at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LegacyTimelineInfo(
            adZone = adZone,
            canonicalSection = canonicalSection,
            commentsCount = commentsCount,
            commentsEnabled = commentsEnabled,
            commentsUrl = commentsUrl,
            headerImageMediaId = headerImageMediaId,
            label = label,
            sectionTitle = sectionTitle,
            slug = slug,
            theme = theme,
            title = title,
            trackingName = trackingName
        )
    }

    /**
     * Writing a null value throws, as the message says. A nullable value can be written by
     * wrapping the adapter with nullSafe(), which handles the null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value_: LegacyTimelineInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adZone")
        // adZone is written as a nested object by its delegate, which matches how fromJson reads
        // it.
        nullableLegacyTimelineAdZoneAdapter.toJson(writer, value_.adZone)
        writer.name("canonicalSection")
        nullableStringAdapter.toJson(writer, value_.canonicalSection)
        writer.name("commentsCount")
        nullableIntAdapter.toJson(writer, value_.commentsCount)
        writer.name("commentsEnabled")
        nullableBooleanAdapter.toJson(writer, value_.commentsEnabled)
        writer.name("commentsUrl")
        nullableStringAdapter.toJson(writer, value_.commentsUrl)
        writer.name("headerImageMediaId")
        nullableStringAdapter.toJson(writer, value_.headerImageMediaId)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("sectionTitle")
        nullableStringAdapter.toJson(writer, value_.sectionTitle)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("theme")
        nullableStringAdapter.toJson(writer, value_.theme)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("trackingName")
        nullableStringAdapter.toJson(writer, value_.trackingName)
        writer.endObject()
    }
}
