package nl.nu.android.utility.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class NullExcludingAdapter<T>(private val delegate: JsonAdapter<T>) : JsonAdapter<T>() {

    override fun toJson(writer: JsonWriter, value: T?) {
        // Forces null properties to be omitted; the writer's previous setting is restored afterwards.
        val serializeNulls = writer.serializeNulls
        writer.serializeNulls = false
        try {
            delegate.toJson(writer, value)
        } finally {
            writer.serializeNulls = serializeNulls
        }
    }

    override fun fromJson(reader: JsonReader): T? = delegate.fromJson(reader)
}
