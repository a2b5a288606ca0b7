/*
 * Reads and writes OSInfo as a JSON object with "version" and "platform" keys. fromJson collects
 * both values, rejects explicit nulls and skips unknown keys. A bitmask tells whether "platform"
 * was present, so its "Android" default applies otherwise. A missing "version" throws after the
 * object closes, and toJson always writes both keys.
 */
package nl.nu.android.tracking.metrics.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Auto generated adapter for OSInfo
 */
internal class OSInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OSInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version", "platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "version")

    @Volatile
    private var constructorRef: Constructor<OSInfo>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(OSInfo)"
    }

    override fun fromJson(reader: JsonReader): OSInfo {
        var constructorInstance = constructorRef
        // Bit 1 (value 2) stands for platform, the second constructor parameter; a set bit means
        // use its default.
        var concrete_mask = -1

        reader.beginObject()

        var version: String? = null
        var platform: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                        "version", reader)
                1 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                            "platform", reader)
                    // Combining -1 with 0xfffffffd leaves bit 1 clear, marking platform as
                    // supplied.
                    concrete_mask = concrete_mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For {"version":"33"} the mask stays -1, so the reflective constructor fills platform
        // with "Android". Adding "platform" makes the mask 0xfffffffd, and the direct call is
        // used.
        return if (concrete_mask == 0xfffffffd.toInt()) {
            OSInfo(
                    version = version ?: throw Util.missingProperty("version", "version", reader),
                    platform = platform as String
            )
        } else {
            val localConstructorRef = constructorInstance
            if (localConstructorRef == null) {
                // Looked up once and cached; it takes version, platform, the mask and a marker
                // argument.
                constructorInstance = OSInfo::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructorInstance
            }
            val localConstructorInstance = constructorInstance!!
            localConstructorInstance.newInstance(
                version ?: throw Util.missingProperty("version", "version", reader),
                platform,
                concrete_mask,
                null // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value_`: OSInfo?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, `value_`.version)
        writer.name("platform")
        stringAdapter.toJson(writer, `value_`.platform)
        writer.endObject()
    }
}
