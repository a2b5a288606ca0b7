package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import nl.nu.performance.api.client.interfaces.Image

/**
 * This class can be used to convert DetailBlock objects to Json and back again using the Moshi.
 *
 */
class DetailBlockJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DetailBlock>() {

    /**
     * Each name's index in this list is its branch number in fromJson. Adding or reordering names
     * here must be matched there.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "readStateId", "trackers", "insets", "title", "summary",
                    "updatedAt", "icon")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "readStateId")

    private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
            moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

    private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
            moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

    private val nullableStyledTextAdapter: JsonAdapter<StyledText?> =
            moshi.adapter(StyledText::class.java, emptySet(), "title")

    private val nullableImageAdapter: JsonAdapter<Image?> =
            moshi.adapter(Image::class.java, emptySet(), "icon")

    override fun toString(): String {
        // The capacity is the exact length: 21 for "GeneratedJsonAdapter(", 11 for "DetailBlock"
        // and 1 for the bracket.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("DetailBlock").append(')')
        }
    }

    /**
     * Reads one object. If a key appears twice, the last value wins, and absent optional keys stay
     * null. Only id is required: an explicit null fails at once with unexpectedNull, and an absent
     * key fails after the object is closed.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DetailBlock {
        var id: String? = null
        var readStateId: String? = null
        var trackers: BlockTrackers? = null
        var insets: BlockInsets? = null
        var title: StyledText? = null
        var summary: String? = null
        var updatedAt: String? = null
        var icon: Image? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader
                        )
                    }
                }
                1 -> {
                    readStateId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    trackers = nullableBlockTrackersAdapter.fromJson(reader)
                }
                3 -> {
                    insets = nullableBlockInsetsAdapter.fromJson(reader)
                }
                4 -> {
                    title = nullableStyledTextAdapter.fromJson(reader)
                }
                5 -> {
                    // summary and updatedAt share the nullable string adapter with readStateId, so
                    // all three accept a JSON null.
                    summary = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    icon = nullableImageAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name has already been consumed, so this drops the whole value, including
                    // any nested content.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DetailBlock(
                id = id
                        ?: throw Util.missingProperty("id", "id", reader),
                readStateId = readStateId,
                trackers = trackers,
                insets = insets,
                title = title,
                summary = summary,
                updatedAt = updatedAt,
                icon = icon
        )
    }

    /**
     * Writes every key in a fixed order. Null properties still go through their adapters, so the
     * writer's serializeNulls setting decides whether those keys appear.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: DetailBlock?) {
        // A null block has no object form here. Callers that need null must wrap this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("readStateId")
        nullableStringAdapter.toJson(writer, value.readStateId)
        writer.name("trackers")
        nullableBlockTrackersAdapter.toJson(writer, value.trackers)
        writer.name("insets")
        nullableBlockInsetsAdapter.toJson(writer, value.insets)
        writer.name("title")
        nullableStyledTextAdapter.toJson(writer, value.title)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value.summary)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("icon")
        nullableImageAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
