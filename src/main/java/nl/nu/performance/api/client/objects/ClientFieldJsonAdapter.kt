/*
 * Converts ClientField to and from a JSON object with the names "key" and "valueStrategy", passing
 * each value to a Moshi adapter obtained once in the constructor. Reading matches names against a
 * prebuilt options list, and writing emits both names in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.enums.ClientFieldValueStrategy

/**
 * ClientFieldJsonAdapter instructing how to serialize and deserialize ClientField type
 */
class ClientFieldJsonAdapter(moshi: Moshi) : JsonAdapter<ClientField>()  {
    /**
     * The index order here must match the when branches in fromJson: 0 is key, 1 is valueStrategy.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "valueStrategy")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "key")
    private val nullableClientFieldValueStrategyAdapter: JsonAdapter<ClientFieldValueStrategy?> =
            moshi.adapter(ClientFieldValueStrategy::class.java,
            emptySet(), "valueStrategy")

    override fun toString(): String = "GeneratedJsonAdapter(ClientField)"

    override fun fromJson(reader: JsonReader): ClientField? {
        var key: String? = null
        var valueStrategy: ClientFieldValueStrategy? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped with their value, and a missing field leaves
            // its variable null, so {} yields ClientField(null, null).
            when (reader.selectName(this.options)) {
                0 -> key = this.nullableStringAdapter.fromJson(reader)
                1 -> valueStrategy = this.nullableClientFieldValueStrategyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClientField(
                key,
                valueStrategy
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClientField?) {
        // Only a null ClientField is rejected here; its field values are passed on as they are,
        // including null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }

        writer.beginObject()
        writer.name("key")
        this.nullableStringAdapter.toJson(writer, value_.key)
        writer.name("valueStrategy")
        this.nullableClientFieldValueStrategyAdapter.toJson(writer, value_.valueStrategy)
        writer.endObject()
    }

}
