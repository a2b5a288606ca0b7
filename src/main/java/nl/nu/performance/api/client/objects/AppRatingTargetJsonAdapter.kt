/*
 * Reads and writes AppRatingTarget as a JSON object with the keys failureTarget, successTarget and
 * trackers. Each value is handed to an adapter taken from the given Moshi instance. fromJson
 * matches key names against a prebuilt options table, and the match index picks the field. toJson
 * emits the three names in a fixed order and leaves null handling to the delegate adapters and the
 * writer.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Target

class AppRatingTargetJsonAdapter(moshi: Moshi) : JsonAdapter<AppRatingTarget>() {
    /**
     * The index order here defines the numbers in fromJson's when branches (0 failureTarget, 1
     * successTarget, 2 trackers), so reordering these strings means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("failureTarget", "successTarget", "trackers")
    /**
     * This one adapter is reused for both failureTarget and successTarget.
     */
    private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java, emptySet(), "failureTarget")
    private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> = moshi.adapter(TargetTrackers::class.java, emptySet(), "trackers")

    override fun fromJson(reader: JsonReader): AppRatingTarget {
        reader.beginObject()

        // Keys missing from the JSON leave these null, so an empty object {} yields
        // AppRatingTarget(null, null, null).
        var failureTarget: Target? = null
        var successTarget: Target? = null
        var trackers: TargetTrackers? = null

        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                0 -> failureTarget = nullableTargetAdapter.fromJson(reader)
                1 -> successTarget = nullableTargetAdapter.fromJson(reader)
                2 -> trackers = nullableTargetTrackersAdapter.fromJson(reader)
                -1 -> {
                    // Skipping the name and then its value lets parsing continue with the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppRatingTarget(
                failureTarget,
                successTarget,
                trackers
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppRatingTarget?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("failureTarget")
        this.nullableTargetAdapter.toJson(writer, value_.failureTarget)
        writer.name("successTarget")
        this.nullableTargetAdapter.toJson(writer, value_.successTarget)
        writer.name("trackers")
        this.nullableTargetTrackersAdapter.toJson(writer, value_.trackers)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is the exact result length: 21 for "GeneratedJsonAdapter(", 15 for the
        // class name and 1 for ')'.
        return buildString(capacity = 37) {
            append("GeneratedJsonAdapter(").append("AppRatingTarget").append(')')
        }
    }
}
