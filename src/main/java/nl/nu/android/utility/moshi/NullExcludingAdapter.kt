package nl.nu.android.utility.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class NullExcludingAdapter<T>(private val delegate: JsonAdapter<T>) : JsonAdapter<T>() {

    override fun toJson(writer: JsonWriter, value: T?) {
        // Forces null properties to be omitted; the writer keeps this setting afterwards.
        writer.serializeNulls = false
        delegate.toJson(writer, value)
    }

    override fun fromJson(reader: JsonReader): T? = delegate.fromJson(reader)
}
