/*
 * Converts between JSON objects and ImageBlock values with Moshi. The delegate adapter for each
 * field type is looked up once in the constructor. fromJson collects the seven fields by matching
 * names against the options table, skips unknown names and requires only id, while toJson writes
 * all seven back in the same order. The image field is read and written through whatever adapter
 * the Moshi instance supplies for the Image interface.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.enums.ImageStyle
import nl.nu.performance.api.client.interfaces.Image

class ImageBlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageBlock>() {
    /**
     * Positions here are the branch numbers in fromJson, from id at 0 to title at 6, and a name
     * outside the list selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "readStateId",
        "trackers", "insets", "image", "imageStyle", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Only readStateId uses this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "readStateId")

    private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
        moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

    private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
        moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

    private val nullableImageAdapter: JsonAdapter<Image?> =
        moshi.adapter(Image::class.java, emptySet(), "image")

    private val nullableImageStyleAdapter: JsonAdapter<ImageStyle?> =
        moshi.adapter(ImageStyle::class.java, emptySet(), "imageStyle")

    private val nullableStyledTextAdapter: JsonAdapter<StyledText?> =
        moshi.adapter(StyledText::class.java, emptySet(), "title")

    /**
     * 32 = 21 prefix characters + 10 for ImageBlock + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ImageBlock").append(')')
        }

    /**
     * Each field stays null unless its name is read, and a repeated name overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): ImageBlock {
        var id: String? = null
        var readStateId: String? = null
        var trackers: BlockTrackers? = null
        var insets: BlockInsets? = null
        var image: Image? = null
        var imageStyle: ImageStyle? = null
        var title: StyledText? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id fails here at once, while a missing id fails after the loop,
                // so the two cases give different errors.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("id", "id", reader)

                1 -> readStateId = nullableStringAdapter.fromJson(reader)
                2 -> trackers = nullableBlockTrackersAdapter.fromJson(reader)
                3 -> insets = nullableBlockInsetsAdapter.fromJson(reader)
                4 -> image = nullableImageAdapter.fromJson(reader)
                5 -> imageStyle = nullableImageStyleAdapter.fromJson(reader)
                6 -> title = nullableStyledTextAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageBlock(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            readStateId = readStateId,
            trackers = trackers,
            insets = insets,
            image = image,
            imageStyle = imageStyle,
            title = title
        )
    }

    /**
     * Rejects a null ImageBlock, and wrapping with nullSafe() is how a null gets written. Names
     * for null optional fields are still passed to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: ImageBlock?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("readStateId")
        nullableStringAdapter.toJson(writer, value_.readStateId)
        writer.name("trackers")
        nullableBlockTrackersAdapter.toJson(writer, value_.trackers)
        writer.name("insets")
        nullableBlockInsetsAdapter.toJson(writer, value_.insets)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value_.image)
        writer.name("imageStyle")
        nullableImageStyleAdapter.toJson(writer, value_.imageStyle)
        writer.name("title")
        nullableStyledTextAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
