/*
 * Maps Target to and from a JSON object with the keys failureTarget, successTarget and trackers,
 * reading each value through adapters obtained from Moshi. Nested targets go back through Moshi's
 * adapter for Target rather than recursing here directly. fromJson always returns a base Target.
 */
package nl.nu.performance.api.client.interfaces

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.objects.TargetTrackers

class TargetJsonAdapter(moshi: Moshi) : JsonAdapter<Target>() {
    private val options: JsonReader.Options = JsonReader.Options.of("failureTarget", "successTarget", "trackers")
    /**
     * One adapter serves both failureTarget and successTarget because they share the type Target?.
     */
    private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(
        Target::class.java, emptySet(), "failureTarget")

    private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
        moshi.adapter(TargetTrackers::class.java, emptySet(), "trackers")

    public override fun toString(): String {
        // Capacity 28 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 6 for
        // "Target" and 1 for ")".
        return (StringBuilder(28)).apply {
            append("GeneratedJsonAdapter(").append("Target").append(')')
        }.toString()
    }

    public override fun fromJson(reader: JsonReader): Target? {
        var failureTarget: Target? = null
        var successTarget: Target? = null
        var trackers: TargetTrackers? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order in options: 0 is failureTarget, 1 is successTarget, 2 is
            // trackers and -1 is anything else. Keys absent from the JSON leave their field null.
            when (reader.selectName(options)) {
                0 -> failureTarget = nullableTargetAdapter.fromJson(reader)
                1 -> successTarget = nullableTargetAdapter.fromJson(reader)
                2 -> trackers = nullableTargetTrackersAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Target(
            failureTarget = failureTarget,
            successTarget = successTarget,
            trackers = trackers
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Target?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in a fixed order, and only the base fields are written,
        // whatever subclass value_ is.
        writer.beginObject()
        writer.name("failureTarget")
        nullableTargetAdapter.toJson(writer, value_.failureTarget)
        writer.name("successTarget")
        nullableTargetAdapter.toJson(writer, value_.successTarget)
        writer.name("trackers")
        nullableTargetTrackersAdapter.toJson(writer, value_.trackers)
        writer.endObject()
    }
}
