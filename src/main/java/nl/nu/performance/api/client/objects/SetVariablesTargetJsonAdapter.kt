/*
 * Converts SetVariablesTarget to and from a JSON object with four keys: failureTarget,
 * successTarget, trackers and variables. The constructor gets one field adapter per value type
 * from Moshi, and both directions reuse these adapters. fromJson holds each value in a local and
 * builds the object only after the closing brace. toJson writes all four names in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nl.nu.performance.api.client.interfaces.Target

class SetVariablesTargetJsonAdapter(moshi: Moshi) : JsonAdapter<SetVariablesTarget>() {

    /**
     * Each name's position in this list is the index selectName returns, so the when branches 0 to
     * 3 below must keep this order.
     */
    private val options = JsonReader.Options.of(
            "failureTarget",
            "successTarget",
            "trackers",
            "variables"
    )

    /**
     * failureTarget and successTarget are both typed as Target, so they share this one adapter.
     */
    private val nullableTargetAdapter: JsonAdapter<Target?> =
            moshi.adapter<Target>(Target::class.java, emptySet(), "failureTarget")

    private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
            moshi.adapter<TargetTrackers>(
                    TargetTrackers::class.java,
                    emptySet(),
                    "trackers"
            )

    private val nullableListOfVariableAdapter: JsonAdapter<List<Variable>?> =
            moshi.adapter<List<Variable>>(
                    Types.newParameterizedType(
                            List::class.java,
                            Variable::class.java
                    ), emptySet(), "variables")

    override fun toString(): String {
        // The capacity 40 is the exact length of "GeneratedJsonAdapter(SetVariablesTarget)": 21
        // for the prefix, 18 for the name and 1 for the closing parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("SetVariablesTarget")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SetVariablesTarget {
        reader.beginObject()
        var failureTarget: Target? = null
        var successTarget: Target? = null
        var trackers: TargetTrackers? = null
        var variables: List<Variable>? = null
        while (reader.hasNext()) {
            // A key that never appears leaves its local null. A key that appears twice keeps the
            // later value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value of an unknown key leaves the reader on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> failureTarget = nullableTargetAdapter.fromJson(reader)
                1 -> successTarget = nullableTargetAdapter.fromJson(reader)
                2 -> trackers = nullableTargetTrackersAdapter.fromJson(reader)
                3 -> variables = nullableListOfVariableAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SetVariablesTarget(
                failureTarget = failureTarget,
                successTarget = successTarget,
                trackers = trackers,
                variables = variables
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetVariablesTarget?) {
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
        writer.name("variables")
        nullableListOfVariableAdapter.toJson(writer, value_.variables)
        writer.endObject()
    }
}
