/*
 * Converts F1WebBlockMessage to and from JSON by matching its five keys. fromJson reads keys in
 * any order and skips unknown ones. It records in a bit mask which optional keys appeared, then
 * hands that mask to the Kotlin defaults constructor, which is looked up once by reflection and
 * cached. toJson writes the keys in a fixed order, and one nullable string adapter serves id,
 * theme and reason in both directions.
 */
package nl.nu.android.bff.presentation.views.webview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class F1WebBlockMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<F1WebBlockMessage>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for type
     * through 4 for reason, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "height",
            "theme", "reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "height")

    /**
     * Filled on the first decode that needs the defaults constructor; volatile so other threads
     * see the stored value, while concurrent first calls each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<F1WebBlockMessage>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("F1WebBlockMessage").append(')') }

    override fun fromJson(reader: JsonReader): F1WebBlockMessage {
        var type: String? = null
        var id: String? = null
        var height: Int? = null
        var theme: String? = null
        var reason: String? = null
        // All bits start set, and each optional key seen clears its bit, so a set bit tells the
        // constructor to use that parameter's default. For {"type":"READY","id":"a"} only 0x2 is
        // cleared, giving 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // type
                    type = stringAdapter.fromJson(reader)
                    // An explicit JSON null for type fails here; a missing type key fails later,
                    // when the object is constructed.
                    if (type == null)
                        throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    // id
                    id = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value is null, so an explicit null is passed on
                    // instead of the default.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // height
                    height = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // theme
                    theme = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    // reason
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xffffffe0.toInt()) {
            return F1WebBlockMessage(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id,
                height = height,
                theme = theme,
                reason = reason
            )
        } else {
            // The parameters are the five properties, then the int mask, then the marker that
            // selects the defaults constructor over the primary one.
            val localConstructor: Constructor<F1WebBlockMessage> = this.constructorRef ?:
                    F1WebBlockMessage::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                id,
                height,
                theme,
                reason,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written in declaration order; null properties go to the writer as JSON null,
     * and the writer's own settings decide whether those keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: F1WebBlockMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)

        writer.name("theme")
        nullableStringAdapter.toJson(writer, value_.theme)

        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)

        writer.endObject()
    }
}
