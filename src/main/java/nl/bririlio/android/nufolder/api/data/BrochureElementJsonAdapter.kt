/*
 * Converts BrochureElement objects to and from JSON objects, passing each field to a child adapter
 * taken from the Moshi instance at construction. fromJson reads names in any order and matches
 * each one by index against a fixed options table. It holds the values in locals and builds the
 * element only after the object closes. It fails if id, __typename, title or url is null or never
 * appeared. toJson writes all seven names in one fixed order, including the three that may hold
 * null.
 */
package nl.bririlio.android.nufolder.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class BrochureElementJsonAdapter(moshi: Moshi) : JsonAdapter<BrochureElement>() {
    /**
     * Each index here must match a branch in fromJson, with 0 for "id", 4 for "updatedAt" and 6
     * for "media", so reordering these names changes which local gets which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "__typename", "title",
        "url", "updatedAt", "publishedAt", "media")

    /**
     * One String adapter serves all four required fields: id, __typename, title and url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Shared by updatedAt and publishedAt; whatever it returns, null included, is stored as is.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java, emptySet(), "updatedAt")

    private val nullableBrochureMediaAdapter: JsonAdapter<BrochureMedia?> =
            moshi.adapter(BrochureMedia::class.java, emptySet(), "media")

    /**
     * The capacity 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for
     * "BrochureElement" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BrochureElement")
                .append(')')
    }

    /**
     * If a name appears twice, the later value overwrites the earlier one in its local.
     */
    override fun fromJson(reader: JsonReader): BrochureElement {
        var id: String? = null
        var typename: String? = null
        var title: String? = null
        var url: String? = null
        var updatedAt: Date? = null
        var publishedAt: Date? = null
        var media: BrochureMedia? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the name in options, or -1 if the name is not in the
            // table.
            when (reader.selectName(options)) {
                // An explicit JSON null on a required field throws at once, while an absent field
                // is caught only after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> typename = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("typename", "__typename", reader)
                2 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                // Absent or null dates and media stay null without error.
                4 -> updatedAt = nullableDateAdapter.fromJson(reader)
                5 -> publishedAt = nullableDateAdapter.fromJson(reader)
                6 -> media = nullableBrochureMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed so the reader lands on the next name and not inside
                    // the unknown value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local still null here means its key never appeared; for example
        // {"id":"1","__typename":"X","title":"t"} throws missingProperty for url.
        @Suppress("RedundantSamConstructor")
        return BrochureElement(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                typename = typename ?: throw Util.missingProperty("typename", "__typename", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                updatedAt = updatedAt,
                publishedAt = publishedAt,
                media = media
        )
    }

    /**
     * Rejects a null element outright; nullable fields are still passed to their adapters with
     * their null values.
     */
    override fun toJson(writer: JsonWriter, value: BrochureElement?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("__typename")
        stringAdapter.toJson(writer, value.typename)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("updatedAt")
        nullableDateAdapter.toJson(writer, value.updatedAt)
        writer.name("publishedAt")
        nullableDateAdapter.toJson(writer, value.publishedAt)
        writer.name("media")
        nullableBrochureMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }
}
