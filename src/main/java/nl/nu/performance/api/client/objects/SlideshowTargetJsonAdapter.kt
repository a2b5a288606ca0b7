/*
 * Converts SlideshowTarget to and from a JSON object with the keys failureTarget, id, slideId,
 * successTarget and trackers. fromJson accepts the keys in any order and collects them into local
 * variables before building the object. toJson always writes all five keys in a fixed order. Every
 * value is handled by a sub-adapter obtained from the Moshi instance given to the constructor.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Target

class SlideshowTargetJsonAdapter(moshi: Moshi) : JsonAdapter<SlideshowTarget>() {
    /**
     * Each name's position here is the case number that selectName returns in fromJson, so
     * reordering the names breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("failureTarget", "id", "slideId",
            "successTarget", "trackers")
    /**
     * This one adapter serves both failureTarget and successTarget.
     */
    private val nullableTargetAdapter: JsonAdapter<Target> = moshi.adapter(Target::class.java, emptySet(),
            "failureTarget")
    /**
     * Used for both id and slideId.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers> =
            moshi.adapter(TargetTrackers::class.java, emptySet(), "trackers")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SlideshowTarget)"
    }

    override fun fromJson(reader: JsonReader): SlideshowTarget {
        reader.beginObject()
        // A key that is absent from the JSON leaves its variable null, so {"id":"a"} gives an
        // object with only id set.
        var failureTarget: Target? = null
        var id: String? = null
        var slideId: String? = null
        var successTarget: Target? = null
        var trackers: TargetTrackers? = null
        // A repeated key overwrites the value read earlier, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    failureTarget = nullableTargetAdapter.fromJson(reader)
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    slideId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    successTarget = nullableTargetAdapter.fromJson(reader)
                }
                4 -> {
                    trackers = nullableTargetTrackersAdapter.fromJson(reader)
                }
                -1 -> {
                    // For an unrecognised key, selectName returns -1 and both the name and its
                    // value are skipped, so parsing continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SlideshowTarget(
            failureTarget,
            id,
            slideId,
            successTarget,
            trackers
        )
    }

    override fun toJson(writer: JsonWriter, value_: SlideshowTarget?) {
        // Only a null top-level value is rejected here; null properties are passed as they are to
        // the sub-adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written even when a property is null, in the same order as options.
        writer.beginObject()
        writer.name("failureTarget")
        nullableTargetAdapter.toJson(writer, value_.failureTarget)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("slideId")
        nullableStringAdapter.toJson(writer, value_.slideId)
        writer.name("successTarget")
        nullableTargetAdapter.toJson(writer, value_.successTarget)
        writer.name("trackers")
        nullableTargetTrackersAdapter.toJson(writer, value_.trackers)
        writer.endObject()
    }
}
