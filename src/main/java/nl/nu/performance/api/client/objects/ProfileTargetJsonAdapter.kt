/*
 * Converts ProfileTarget to and from a JSON object with the keys failureTarget, successTarget and
 * trackers. Reading matches each key against a fixed options table and leaves any absent key as
 * null. It skips unknown keys with their values. Writing always emits all three keys.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Target

class ProfileTargetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileTarget>() {

    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * 0, 1 and 2 branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "failureTarget",
        "successTarget",
        "trackers"
    )

    /**
     * One Target adapter serves both failureTarget and successTarget, since both fields have the
     * same type.
     */
    private val nullableTargetAdapter = moshi.adapter<Target>(Target::class.java, emptySet(), "failureTarget")

    private val nullableTargetTrackersAdapter = moshi.adapter<TargetTrackers>(
        TargetTrackers::class.java,
        emptySet(),
        "trackers"
    )

    override fun toString() = buildString(35) { append("GeneratedJsonAdapter(").append("ProfileTarget").append(')') }

    override fun fromJson(reader: JsonReader): ProfileTarget {
        var failureTarget: Target? = null
        var successTarget: Target? = null
        var trackers: TargetTrackers? = null

        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName returns the option index of the next key, or -1 when the key is not in
            // options.
            when (reader.selectName(options)) {
                0 -> failureTarget = nullableTargetAdapter.fromJson(reader)
                1 -> successTarget = nullableTargetAdapter.fromJson(reader)
                2 -> trackers = nullableTargetTrackersAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so new fields from the server do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys missing from the JSON leave their field null, which the nullable constructor
        // accepts.
        return ProfileTarget(
            failureTarget,
            successTarget,
            trackers
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileTarget?) {
        // A null ProfileTarget at this level is rejected; callers that need null must use the
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each key is always written; a null field value is passed as is to the nested adapter to
        // write.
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
