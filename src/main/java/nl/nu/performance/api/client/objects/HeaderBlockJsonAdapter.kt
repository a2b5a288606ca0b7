/*
 * Converts between JSON objects and HeaderBlock values using Moshi. The constructor gets one
 * delegate adapter per field type from the given Moshi instance. fromJson reads each name in the
 * object, looks it up in the options table, passes the value to the matching delegate and builds a
 * HeaderBlock at the end. toJson writes every field in a fixed order through the same delegates.
 * Only id is required, and every other field may be absent or null.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.enums.HeaderStyle
import nl.nu.performance.api.client.enums.SectionType
import nl.nu.performance.api.client.interfaces.Image

class HeaderBlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeaderBlock>() {
    /**
     * The position of each name in this list is the number the when in fromJson matches on, so
     * adding or reordering names means renumbering those branches. Any name not in the list
     * selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "readStateId",
        "trackers", "insets", "title", "subtitle", "section", "headerStyle", "icon",
        "themeColor", "partner")

    /**
     * Non-null String adapter for id. A JSON null still comes back as null, and fromJson turns
     * that into an error. The trailing name argument only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Shared by readStateId and themeColor, since both are optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "readStateId")

    private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
        moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

    private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
        moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

    /**
     * Serves both title and subtitle.
     */
    private val nullableStyledTextAdapter: JsonAdapter<StyledText?> =
        moshi.adapter(StyledText::class.java, emptySet(), "title")

    private val nullableSectionTypeAdapter: JsonAdapter<SectionType?> =
        moshi.adapter(SectionType::class.java, emptySet(), "section")

    private val nullableHeaderStyleAdapter: JsonAdapter<HeaderStyle?> =
        moshi.adapter(HeaderStyle::class.java, emptySet(), "headerStyle")

    private val nullableImageAdapter: JsonAdapter<Image?> =
        moshi.adapter(Image::class.java, emptySet(), "icon")

    private val nullableContentPartnerAdapter: JsonAdapter<ContentPartner?> =
        moshi.adapter(ContentPartner::class.java, emptySet(), "partner")

    /**
     * The capacity of 33 is the exact length of the text: 21 characters of prefix, 11 for
     * HeaderBlock and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("HeaderBlock").append(')')
        }

    /**
     * Every field starts as null, so a name missing from the input leaves its field null. If a
     * name appears twice, the later value wins because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): HeaderBlock {
        var id: String? = null
        var readStateId: String? = null
        var trackers: BlockTrackers? = null
        var insets: BlockInsets? = null
        var title: StyledText? = null
        var subtitle: StyledText? = null
        var section: SectionType? = null
        var headerStyle: HeaderStyle? = null
        var icon: Image? = null
        var themeColor: String? = null
        var partner: ContentPartner? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "id": null fails here with unexpectedNull, while a missing id is
                // caught after the loop with missingProperty, so the two cases give different
                // errors.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)

                1 -> readStateId = nullableStringAdapter.fromJson(reader)
                2 -> trackers = nullableBlockTrackersAdapter.fromJson(reader)
                3 -> insets = nullableBlockInsetsAdapter.fromJson(reader)
                4 -> title = nullableStyledTextAdapter.fromJson(reader)
                5 -> subtitle = nullableStyledTextAdapter.fromJson(reader)
                6 -> section = nullableSectionTypeAdapter.fromJson(reader)
                7 -> headerStyle = nullableHeaderStyleAdapter.fromJson(reader)
                8 -> icon = nullableImageAdapter.fromJson(reader)
                9 -> themeColor = nullableStringAdapter.fromJson(reader)
                10 -> partner = nullableContentPartnerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must follow the loop: hasNext turns false only at the closing brace, and endObject
        // consumes that brace before the object is built.
        reader.endObject()
        return HeaderBlock(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            readStateId = readStateId,
            trackers = trackers,
            insets = insets,
            title = title,
            subtitle = subtitle,
            section = section,
            headerStyle = headerStyle,
            icon = icon,
            themeColor = themeColor,
            partner = partner
        )
    }
    /**
     * A null HeaderBlock is rejected rather than written as JSON null, and callers that need to
     * write null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: HeaderBlock?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field name is written, even when its value is null, but whether a null field
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("readStateId")
        nullableStringAdapter.toJson(writer, value_.readStateId)
        writer.name("trackers")
        nullableBlockTrackersAdapter.toJson(writer, value_.trackers)
        writer.name("insets")
        nullableBlockInsetsAdapter.toJson(writer, value_.insets)
        writer.name("title")
        nullableStyledTextAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStyledTextAdapter.toJson(writer, value_.subtitle)
        writer.name("section")
        nullableSectionTypeAdapter.toJson(writer, value_.section)
        writer.name("headerStyle")
        nullableHeaderStyleAdapter.toJson(writer, value_.headerStyle)
        writer.name("icon")
        nullableImageAdapter.toJson(writer, value_.icon)
        writer.name("themeColor")
        nullableStringAdapter.toJson(writer, value_.themeColor)
        writer.name("partner")
        nullableContentPartnerAdapter.toJson(writer, value_.partner)
        writer.endObject()
    }
}
