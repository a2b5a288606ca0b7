/*
 * Converts Meta to and from a JSON object with five named fields. fromJson matches each field name
 * to its index in options and decodes the value with the matching string adapter. It builds Meta
 * only after the object closes, so fields may arrive in any order. toJson writes the names in a
 * fixed order and hands the nullable ones to the adapter that accepts null.
 */
package net.pellatix.pipoidcsdk.client.telemetry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
    /**
     * The order here must match the when branches in fromJson: index 0 is clientId and index 4 is
     * accountId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId", "sdkVersion",
            "appVersion", "deviceIdentifier", "accountId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "clientId")

    /**
     * Used for deviceIdentifier and accountId, where a JSON null is accepted and kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "deviceIdentifier")

    override fun toString(): String = "GeneratedJsonAdapter(Meta)"

    override fun fromJson(reader: JsonReader): Meta {
        var clientId: String? = null
        var sdkVersion: String? = null
        var appVersion: String? = null
        var deviceIdentifier: String? = null
        var accountId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required field fails here, before the object is finished;
                // a repeated key overwrites the earlier value.
                0 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "clientId", reader)
                1 -> sdkVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdkVersion", "sdkVersion", reader)
                2 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion", "appVersion", reader)
                3 -> deviceIdentifier = nullableStringAdapter.fromJson(reader)
                4 -> accountId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field that is still null was never present, so it raises a missing-property
        // error; for example, {"clientId":"a","sdkVersion":"1"} fails on appVersion.
        return Meta(
                clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
                sdkVersion = sdkVersion ?: throw Util.missingProperty("sdkVersion", "sdkVersion", reader),
                appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
                deviceIdentifier = deviceIdentifier,
                accountId = accountId
        )
    }

    override fun toJson(writer: JsonWriter, value_: Meta?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("sdkVersion")
        stringAdapter.toJson(writer, value_.sdkVersion)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("deviceIdentifier")
        nullableStringAdapter.toJson(writer, value_.deviceIdentifier)
        writer.name("accountId")
        nullableStringAdapter.toJson(writer, value_.accountId)
        writer.endObject()
    }
}
