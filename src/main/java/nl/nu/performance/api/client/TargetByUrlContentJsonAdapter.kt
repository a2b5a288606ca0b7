/*
 * Converts between TargetByUrlContent and a JSON object keyed by "targetByUrl", delegating the
 * value to the adapter Moshi returns for the Target interface. On read, only that key is kept; any
 * other name and its value are skipped, so extra fields in a response do not fail parsing. On
 * write, the single key is emitted from the content property.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.interfaces.Target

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
public class TargetByUrlContentJsonAdapter(moshi: Moshi) : JsonAdapter<TargetByUrlContent>() {
    private val `options`: JsonReader.Options = JsonReader.Options.of("targetByUrl")

    private val targetAdapter: JsonAdapter<Target> =
        moshi.adapter(Target::class.java, emptySet(), "content")

    /**
     * 40 = 21 characters for "GeneratedJsonAdapter(" + 18 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TargetByUrlContent").append(')')
    }

    override fun fromJson(reader: JsonReader): TargetByUrlContent {
        var content: Target? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = targetAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("content", "targetByUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject. If "targetByUrl" never appeared, content is still null and
        // missingProperty is thrown, which differs from the explicit-null error raised inside the
        // loop.
        return TargetByUrlContent(
            content = content ?: throw Util.missingProperty("content", "targetByUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TargetByUrlContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("targetByUrl")
        targetAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
