/*
 * Converts MetricSummary to and from JSON objects with Moshi. fromJson reads the seven keys in any
 * order through per-type delegate adapters and rejects explicit nulls. Only after the object
 * closes does it check that the six required values arrived. A bitmask records whether "metrics"
 * was seen, so the constructor can fall back to its default when it was not. toJson writes the
 * same seven keys in a fixed order, and the Kotlin property memoryInfo travels under the JSON name
 * "memory".
 */
package nl.nu.android.tracking.metrics.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Auto generated adapter for MetricSummary
 */
internal class MetricSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetricSummary>() {
    /**
     * The position of each name here is what selectName returns, so the when branches 0 to 6
     * depend on this exact order; index 5 is "memory", not "memoryInfo".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device",
            "os",
            "build",
            "environment",
            "tags",
            "memory",
            "metrics")

    /**
     * One adapter is shared by device, build, environment and tags; the last argument only labels
     * the adapter in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "device")

    private val oSInfoAdapter: JsonAdapter<OSInfo> = moshi.adapter(OSInfo::class.java, emptySet(),
            "os")

    private val memoryInfoAdapter: JsonAdapter<MemoryInfo> =
            moshi.adapter(MemoryInfo::class.java, emptySet(), "memoryInfo")

    private val mutableListOfMetricAdapter: JsonAdapter<MutableList<Metric>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Metric::class.java),
            emptySet(), "metrics")

    /**
     * Caches the reflective default-argument constructor after its first lookup; volatile so a
     * value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<MetricSummary>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(MetricSummary)"
    }

    override fun fromJson(reader: JsonReader): MetricSummary {
        var constructorInstance = constructorRef
        // Each set bit marks a constructor parameter that should take its default. Starting at -1
        // sets all bits, and only bit 6, for metrics, is ever cleared.
        var concrete_mask = -1

        reader.beginObject()

        var device: String? = null
        var os: OSInfo? = null
        var build: String? = null
        var environment: String? = null
        var tags: String? = null
        var memoryInfo: MemoryInfo? = null
        var metrics: MutableList<Metric>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> device = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
                        "device", reader)
                1 -> os = oSInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os",
                    reader)
                2 -> build = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("build",
                        "build", reader)
                3 -> environment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "environment", "environment", reader)
                4 -> tags = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
                        "tags", reader)
                5 -> memoryInfo = memoryInfoAdapter.fromJson(reader) ?: throw
                        // The JSON key "memory" fills the memoryInfo property, which is why the
                        // two names differ in the error calls.
                        Util.unexpectedNull("memoryInfo", "memory", reader)
                6 -> {
                    metrics = mutableListOfMetricAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("metrics", "metrics", reader)
                    // Clearing bit 6 (value 64) records that metrics was supplied: -1 and
                    // 0xffffffbf gives 0xffffffbf.
                    concrete_mask = concrete_mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, including nested objects or arrays, are
                    // skipped rather than rejected.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // With all seven keys present, the mask equals 0xffffffbf and the primary constructor is
        // called directly. Without "metrics" it stays -1, and the reflective path lets
        // MetricSummary supply its default list.
        return if (concrete_mask == 0xffffffbf.toInt()) {
            MetricSummary(
                    device = device ?: throw Util.missingProperty("device", "device", reader),
                    os = os ?: throw Util.missingProperty("os", "os", reader),
                    build = build ?: throw Util.missingProperty("build", "build", reader),
                    environment = environment ?: throw Util.missingProperty("environment",
                            "environment", reader),
                    tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
                    memoryInfo = memoryInfo ?: throw Util.missingProperty("memoryInfo", "memory",
                            reader),
                    metrics = metrics as MutableList<Metric>
            )
        } else {
            val localConstructorRef = constructorInstance
            if (localConstructorRef == null) {
                // The default-argument constructor takes the seven values plus the mask and a
                // marker. It is looked up once and then reused from constructorRef.
                constructorInstance = MetricSummary::class.java.getDeclaredConstructor(
                    String::class.java,
                        OSInfo::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        MemoryInfo::class.java,
                        MutableList::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructorInstance
            }
            val localConstructorInstance = constructorInstance!!
            // Here metrics is null and is replaced by the default because bit 6 is still set in
            // concrete_mask; the other six values must still be present or missingProperty throws.
            localConstructorInstance.newInstance(
                device ?: throw Util.missingProperty("device", "device", reader),
                os ?: throw Util.missingProperty("os", "os", reader),
                build ?: throw Util.missingProperty("build", "build", reader),
                environment ?: throw Util.missingProperty("environment", "environment", reader),
                tags ?: throw Util.missingProperty("tags", "tags", reader),
                memoryInfo ?: throw Util.missingProperty("memoryInfo", "memory", reader),
                metrics,
                concrete_mask,
                null // DefaultConstructorMarker
            )
        }
    }

    /**
     * Every property is written on each call, none omitted. A null summary throws unless the
     * adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, `value_`: MetricSummary?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("device")
        stringAdapter.toJson(writer, `value_`.device)
        writer.name("os")
        oSInfoAdapter.toJson(writer, `value_`.os)
        writer.name("build")
        stringAdapter.toJson(writer, `value_`.build)
        writer.name("environment")
        stringAdapter.toJson(writer, `value_`.environment)
        writer.name("tags")
        stringAdapter.toJson(writer, `value_`.tags)
        writer.name("memory")
        memoryInfoAdapter.toJson(writer, `value_`.memoryInfo)
        writer.name("metrics")
        mutableListOfMetricAdapter.toJson(writer, `value_`.metrics)
        writer.endObject()
    }
}
