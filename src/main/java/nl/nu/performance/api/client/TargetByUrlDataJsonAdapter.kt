/*
 * Converts between TargetByUrlData and a JSON object with a single "data" key whose value is
 * parsed by the TargetByUrlContent adapter, so reading nests down to the "targetByUrl" object.
 * Unknown keys are skipped on read; on write only "data" is emitted. An explicit null value and an
 * absent key fail with different Moshi errors.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "unused",
    "UseExpressionBody",
    "MemberVisibilityCanBePrivate",
    "FunctionName"
)
public class TargetByUrlDataJsonAdapter(moshi: Moshi) : JsonAdapter<TargetByUrlData>() {
    private val `options`: JsonReader.Options = JsonReader.Options.of("data")

    private val targetByUrlContentAdapter: JsonAdapter<TargetByUrlContent> =
        moshi.adapter(TargetByUrlContent::class.java, emptySet(), "data")

    /**
     * 37 = 21 characters for "GeneratedJsonAdapter(" + 15 for "TargetByUrlData" + 1 for ')'.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TargetByUrlData").append(')')
    }

    override fun fromJson(reader: JsonReader): TargetByUrlData {
        var data_: TargetByUrlContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for "data") or -1 for any name not
            // listed.
            when (reader.selectName(options)) {
                0 -> data_ = targetByUrlContentAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TargetByUrlData(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TargetByUrlData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The null check above guarantees value_ is non-null here, so its data is written directly
        // through the content adapter.
        targetByUrlContentAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
