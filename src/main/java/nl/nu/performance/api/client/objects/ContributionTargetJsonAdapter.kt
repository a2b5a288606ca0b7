/*
 * Converts ContributionTarget to and from JSON objects with Moshi, handing each field's value to a
 * nested adapter fetched from the Moshi instance at construction. fromJson walks the object's
 * names once and matches them by index against a fixed options list. It builds the data class only
 * after the closing brace. toJson writes the same four names in a fixed order and passes each
 * value, even a null one, to its field adapter.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Target

class ContributionTargetJsonAdapter(moshi: Moshi) : JsonAdapter<ContributionTarget>() {
    /**
     * Positions in this list are the case numbers in fromJson's when, with "articleId" at 0 and
     * "trackers" at 3, so the list and the cases must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("articleId",
            "failureTarget", "successTarget", "trackers")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "articleId")

    /**
     * One adapter serves both failureTarget and successTarget because they share the Target type.
     */
    private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
            emptySet(), "failureTarget")

    private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
            moshi.adapter(TargetTrackers::class.java, emptySet(), "trackers")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ContributionTarget").append(')')
    }

    override fun fromJson(reader: JsonReader): ContributionTarget {
        var articleId: String? = null
        var failureTarget: Target? = null
        var successTarget: Target? = null
        var trackers: TargetTrackers? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name missing from the JSON leaves its variable null. A repeated name overwrites
            // the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> articleId = nullableStringAdapter.fromJson(reader)
                1 -> failureTarget = nullableTargetAdapter.fromJson(reader)
                2 -> successTarget = nullableTargetAdapter.fromJson(reader)
                3 -> trackers = nullableTargetTrackersAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContributionTarget(
                articleId = articleId,
                failureTarget = failureTarget,
                successTarget = successTarget,
                trackers = trackers
        )
    }

    /**
     * A null value is rejected outright instead of being written as JSON null; callers that need
     * null output must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: ContributionTarget?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articleId")
        nullableStringAdapter.toJson(writer, value.articleId)
        writer.name("failureTarget")
        nullableTargetAdapter.toJson(writer, value.failureTarget)
        writer.name("successTarget")
        nullableTargetAdapter.toJson(writer, value.successTarget)
        writer.name("trackers")
        nullableTargetTrackersAdapter.toJson(writer, value.trackers)
        writer.endObject()
    }
}
