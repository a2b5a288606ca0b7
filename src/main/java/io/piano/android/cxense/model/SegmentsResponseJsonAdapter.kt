/*
 * Converts SegmentsResponse to and from a JSON object whose single "segments" key holds a list of
 * strings. fromJson records in a bit mask whether the key appeared. It then builds the object
 * either directly or through the reflective constructor that fills in defaults. toJson always
 * writes the key, and the string list itself is handled by a list adapter taken from the Moshi
 * instance at construction.
 */
package io.piano.android.cxense.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SegmentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SegmentsResponse>() {
    /**
     * Index 0 is the value selectName returns for "segments", and any other name comes back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("segments")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "ids")

    /**
     * Caches the defaults constructor after its first lookup, and volatile makes a stored
     * reference visible to reads on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SegmentsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SegmentsResponse"})"

    override fun fromJson(reader: JsonReader): SegmentsResponse? {
        var ids: List<String>? = null
        // Bit 0 set means ids still needs its default: -1 has every bit set, and reading
        // "segments" clears bit 0, giving 0xFFFFFFFE, which equals 0x00000001.inv().
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null under "segments" throws instead of being stored, while
                    // a repeated key simply overwrites the earlier list.
                    ids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids",
                        "segments",
                        reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // All fields present: use the primary constructor, otherwise the defaults constructor
        if (mask0 == 0x00000001.inv()) {
            return SegmentsResponse(ids = ids as List<String>)
        }
        val constructor = this.constructorRef ?: SegmentsResponse::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // With "segments" absent the mask stays -1, so bit 0 tells the synthetic constructor to
        // use the declared default for ids, and the trailing null fills the marker parameter.
        return constructor.newInstance(ids, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SegmentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("segments")
        listOfStringAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }
}
