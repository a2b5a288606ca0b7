package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * This class can be used to convert DividerBlock objects to Json and back again using the Moshi.
 *
 */
class DividerBlockJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DividerBlock>() {

    /**
     * Positions in this list are the indices matched in fromJson. Keep both in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "readStateId", "trackers",
            "insets")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "readStateId")

    private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
            moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

    private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
            moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

    override fun toString(): String {
        // The capacity is the exact length: 21 for "GeneratedJsonAdapter(", 12 for "DividerBlock"
        // and 1 for the bracket.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("DividerBlock").append(')')
        }
    }

    /**
     * Only id is required. A JSON null for it throws unexpectedNull inside the loop, and an absent
     * key throws missingProperty after endObject. If a key repeats, the last value wins.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DividerBlock {
        var id: String? = null
        var readStateId: String? = null
        var trackers: BlockTrackers? = null
        var insets: BlockInsets? = null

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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their whole value, so extra fields do
                    // not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DividerBlock(
                id = id
                        ?: throw Util.missingProperty("id", "id", reader),
                readStateId = readStateId,
                trackers = trackers,
                insets = insets
        )
    }

    /**
     * Nulls in readStateId, trackers and insets are passed to their adapters. The writer's
     * serializeNulls setting decides whether those keys are emitted.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: DividerBlock?) {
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
        writer.endObject()
    }
}
