/*
 * Reads and writes ScreenActions as a JSON object with keys hide and show, handing each list to
 * one shared Moshi adapter for List<LocalAction>. fromJson takes the keys in any order, skips
 * unknown keys and leaves missing ones null, while toJson always writes both names in the order
 * hide, show.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nl.nu.performance.api.client.interfaces.LocalAction

@Suppress("UNUSED_PARAMETER", "unused", "DEPRECATED_JAVA_ANNOTATION")
class ScreenActionsJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenActions>() {
    /**
     * Position in this list is what selectName returns: 0 for hide, 1 for show, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hide", "show")
    private val nullableListOfLocalActionAdapter: JsonAdapter<List<@JvmSuppressWildcards
    LocalAction>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        LocalAction::class.java), emptySet(), "hide")

    /**
     * Capacity 35 is the exact length: 21 for the prefix, 13 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ScreenActions").append(')') }

    override fun fromJson(reader: JsonReader): ScreenActions {
        reader.beginObject()
        var hide: List<LocalAction>? = null
        var show: List<LocalAction>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> hide = nullableListOfLocalActionAdapter.fromJson(reader)
                1 -> show = nullableListOfLocalActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenActions(
            hide = hide,
            show = show
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenActions?) {
        // A null root is rejected here, so callers that must write null wrap the adapter in
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hide")
        nullableListOfLocalActionAdapter.toJson(writer, value_.hide)
        writer.name("show")
        nullableListOfLocalActionAdapter.toJson(writer, value_.show)
        writer.endObject()
    }
}
