/*
 * Converts FirebaseRealTimeDataEventSource to and from a JSON object with Moshi. The options table
 * turns each key into an index, and fromJson routes it to a String or Target adapter that is
 * fetched from moshi once at construction. The result is built only after the whole object is
 * consumed. toJson writes the same five names in a fixed order.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.interfaces.Target

class FirebaseRealTimeDataEventSourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<FirebaseRealTimeDataEventSource>() {
    /**
     * The position of each name here is its case number in fromJson's when, so adding or
     * reordering names means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
	"addTarget",
	"connectionString",
	"itemId",
	"removeTarget",
	"updateTarget"
    )

    /**
     * One adapter serves all three Target properties; the name argument only labels the property
     * in Moshi's error messages.
     */
    private val nullableTargetAdapter: JsonAdapter<Target?> =
	moshi.adapter(Target::class.java, emptySet(), "addTarget")

    private val nullableStringAdapter: JsonAdapter<String?> =
	moshi.adapter(String::class.java, emptySet(), "connectionString")


    override fun fromJson(reader: JsonReader): FirebaseRealTimeDataEventSource {
// Keys absent from the JSON leave their variable null, and no missing-field error is raised.
var addTarget: Target? = null
var connectionString: String? = null
var itemId: String? = null
var removeTarget: Target? = null
var updateTarget: Target? = null
reader.beginObject()
// A repeated key overwrites the earlier value: {"itemId":"a","itemId":"b"} yields itemId "b".
while (reader.hasNext()) {
    when (reader.selectName(options)) {
	0 -> addTarget = nullableTargetAdapter.fromJson(reader)
	1 -> connectionString = nullableStringAdapter.fromJson(reader)
	2 -> itemId = nullableStringAdapter.fromJson(reader)
	3 -> removeTarget = nullableTargetAdapter.fromJson(reader)
	4 -> updateTarget = nullableTargetAdapter.fromJson(reader)
	-1 -> {
	    // Unknown name, skip it.
	    reader.skipName()
	    reader.skipValue()
	}
    }
}
reader.endObject()
return FirebaseRealTimeDataEventSource(
	addTarget = addTarget,
	connectionString = connectionString,
	itemId = itemId,
	removeTarget = removeTarget,
	updateTarget = updateTarget
)
}

override fun toJson(writer: JsonWriter, value_: FirebaseRealTimeDataEventSource?) {
if (value_ == null) {
throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
}
writer.beginObject()
// Every name is written even when its value is null; whether the null pair actually appears
// depends on the writer's serializeNulls setting.
writer.name("addTarget")
nullableTargetAdapter.toJson(writer, value_.addTarget)
writer.name("connectionString")
nullableStringAdapter.toJson(writer, value_.connectionString)
writer.name("itemId")
nullableStringAdapter.toJson(writer, value_.itemId)
writer.name("removeTarget")
nullableTargetAdapter.toJson(writer, value_.removeTarget)
writer.name("updateTarget")
nullableTargetAdapter.toJson(writer, value_.updateTarget)
writer.endObject()
}

/**
 * Names the handled type, which makes the adapter identifiable in logs and error output.
 */
override fun toString(): String {
return StringBuilder(53)
    .append("GeneratedJsonAdapter")
    .append("(")
    .append("FirebaseRealTimeDataEventSource")
    .append(")")
    .toString()
}
}
