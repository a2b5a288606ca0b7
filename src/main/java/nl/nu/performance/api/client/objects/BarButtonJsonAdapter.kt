/*
 * Converts BarButton to and from JSON with Moshi, delegating each property to an adapter fetched
 * from the Moshi instance when this adapter is constructed. fromJson walks the object's keys,
 * matches each one against a fixed name table and keeps the decoded value in a local, then builds
 * the BarButton at the end. toJson writes the ten names in a fixed order through the same delegate
 * adapters. All fields are vals set at construction, so calls share no mutable state here.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.enums.LinkWidth
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

class BarButtonJsonAdapter(moshi: Moshi) : JsonAdapter<BarButton>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; for example, "cornerRadius" is index 4.
     */
    private val options = JsonReader.Options.of(
            "backgroundColorTheme", "backgroundImage", "borderColorTheme", "borderWidth",
            "cornerRadius", "linkWidth", "prefixIcon", "suffixIcon", "target", "title")

    /**
     * Shared by backgroundColorTheme and borderColorTheme; the last argument is the field name
     * that Moshi uses in error messages.
     */
    private val nullableColorThemeAdapter = moshi.adapter<ColorTheme?>(
            ColorTheme::class.java, emptySet(), "backgroundColorTheme")

    private val nullableImageAdapter = moshi.adapter<Image?>(
            Image::class.java, emptySet(), "backgroundImage")

    /**
     * javaObjectType requests the boxed Integer adapter, so borderWidth and cornerRadius can both
     * hold null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
            Int::class.javaObjectType, emptySet(), "borderWidth")

    private val nullableLinkWidthAdapter = moshi.adapter<LinkWidth?>(
            LinkWidth::class.java, emptySet(), "linkWidth")

    private val nullableTargetAdapter = moshi.adapter<Target?>(
            Target::class.java, emptySet(), "target")

    private val nullableStyledTextAdapter = moshi.adapter<StyledText?>(
            StyledText::class.java, emptySet(), "title")

    override fun toString(): String {
            // A capacity of 31 is exactly the length of the result: 21 characters for
            // "GeneratedJsonAdapter(", 9 for "BarButton" and 1 for the closing parenthesis.
            return StringBuilder(31).append("GeneratedJsonAdapter(").append("BarButton").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): BarButton {
            reader.beginObject()
            // Every property starts as null, so a key absent from the JSON leaves that property
            // null instead of failing.
            var backgroundColorTheme: ColorTheme? = null
            var backgroundImage: Image? = null
            var borderColorTheme: ColorTheme? = null
            var borderWidth: Int? = null
            var cornerRadius: Int? = null
            var linkWidth: LinkWidth? = null
            var prefixIcon: Image? = null
            var suffixIcon: Image? = null
            var target: Target? = null
            var title: StyledText? = null
            while (reader.hasNext()) {
                // If a key appears twice, the later value overwrites the earlier one.
                when (reader.selectName(options)) {
                    0 -> backgroundColorTheme = nullableColorThemeAdapter.fromJson(reader)
                    1 -> backgroundImage = nullableImageAdapter.fromJson(reader)
                    2 -> borderColorTheme = nullableColorThemeAdapter.fromJson(reader)
                    3 -> borderWidth = nullableIntAdapter.fromJson(reader)
                    4 -> cornerRadius = nullableIntAdapter.fromJson(reader)
                    5 -> linkWidth = nullableLinkWidthAdapter.fromJson(reader)
                    6 -> prefixIcon = nullableImageAdapter.fromJson(reader)
                    7 -> suffixIcon = nullableImageAdapter.fromJson(reader)
                    8 -> target = nullableTargetAdapter.fromJson(reader)
                    9 -> title = nullableStyledTextAdapter.fromJson(reader)
                    -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            // Both the name and its value must be skipped to keep the reader
                            // positioned on the next key.
                            reader.skipValue()
                        }
                }
            }
            reader.endObject()
            return BarButton(
                    backgroundColorTheme = backgroundColorTheme,
                    backgroundImage = backgroundImage,
                    borderColorTheme = borderColorTheme,
                    borderWidth = borderWidth,
                    cornerRadius = cornerRadius,
                    linkWidth = linkWidth,
                    prefixIcon = prefixIcon,
                    suffixIcon = suffixIcon,
                    target = target,
                    title = title
            )
    }

   override fun toJson(writer: JsonWriter, value: BarButton?) {
        // Null is rejected before beginObject, so nothing reaches the writer when this throws.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its property is null, and the null value is handed to
        // that property's delegate adapter.
        writer.beginObject()
        writer.name("backgroundColorTheme")
        nullableColorThemeAdapter.toJson(writer, value.backgroundColorTheme)
        writer.name("backgroundImage")
        nullableImageAdapter.toJson(writer, value.backgroundImage)
        writer.name("borderColorTheme")
        nullableColorThemeAdapter.toJson(writer, value.borderColorTheme)
        writer.name("borderWidth")
        nullableIntAdapter.toJson(writer, value.borderWidth)
        writer.name("cornerRadius")
        nullableIntAdapter.toJson(writer, value.cornerRadius)
        writer.name("linkWidth")
        nullableLinkWidthAdapter.toJson(writer, value.linkWidth)
        writer.name("prefixIcon")
        nullableImageAdapter.toJson(writer, value.prefixIcon)
        writer.name("suffixIcon")
        nullableImageAdapter.toJson(writer, value.suffixIcon)
        writer.name("target")
        nullableTargetAdapter.toJson(writer, value.target)
        writer.name("title")
        nullableStyledTextAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
