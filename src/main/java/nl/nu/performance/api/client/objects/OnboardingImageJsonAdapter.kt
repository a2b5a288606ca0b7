/*
 * Converts an OnboardingImage to and from a JSON object with five named fields. Each field goes
 * through its own Moshi adapter, looked up once in the constructor. Reading matches incoming names
 * against a prebuilt options table and fills local variables, then builds the object once the
 * closing brace is read. Writing emits the same five names in a fixed order, each through the
 * matching field adapter.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.enums.VerticalAlignment
import nl.nu.performance.api.client.interfaces.Image

class OnboardingImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingImage>() {
    /**
     * The order of these names fixes the indices 0 to 4 that fromJson switches on, so adding or
     * reordering a name means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColorTheme", "image",
            "insets", "title", "verticalAlignment")

    /**
     * The third argument only labels the field for Moshi's lookup and error messages, and the
     * empty set means no qualifier annotations apply.
     */
    private val colorThemeAdapter: JsonAdapter<ColorTheme?> =
            moshi.adapter(ColorTheme::class.java, emptySet(), "backgroundColorTheme")

    private val imageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
            emptySet(), "image")

    private val blockInsetsAdapter: JsonAdapter<BlockInsets?> = moshi.adapter(BlockInsets::class.java,
            emptySet(), "insets")

    private val styledTextAdapter: JsonAdapter<StyledText?> = moshi.adapter(StyledText::class.java,
            emptySet(), "title")

    private val verticalAlignmentAdapter: JsonAdapter<VerticalAlignment?> =
            moshi.adapter(VerticalAlignment::class.java, emptySet(), "verticalAlignment")

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingImage)"

    override fun fromJson(reader: JsonReader): OnboardingImage {
        // A field absent from the JSON keeps its null start value. If a name appears twice, the
        // later value wins.
        var backgroundColorTheme: ColorTheme? = null
        var image: Image? = null
        var insets: BlockInsets? = null
        var title: StyledText? = null
        var verticalAlignment: VerticalAlignment? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the name in options, or -1 for any name not
            // listed there.
            when (reader.selectName(options)) {
                0 -> backgroundColorTheme = colorThemeAdapter.fromJson(reader)
                1 -> image = imageAdapter.fromJson(reader)
                2 -> insets = blockInsetsAdapter.fromJson(reader)
                3 -> title = styledTextAdapter.fromJson(reader)
                4 -> verticalAlignment = verticalAlignmentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value have to be consumed, otherwise the next hasNext
                    // or selectName call would land on the unread value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnboardingImage(
                backgroundColorTheme = backgroundColorTheme,
                image = image,
                insets = insets,
                title = title,
                verticalAlignment = verticalAlignment
        )
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingImage?) {
        // A null object is rejected here rather than written as JSON null, so callers that may
        // pass null need the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColorTheme")
        colorThemeAdapter.toJson(writer, value_.backgroundColorTheme)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("insets")
        blockInsetsAdapter.toJson(writer, value_.insets)
        writer.name("title")
        styledTextAdapter.toJson(writer, value_.title)
        writer.name("verticalAlignment")
        verticalAlignmentAdapter.toJson(writer, value_.verticalAlignment)
        writer.endObject()
    }
}
