/*
 * Converts ScreenHeader to and from a JSON object with eight named fields, handing each field's
 * value to a nested Moshi adapter that is built once from the Moshi instance passed to the
 * constructor. fromJson accepts the keys in any order and gathers them into nullable locals, so
 * missing keys leave their fields null, then builds the ScreenHeader. toJson always writes all
 * eight names in one fixed order. The position of each name in options has to match the numbered
 * branches in fromJson.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import nl.nu.performance.api.client.interfaces.Image

class ScreenHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenHeader>() {
    /**
     * selectName returns the position of a matching name in this list, so "tintColor" gives 3 and
     * any name not listed gives -1; reordering this list without changing the branches in fromJson
     * would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundImage", "leadingButtons", "subMenu",
        "tintColor", "title", "titlePrefixIcon", "titleSuffixIcon", "trailingButtons")

    /**
     * One adapter is shared by backgroundImage, titlePrefixIcon and titleSuffixIcon.
     */
    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
        emptySet(), "backgroundImage")

    /**
     * Shared by leadingButtons and trailingButtons.
     */
    private val nullableListOfScreenHeaderButtonAdapter: JsonAdapter<List<ScreenHeaderButton>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ScreenHeaderButton::class.java),
        emptySet(), "leadingButtons")

    private val nullableListOfNavigationButtonAdapter: JsonAdapter<List<NavigationButton>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NavigationButton::class.java),
        emptySet(), "subMenu")

    private val nullableColorThemeAdapter: JsonAdapter<ColorTheme?> = moshi.adapter(
        ColorTheme::class.java, emptySet(), "tintColor")

    private val nullableStyledTextAdapter: JsonAdapter<StyledText?> = moshi.adapter(
        StyledText::class.java, emptySet(), "title")


    /**
     * If a key appears twice, the later value overwrites the earlier one, because each branch
     * simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ScreenHeader {
        var backgroundImage: Image? = null
        var leadingButtons: List<ScreenHeaderButton>? = null
        var subMenu: List<NavigationButton>? = null
        var tintColor: ColorTheme? = null
        var title: StyledText? = null
        var titlePrefixIcon: Image? = null
        var titleSuffixIcon: Image? = null
        var trailingButtons: List<ScreenHeaderButton>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> backgroundImage = nullableImageAdapter.fromJson(reader)
                1 -> leadingButtons = nullableListOfScreenHeaderButtonAdapter.fromJson(reader)
                2 -> subMenu = nullableListOfNavigationButtonAdapter.fromJson(reader)
                3 -> tintColor = nullableColorThemeAdapter.fromJson(reader)
                4 -> title = nullableStyledTextAdapter.fromJson(reader)
                5 -> titlePrefixIcon = nullableImageAdapter.fromJson(reader)
                6 -> titleSuffixIcon = nullableImageAdapter.fromJson(reader)
                7 -> trailingButtons = nullableListOfScreenHeaderButtonAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the whole value, including any nested array or
                    // object, leaves the reader on the next key before hasNext runs again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and can only run once hasNext has returned false.
        reader.endObject()
        return ScreenHeader(
            backgroundImage = backgroundImage,
            leadingButtons = leadingButtons,
            subMenu = subMenu,
            tintColor = tintColor,
            title = title,
            titlePrefixIcon = titlePrefixIcon,
            titleSuffixIcon = titleSuffixIcon,
            trailingButtons = trailingButtons
        )
    }

    /**
     * A null top-level value is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ScreenHeader?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their adapters, so every one of the eight names is
        // emitted each time.
        writer.beginObject()
        writer.name("backgroundImage")
        nullableImageAdapter.toJson(writer, value_.backgroundImage)
        writer.name("leadingButtons")
        nullableListOfScreenHeaderButtonAdapter.toJson(writer, value_.leadingButtons)
        writer.name("subMenu")
        nullableListOfNavigationButtonAdapter.toJson(writer, value_.subMenu)
        writer.name("tintColor")
        nullableColorThemeAdapter.toJson(writer, value_.tintColor)
        writer.name("title")
        nullableStyledTextAdapter.toJson(writer, value_.title)
        writer.name("titlePrefixIcon")
        nullableImageAdapter.toJson(writer, value_.titlePrefixIcon)
        writer.name("titleSuffixIcon")
        nullableImageAdapter.toJson(writer, value_.titleSuffixIcon)
        writer.name("trailingButtons")
        nullableListOfScreenHeaderButtonAdapter.toJson(writer, value_.trailingButtons)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length of the result: "GeneratedJsonAdapter(" has 21
     * characters, "ScreenHeader" has 12 and ")" has 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ScreenHeader").append(')')
    }
}
