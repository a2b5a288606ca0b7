/*
 * Converts ArticleHeadImageFlavor to and from a JSON object with the keys label, title and
 * titleInsets. Nested values are read and written by adapters that the constructor obtains from
 * the given Moshi instance. When reading, missing or unknown keys are tolerated; when writing, all
 * three names are always written.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.objects.BlockInsets
import nl.nu.performance.api.client.objects.StyledText

class ArticleHeadImageFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleHeadImageFlavor>() {
    /**
     * Index order matters: selectName returns 0 for label, 1 for title and 2 for titleInsets, and
     * the when branches in fromJson rely on exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "title", "titleInsets")

    /**
     * label and title share this one adapter because both fields are StyledText.
     */
    private val nullableStyledTextAdapter: JsonAdapter<StyledText?> =
        moshi.adapter(StyledText::class.java, emptySet(), "label")

    private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
        moshi.adapter(BlockInsets::class.java, emptySet(), "titleInsets")

    override fun toString(): String =
        StringBuilder(44).append("GeneratedJsonAdapter(ArticleHeadImageFlavor)").toString()

    /**
     * Any key that is absent stays null, and a repeated key overwrites the earlier value. For
     * example, {"title":{...},"x":1} produces label null, a parsed title and titleInsets null, and
     * x is skipped.
     */
    override fun fromJson(reader: JsonReader): ArticleHeadImageFlavor {
        reader.beginObject()
        var label: StyledText? = null
        var title: StyledText? = null
        var titleInsets: BlockInsets? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStyledTextAdapter.fromJson(reader)
                1 -> title = nullableStyledTextAdapter.fromJson(reader)
                2 -> titleInsets = nullableBlockInsetsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleHeadImageFlavor(label, title, titleInsets)
    }

    override fun toJson(writer: JsonWriter, value_: ArticleHeadImageFlavor?) {
        // Passing null directly is rejected instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStyledTextAdapter.toJson(writer, value_.label)
        writer.name("title")
        nullableStyledTextAdapter.toJson(writer, value_.title)
        writer.name("titleInsets")
        nullableBlockInsetsAdapter.toJson(writer, value_.titleInsets)
        writer.endObject()
    }
}
