/*
 * Converts UserExternalData to and from a JSON object with "type", "id" and "profile" keys, the
 * last mapped to the items property. fromJson gathers each value into a nullable local and skips
 * unknown keys. Only after the closing brace does it check that all three were seen before calling
 * the constructor. toJson writes the three keys in fixed order, with one string adapter serving
 * both type and id and the list adapter delegating each element to the adapter Moshi supplies for
 * ExternalItem.
 */
package io.piano.android.cxense.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserExternalDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserExternalData>() {
    /**
     * Order matters: selectName returns the position in this list, and the when branches in
     * fromJson map positions 0, 1 and 2 to type, id and items.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "id",
        "profile")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val listOfExternalItemAdapter: JsonAdapter<List<ExternalItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExternalItem::class.java),
            emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(${"UserExternalData"})"

    override fun fromJson(reader: JsonReader): UserExternalData? {
        var type: String? = null
        var id: String? = null
        var items: List<ExternalItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here with unexpectedNull, whereas a key that never
                    // appears is caught after endObject by missingProperty, and a duplicate key
                    // overwrites the earlier value.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type",
                        reader)
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id",
                        reader)
                }
                2 -> {
                    items = listOfExternalItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "profile",
                        reader)
                }
            }
        }
        reader.endObject()
        // None of these properties has a default, so any missing key throws; for example, an
        // object with only "type" and "id" fails on items, reported under the JSON name "profile".
        return UserExternalData(type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            items = items ?: throw Util.missingProperty("items", "profile", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserExternalData?) {
        // Null input is refused, so callers that need to write null wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("profile")
        listOfExternalItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
