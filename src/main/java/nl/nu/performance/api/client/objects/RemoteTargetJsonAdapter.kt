/*
 * Converts RemoteTarget to and from a JSON object. It matches the five field names against a
 * prepared option list and hands each value to a per-type adapter taken from the Moshi instance at
 * construction. fromJson collects fields in locals and builds the object at the end, and toJson
 * writes every field in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nl.nu.performance.api.client.enums.TargetPermission
import nl.nu.performance.api.client.interfaces.Target

class RemoteTargetJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteTarget>() {
    /**
     * The position of each name here is the index that selectName returns, so this list must stay
     * in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("action", "failureTarget", "permissions", "successTarget", "trackers")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * failureTarget and successTarget share this adapter because both have the Target type.
     */
    private val nullableTargetAdapter: JsonAdapter<Target?> =
        moshi.adapter(Target::class.java, emptySet(), "failureTarget")

    private val nullableListOfTargetPermissionAdapter: JsonAdapter<List<TargetPermission>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TargetPermission::class.java),
            emptySet(),
            "permissions"
        )

    private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
        moshi.adapter(TargetTrackers::class.java, emptySet(), "trackers")

    override fun toString(): String = "GeneratedJsonAdapter(RemoteTarget)"

    override fun fromJson(reader: JsonReader): RemoteTarget {
        // Any field missing from the JSON stays null, so an empty object yields a RemoteTarget
        // with all five fields null.
        var action: String? = null
        var failureTarget: Target? = null
        var permissions: List<TargetPermission>? = null
        var successTarget: Target? = null
        var trackers: TargetTrackers? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name outside the options, and that pair is skipped, so
            // unknown keys are ignored instead of failing the read; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> action = nullableStringAdapter.fromJson(reader)
                1 -> failureTarget = nullableTargetAdapter.fromJson(reader)
                2 -> permissions = nullableListOfTargetPermissionAdapter.fromJson(reader)
                3 -> successTarget = nullableTargetAdapter.fromJson(reader)
                4 -> trackers = nullableTargetTrackersAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteTarget(action, failureTarget, permissions, successTarget, trackers)
    }

    override fun toJson(writer: JsonWriter, value_: RemoteTarget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five names are written even when a value is null; whether a null pair actually
        // appears depends on the writer's serializeNulls setting.
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("failureTarget")
        nullableTargetAdapter.toJson(writer, value_.failureTarget)
        writer.name("permissions")
        nullableListOfTargetPermissionAdapter.toJson(writer, value_.permissions)
        writer.name("successTarget")
        nullableTargetAdapter.toJson(writer, value_.successTarget)
        writer.name("trackers")
        nullableTargetTrackersAdapter.toJson(writer, value_.trackers)
        writer.endObject()
    }
}
