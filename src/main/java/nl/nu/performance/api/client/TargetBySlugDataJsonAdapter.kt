/*
 * Converts between TargetBySlugData and a JSON object whose only recognised key is "data". The
 * value under that key is handed to the Moshi adapter for TargetBySlugContent. Reading walks the
 * object's names once, keeps the last "data" value seen and skips all other names. Writing emits
 * just that one key. Between calls the adapter keeps only its fixed options and its delegate
 * adapter.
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
public class TargetBySlugDataJsonAdapter(moshi: Moshi) : JsonAdapter<TargetBySlugData>() {
    private val `options`: JsonReader.Options = JsonReader.Options.of("data")

    private val targetBySlugContentAdapter: JsonAdapter<TargetBySlugContent> =
        moshi.adapter(TargetBySlugContent::class.java, emptySet(), "data")

    /**
     * Capacity 38 fits the text exactly: 21 characters for "GeneratedJsonAdapter(", 16 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TargetBySlugData").append(')')
    }

    override fun fromJson(reader: JsonReader): TargetBySlugData {
        var data_: TargetBySlugContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under "data" fails here at once; if the key is repeated, the later
                // value overwrites the earlier one.
                0 -> data_ = targetBySlugContentAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TargetBySlugData(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TargetBySlugData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        targetBySlugContentAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
