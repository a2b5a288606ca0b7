/*
 * Maps CommentUsernameLabel to and from a JSON object with keys "icon" and "text", handing each
 * value to the adapter Moshi returns for Image or StyledText.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Image

public class CommentUsernameLabelJsonAdapter(moshi: Moshi) : JsonAdapter<CommentUsernameLabel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "text")

    /**
     * Both adapters are looked up once, when this adapter is built, and reused for every read and
     * write.
     */
    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
        emptySet(), "icon")

    private val nullableStyledTextAdapter: JsonAdapter<StyledText?> =
            moshi.adapter(StyledText::class.java, emptySet(), "text")

    public override fun fromJson(reader: JsonReader): CommentUsernameLabel? {
        var icon: Image? = null
        var text: StyledText? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "icon" and 1 for "text". Any other key gives -1, and its
            // name and value are skipped so that unknown fields do not stop parsing.
            when (reader.selectName(options)) {
                0 -> icon = nullableImageAdapter.fromJson(reader)
                1 -> text = nullableStyledTextAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys leave their field null, and a repeated key keeps its last value.
        return CommentUsernameLabel(
            icon = icon,
            text = text,
        )
    }

    /**
     * Throws on a null value; otherwise both names are always passed to the writer, icon before
     * text.
     */
    public override fun toJson(writer: JsonWriter, value_: CommentUsernameLabel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableImageAdapter.toJson(writer, value_.icon)
        writer.name("text")
        nullableStyledTextAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for "CommentUsernameLabel" and 1
     * for ")".
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CommentUsernameLabel").append(')')
    }
}
