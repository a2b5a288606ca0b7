/*
 * Converts ScreenHeaderButton to and from JSON with Moshi. Each property has its own delegate
 * adapter, obtained from the Moshi instance at construction. fromJson streams the object's keys,
 * matches each one against a fixed name table and hands the value to the matching delegate. It
 * builds the button once the object ends. toJson writes the same five names in a fixed order,
 * delegating each value.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

class ScreenHeaderButtonJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenHeaderButton>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * numbered branches in fromJson: accessibilityText is 0 and title is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessibilityText", "alwaysVisible", "image", "target", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accessibilityText")
    /**
     * The boxed Boolean type is requested so the adapter produces Boolean?, which lets a JSON null
     * or a missing key stay null instead of becoming false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "alwaysVisible")
    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(), "image")
    private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java, emptySet(), "target")
    private val nullableStyledTextAdapter: JsonAdapter<StyledText?> = moshi.adapter(StyledText::class.java, emptySet(), "title")

    /**
     * The capacity of 40 equals the length of the text that is appended.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(ScreenHeaderButton)")
    }

    /**
     * A key that never appears leaves its property null. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ScreenHeaderButton {
        var accessibilityText: String? = null
        var alwaysVisible: Boolean? = null
        var image: Image? = null
        var target: Target? = null
        var title: StyledText? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                0 -> accessibilityText = nullableStringAdapter.fromJson(reader)
                1 -> alwaysVisible = nullableBooleanAdapter.fromJson(reader)
                2 -> image = nullableImageAdapter.fromJson(reader)
                3 -> target = nullableTargetAdapter.fromJson(reader)
                4 -> title = nullableStyledTextAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenHeaderButton(
            accessibilityText = accessibilityText,
            alwaysVisible = alwaysVisible,
            image = image,
            target = target,
            title = title
        )
    }

    /**
     * All five names are written, null values included, each followed by whatever its delegate
     * emits for that value.
     */
    override fun toJson(writer: JsonWriter, value_: ScreenHeaderButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessibilityText")
        nullableStringAdapter.toJson(writer, value_.accessibilityText)
        writer.name("alwaysVisible")
        nullableBooleanAdapter.toJson(writer, value_.alwaysVisible)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value_.image)
        writer.name("target")
        nullableTargetAdapter.toJson(writer, value_.target)
        writer.name("title")
        nullableStyledTextAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
