/*
 * Converts InternalBlockTarget to and from a JSON object with the keys trackers and blockId, using
 * a Moshi-supplied adapter for each property type. fromJson accepts the keys in any order and
 * requires a non-null blockId. toJson writes both keys back in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InternalBlockTargetJsonAdapter(moshi: Moshi) :
    JsonAdapter<InternalBlockTarget>() {
    /**
     * selectName returns a key's position in this list, so trackers gives 0 and blockId gives 1.
     * Reordering the list means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("trackers", "blockId")

    private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
        moshi.adapter(TargetTrackers::class.java, emptySet(),
            "trackers")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "blockId")

    public override fun fromJson(reader: JsonReader): InternalBlockTarget {
        var trackers: TargetTrackers? = null
        var blockId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> trackers = this.nullableTargetTrackersAdapter.fromJson(reader)
                // A JSON null for blockId throws here, while an absent key is caught only after
                // the loop. If the key repeats, the last value wins.
                1 -> blockId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blockId",
                        "blockId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InternalBlockTarget(
            trackers = trackers,
            blockId = blockId ?: throw Util.missingProperty("blockId", "blockId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: InternalBlockTarget?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackers")
        this.nullableTargetTrackersAdapter.toJson(writer, value.trackers)
        writer.name("blockId")
        this.stringAdapter.toJson(writer, value.blockId)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of GeneratedJsonAdapter(InternalBlockTarget): 21 plus 19
     * plus 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("InternalBlockTarget")
        append(')')
    }
}
