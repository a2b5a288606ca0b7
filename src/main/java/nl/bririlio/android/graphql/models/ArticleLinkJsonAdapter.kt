/*
 * Converts ArticleLink to and from JSON using Moshi's streaming reader and writer. The constructor
 * fetches one delegate adapter per field type from the given Moshi instance. fromJson matches each
 * incoming key against the options table, fills local variables, and builds the object only after
 * the whole JSON object has been read. toJson writes all twelve keys in a fixed order. The numeric
 * branches in fromJson depend on the order of names in options.
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Date

class ArticleLinkJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ArticleLink>() {
    /**
     * Pre-encoded key list: selectName returns a matched key's position here (0 for id up to 11
     * for priority) or -1 for any other key, so inserting or reordering a name shifts every branch
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "__typename",
            "style",
            "trackers",
            "publishedAt",
            "image",
            "type",
            "url",
            "openInNewWindow",
            "title",
            "canonicalSection",
            "priority")

    /**
     * Shared by the four required String fields id, __typename, url and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableArticleLinkStyleAdapter: JsonAdapter<ArticleLinkStyle?> =
            moshi.adapter(ArticleLinkStyle::class.java, emptySet(), "style")

    private val nullableTrackerCollectionAdapter: JsonAdapter<TrackerCollection?> =
            moshi.adapter(TrackerCollection::class.java, emptySet(), "trackers")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "publishedAt")

    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
            emptySet(), "image")

    private val nullableReferenceTypeAdapter: JsonAdapter<ReferenceType?> =
            moshi.adapter(ReferenceType::class.java, emptySet(), "type")

    /**
     * Uses the boxed Boolean class so a JSON null can be read as Kotlin null instead of a
     * primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "openInNewWindow")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "canonicalSection")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "priority")

    /**
     * Capacity 33 is exactly the length of the result: 21 characters for "GeneratedJsonAdapter(",
     * 11 for "ArticleLink" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ArticleLink").append(')')
    }

    /**
     * Keys may be absent or arrive in any order, so values are first collected in nullable locals
     * and checked only at the end. If a key appears twice, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): ArticleLink {
        var id: String? = null
        var style: ArticleLinkStyle? = null
        var trackers: TrackerCollection? = null
        var publishedAt: Date? = null
        var image: Image? = null
        var type: ReferenceType? = null
        var url: String? = null
        var openInNewWindow: Boolean? = null
        var title: String? = null
        var canonicalSection: String? = null
        var typename: String? = null
        var priority: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A required field given an explicit JSON null fails here at once through
                    // unexpectedNull, which names both the Kotlin property and the JSON key. An
                    // absent key is caught later, when the object is built.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    typename = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("typename", "__typename", reader)
                }
                2 -> style = nullableArticleLinkStyleAdapter.fromJson(reader)
                3 -> trackers = nullableTrackerCollectionAdapter.fromJson(reader)
                4 -> publishedAt = nullableDateAdapter.fromJson(reader)
                5 -> image = nullableImageAdapter.fromJson(reader)
                6 -> type = nullableReferenceTypeAdapter.fromJson(reader)
                7 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                }
                8 -> openInNewWindow = nullableBooleanAdapter.fromJson(reader)
                9 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                10 -> canonicalSection = nullableStringAdapter.fromJson(reader)
                11 -> priority = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options are dropped together with their whole value, nested
                    // objects or arrays included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any required local still null here means its key never appeared. missingProperty throws
        // for the first one checked, in the order id, __typename, url, title, so only one missing
        // field is reported per failure.
        return ArticleLink(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                typename = typename ?: throw Util.missingProperty("typename", "__typename", reader),
                style = style,
                trackers = trackers,
                publishedAt = publishedAt,
                image = image,
                type = type,
                url = url ?: throw Util.missingProperty("url", "url", reader),
                openInNewWindow = openInNewWindow,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                canonicalSection = canonicalSection,
                priority = priority
        )
    }

    /**
     * Writes every property, null ones included. Whether null entries appear in the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ArticleLink?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("__typename")
        stringAdapter.toJson(writer, value.typename)
        writer.name("style")
        nullableArticleLinkStyleAdapter.toJson(writer, value.style)
        writer.name("trackers")
        nullableTrackerCollectionAdapter.toJson(writer, value.trackers)
        writer.name("publishedAt")
        nullableDateAdapter.toJson(writer, value.publishedAt)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value.image)
        writer.name("type")
        nullableReferenceTypeAdapter.toJson(writer, value.type)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("openInNewWindow")
        nullableBooleanAdapter.toJson(writer, value.openInNewWindow)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("canonicalSection")
        nullableStringAdapter.toJson(writer, value.canonicalSection)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value.priority)
        writer.endObject()
    }
}
