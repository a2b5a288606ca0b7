/*
 * Converts UserExternalDataResponse to and from a JSON object whose "data" key holds a list of
 * UserExternalData entries, each read and written through the adapter Moshi supplies for that
 * type. fromJson records in a bit mask whether "data" was present and picks either the primary
 * constructor or the reflective defaults constructor. toJson always writes "data". The defaults
 * constructor is looked up once and then cached in a volatile field.
 */
package io.piano.android.cxense.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserExternalDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserExternalDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfUserExternalDataAdapter: JsonAdapter<List<UserExternalData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserExternalData::class.java),
            emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<UserExternalDataResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"UserExternalDataResponse"})"

    override fun fromJson(reader: JsonReader): UserExternalDataResponse? {
        var items: List<UserExternalData>? = null
        // Starts with every bit set, and reading "data" clears bit 0, so -1 becomes 0xFFFFFFFE and
        // the check after endObject passes.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    items =
                        listOfUserExternalDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                            "data",
                            reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // All fields present: use the primary constructor, otherwise the defaults constructor
        if (mask0 == 0x00000001.inv()) {
            // The cast holds because bit 0 is cleared only after items has received a non-null
            // list.
            return UserExternalDataResponse(items = items as List<UserExternalData>)
        }
        val constructor =
            this.constructorRef ?: UserExternalDataResponse::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With "data" absent the mask stays -1 and bit 0 is still set, so the constructor
        // substitutes the declared default for items.
        return constructor.newInstance(items, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: UserExternalDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listOfUserExternalDataAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
