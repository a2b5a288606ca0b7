/*
 * Converts a WidgetBarIcon to and from a JSON object with the keys accessibilityTitle, image,
 * label and target. The constructor gets its delegate adapters from Moshi once. One String adapter
 * serves both text fields, and separate adapters handle Image and Target. fromJson gathers values
 * into locals while walking the object and builds the icon after endObject. toJson writes all four
 * keys in the same order as the constructor parameters.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

class WidgetBarIconJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetBarIcon>() {
    /**
     * Each key's position in this list is the number matched in fromJson's when branches, so
     * reordering it changes which field a key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessibilityTitle", "image", "label", "target")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "accessibilityTitle")
    
    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
            emptySet(), "image")
    
    private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
            emptySet(), "target")
    
    override fun toString(): String = "GeneratedJsonAdapter(WidgetBarIcon)"
    
    override fun fromJson(reader: JsonReader): WidgetBarIcon {
        reader.beginObject()
        // A key absent from the JSON leaves its field null; if a key repeats, the last value read
        // wins.
        var accessibilityTitle: String? = null
        var image: Image? = null
        var label: String? = null
        var target: Target? = null
        while(reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key; for example
            // "label" gives 2 and goes to the label branch.
            when(reader.selectName(options)) {
                0 -> accessibilityTitle = nullableStringAdapter.fromJson(reader)
                1 -> image = nullableImageAdapter.fromJson(reader)
                2 -> label = nullableStringAdapter.fromJson(reader)
                3 -> target = nullableTargetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are consumed and dropped, so extra fields in
                    // the payload don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WidgetBarIcon(
                accessibilityTitle = accessibilityTitle,
                image = image,
                label = label,
                target = target
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: WidgetBarIcon?) {
        // A null icon is rejected here; the nullSafe() wrapper handles nulls before this method is
        // reached.
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessibilityTitle")
        nullableStringAdapter.toJson(writer, value_.accessibilityTitle)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value_.image)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("target")
        nullableTargetAdapter.toJson(writer, value_.target)
        writer.endObject()
    }
}
