/*
 * Reads and writes ConsentTarget as a JSON object with keys "failureTarget", "successTarget" and
 * "trackers". Both Target values go through one Target adapter, and trackers goes through a
 * TargetTrackers adapter from Moshi.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Target

public class ConsentTargetJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentTarget>() {
    /**
     * A name's position here is what selectName returns: failureTarget 0, successTarget 1,
     * trackers 2. The when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("failureTarget", "successTarget",
        "trackers")

    /**
     * Shared by failureTarget and successTarget, so both nested targets are decoded by the same
     * adapter that Moshi supplies for Target.
     */
    private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
        emptySet(), "failureTarget")

    private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
            moshi.adapter(TargetTrackers::class.java, emptySet(), "trackers")

    public override fun fromJson(reader: JsonReader): ConsentTarget? {
        var failureTarget: Target? = null
        var successTarget: Target? = null
        var trackers: TargetTrackers? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not in the options yields -1 and is skipped with its value; a repeated key
            // overwrites the earlier one.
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
        // Keys missing from the JSON produce null fields, so {} gives a ConsentTarget with all
        // three fields null.
        return ConsentTarget(
            failureTarget = failureTarget,
            successTarget = successTarget,
            trackers = trackers,
        )
    }

    /**
     * Throws on null input; otherwise the three names are written in a fixed order: failureTarget,
     * successTarget, trackers.
     */
    public override fun toJson(writer: JsonWriter, value_: ConsentTarget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("failureTarget")
        nullableTargetAdapter.toJson(writer, value_.failureTarget)
        writer.name("successTarget")
        nullableTargetAdapter.toJson(writer, value_.successTarget)
        writer.name("trackers")
        nullableTargetTrackersAdapter.toJson(writer, value_.trackers)
        writer.endObject()
    }

    /**
     * 35 is 21 for "GeneratedJsonAdapter(", 13 for "ConsentTarget" and 1 for ")".
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ConsentTarget").append(')')
    }
}
