/*
 * Converts FormSubmitTarget to and from JSON with Moshi, handing each field to a Moshi adapter
 * that is looked up once in the constructor. Reading walks the object's names, matches each one
 * against options by index, and leaves any field that is not seen as null. A missing key therefore
 * gives the same result as an explicit null. Writing emits all five names in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nl.nu.performance.api.client.interfaces.Target

class FormSubmitTargetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FormSubmitTarget>() {

    /**
     * The order of this list is the contract with the when branches in fromJson, because
     * selectName returns the index of the matched name. Reordering it without renumbering those
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "failureTarget",
        "groupId",
        "successTarget",
        "tagIds",
        "trackers"
    )

    /**
     * One Target adapter serves both failureTarget and successTarget.
     */
    private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java, setOf(), "failureTarget")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "groupId")
    /**
     * Int's Java object type is Integer, so the list is parsed as boxed integers.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), setOf(), "tagIds")
    private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> = moshi.adapter(TargetTrackers::class.java, setOf(), "trackers")

    override fun toString(): String = "GeneratedJsonAdapter(FormSubmitTarget)"

    override fun fromJson(reader: JsonReader): FormSubmitTarget {
        var failureTarget: Target? = null
        var groupId: String? = null
        var successTarget: Target? = null
        var tagIds: List<Int>? = null
        var trackers: TargetTrackers? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "tagIds" gives 3, and a key not in options gives -1.
            when (reader.selectName(options)) {
                0 -> failureTarget = nullableTargetAdapter.fromJson(reader)
                1 -> groupId = nullableStringAdapter.fromJson(reader)
                2 -> successTarget = nullableTargetAdapter.fromJson(reader)
                3 -> tagIds = nullableListOfIntAdapter.fromJson(reader)
                // If a key appears twice, the later value overwrites the earlier one.
                4 -> trackers = nullableTargetTrackersAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FormSubmitTarget(failureTarget, groupId, successTarget, tagIds, trackers)
    }

    override fun toJson(writer: JsonWriter, value_: FormSubmitTarget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null field is written as null or left out depends on the writer's
        // serializeNulls setting.
        writer.name("failureTarget")
        nullableTargetAdapter.toJson(writer, value_.failureTarget)
        writer.name("groupId")
        nullableStringAdapter.toJson(writer, value_.groupId)
        writer.name("successTarget")
        nullableTargetAdapter.toJson(writer, value_.successTarget)
        writer.name("tagIds")
        nullableListOfIntAdapter.toJson(writer, value_.tagIds)
        writer.name("trackers")
        nullableTargetTrackersAdapter.toJson(writer, value_.trackers)
        writer.endObject()
    }
}
