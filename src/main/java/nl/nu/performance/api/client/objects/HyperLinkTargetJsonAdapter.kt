/*
 * Converts HyperLinkTarget values to and from JSON objects with the keys "id", "target" and "url",
 * using Moshi. fromJson reads the keys in any order into local variables and then builds the
 * object from them. toJson always writes the same three keys in a fixed order. A single String
 * adapter serves both id and url, and the Target adapter comes from the same Moshi instance.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Target

class HyperLinkTargetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HyperLinkTarget>() {
    /**
     * selectName returns the index of a matched key here (0 id, 1 target, 2 url), or -1 for any
     * other key, and the when in fromJson switches on these indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "target", "url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val targetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
        emptySet(), "target")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("HyperLinkTarget").append(')')
    }

    /**
     * A key that is absent leaves its field null. If a key appears twice, the later value replaces
     * the earlier one.
     */
    override fun fromJson(reader: JsonReader): HyperLinkTarget {
        var id: String? = null
        var target: Target? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> target = targetAdapter.fromJson(reader)
                2 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its value must be consumed, so that the next
                    // hasNext and selectName calls start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HyperLinkTarget(
            id = id,
            target = target,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: HyperLinkTarget?) {
        // The adapter rejects a null value instead of writing JSON null; wrapping it with
        // nullSafe() lets callers write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three names are written even when a value is null.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("target")
        targetAdapter.toJson(writer, value_.target)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
