/*
 * Moshi adapter that reads and writes ActionMenuByIdContent as a JSON object with the single key
 * "actionMenuById", handing that value to the ActionMenu adapter taken from the Moshi instance.
 * Reading walks every key, skips unknown ones, and fails when the key is missing or its value is
 * null. Writing emits only that one key.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.objects.ActionMenu

class ActionMenuByIdContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActionMenuByIdContent>() {
    /**
     * selectName returns index 0 of this table for "actionMenuById" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionMenuById")

    private val actionMenuAdapter: JsonAdapter<ActionMenu> =
        moshi.adapter(
            ActionMenu::class.java,
            emptySet(),
            "content",
        )

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("ActionMenuByIdContent").append(')')
        }

    override fun fromJson(reader: JsonReader): ActionMenuByIdContent {
        // Stays null until the key is read; if the key appears twice, the later value wins.
        var content: ActionMenu? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content =
                        actionMenuAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("content", "actionMenuById", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves content null here, which raises a missing-property error.
        return ActionMenuByIdContent(
            content = content ?: throw Util.missingProperty("content", "actionMenuById", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ActionMenuByIdContent?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionMenuById")
        actionMenuAdapter.toJson(
            writer,
            value_.content,
        )
        writer.endObject()
    }
}
