/*
 * Converts Metric to and from JSON with Moshi's streaming API. fromJson reads key and value as
 * required strings and labels as an optional map, and tracks in a bit mask whether labels
 * appeared. When labels appeared, the public constructor runs directly. Otherwise a synthetic
 * default-argument constructor is looked up by reflection once, cached in constructorRef, and
 * given the mask so Kotlin applies the default for labels.
 */
package nl.nu.android.tracking.metrics.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetricJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Metric>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "labels")

    /**
     * One String adapter reads and writes both key and value; a JSON null for either throws in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "labels"
        )

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Metric").append(')')
    }

    override fun fromJson(reader: JsonReader): Metric {
        var key: String? = null
        var value: String? = null
        var labels: Map<String, String>? = null
        // All bits start set, meaning every parameter still wants its default; bit 2 stands for
        // labels.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                }

                1 -> {
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }

                2 -> {
                    labels = nullableMapOfStringStringAdapter.fromJson(reader)
                    // Clearing bit 2 records that labels was present, even when its JSON value was
                    // null, so an explicit null is kept rather than replaced by the default; for
                    // example, -1 and 0xFFFFFFFB gives 0xFFFFFFFB.
                    mask0 = (mask0 and 0xFFFFFFFB.toInt())
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFFB only when labels was seen, so every constructor argument is
        // known.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            return Metric(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                labels = labels,
            )
        } else {
            // The lookup runs only on first need and is then stored in the volatile field;
            // concurrent first calls may each look it up before one of them stores it.
            @Suppress("UNCHECKED_CAST") val constructorRef =
                (this.constructorRef ?: Metric::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                })
            // The mask tells the constructor to substitute the default for labels wherever its bit
            // is still set; the trailing null fills the marker parameter.
            return constructorRef.newInstance(
                key ?: throw Util.missingProperty("key", "key", reader),
                value ?: throw Util.missingProperty("value__", "value", reader),
                labels,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Metric?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("labels")
        // labels goes to the nullable map adapter even when it is null; whether a null appears in
        // the output depends on the writer's null setting.
        nullableMapOfStringStringAdapter.toJson(writer, value.labels)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<Metric>? = null
}
