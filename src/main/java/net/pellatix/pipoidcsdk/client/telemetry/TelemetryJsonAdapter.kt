/*
 * Converts Telemetry to and from a JSON object with meta, metric and message fields. It hands the
 * nested Meta and MetricType values to adapters obtained from the given Moshi instance. fromJson
 * collects fields by index in any order and checks the required ones only after the object closes.
 * toJson writes the names in a fixed order.
 */
package net.pellatix.pipoidcsdk.client.telemetry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TelemetryJsonAdapter(moshi: Moshi) : JsonAdapter<Telemetry>() {
    /**
     * The position in this list is the index that selectName returns and the when branches in
     * fromJson use.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "metric", "message")

    private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(),
            "meta")

    private val metricTypeAdapter: JsonAdapter<MetricType> =
            moshi.adapter(MetricType::class.java, emptySet(), "metric")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(Telemetry)"

    override fun fromJson(reader: JsonReader): Telemetry {
        var meta: Meta? = null
        var metric: MetricType? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for meta or metric is rejected at once, while message may
                // be null.
                0 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                1 -> metric = metricTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metric", "metric", reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If meta or metric was absent from the object, this raises a missing-property error that
        // names the field.
        return Telemetry(
                meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
                metric = metric ?: throw Util.missingProperty("metric", "metric", reader),
                message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: Telemetry?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.name("metric")
        metricTypeAdapter.toJson(writer, value_.metric)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
