/*
 * Converts OnboardingSheet to and from a JSON object with Moshi, handing each of its two list
 * fields to a list adapter that is built once in the constructor and reused on every call.
 * fromJson matches names against a fixed option table by position, and toJson always writes both
 * names, including when a list is null.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nl.nu.performance.api.client.objects.OnboardingScreen

public class OnboardingSheetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingSheet>() {
    /**
     * The position of each name sets the index matched in fromJson: "screenIds" is 0 and "screens"
     * is 1. Reordering this list without changing the branches there would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screenIds", "screens")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "screenIds")

    private val nullableListOfOnboardingScreenAdapter: JsonAdapter<List<OnboardingScreen>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OnboardingScreen::class.java), emptySet(), "screens")

    /**
     * The capacity 37 is the exact output length: "GeneratedJsonAdapter(" has 21 characters,
     * "OnboardingSheet" has 15 and ")" has 1.
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("OnboardingSheet").append(')') }

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): OnboardingSheet {
        // A field whose name never appears in the JSON keeps this null.
        var screenIds: List<String>? = null
        var screens: List<OnboardingScreen>? = null
        reader.beginObject()
        // If a name appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenIds = nullableListOfStringAdapter.fromJson(reader)
                1 -> screens = nullableListOfOnboardingScreenAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnboardingSheet(
                screenIds = screenIds,
                screens = screens
                )
    }

    public override fun toJson(writer: JsonWriter, value_: OnboardingSheet?) {
        // A null sheet fails fast instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screenIds")
        nullableListOfStringAdapter.toJson(writer, value_.screenIds)

        writer.name("screens")
        nullableListOfOnboardingScreenAdapter.toJson(writer, value_.screens)

        writer.endObject()
    }
}
