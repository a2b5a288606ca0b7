/*
 * Reads and writes a Link as a JSON object with nine named properties, using Moshi adapters
 * fetched once when this adapter is built. fromJson reads the object key by key and sends each
 * known key, by its index in options, to the matching adapter. It keeps the values in locals and
 * builds the Link only after the whole object has been read. toJson writes the same keys back in a
 * fixed order. Only target is required; every other property may be absent or null.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

internal class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
    /**
     * The order of these names sets the index that selectName returns, so the when branches in
     * fromJson must change with it whenever a name is added, removed or moved.
     */
    private val options = JsonReader.Options.of(
        "title",
        "label",
        "image",
        "icon",
        "estimatedDuration",
        "byline",
        "brandIcon",
        "readStateId",
        "target"
    )
    /**
     * One adapter instance serves title, label and byline; the property name given here is only
     * the first of those that use it.
     */
    private val nullableStyledTextAdapter = moshi.adapter<StyledText?>(StyledText::class.java, emptySet(), "title")
    private val nullableImageAdapter = moshi.adapter<Image?>(Image::class.java, emptySet(), "image")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "estimatedDuration")
    /**
     * This is the one adapter not declared nullable here, and fromJson treats a null from it as an
     * error.
     */
    private val targetAdapter = moshi.adapter<Target>(Target::class.java, emptySet(), "target")

    override fun toString(): String = "GeneratedJsonAdapter(Link)"

    override fun fromJson(reader: JsonReader): Link {
        var title: StyledText? = null
        var label: StyledText? = null
        var image: Image? = null
        var icon: Image? = null
        var estimatedDuration: String? = null
        var byline: StyledText? = null
        var brandIcon: Image? = null
        var readStateId: String? = null
        var target: Target? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options give -1; both the name and its value must be skipped so
                    // the reader sits on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStyledTextAdapter.fromJson(reader)
                1 -> label = nullableStyledTextAdapter.fromJson(reader)
                2 -> image = nullableImageAdapter.fromJson(reader)
                3 -> icon = nullableImageAdapter.fromJson(reader)
                4 -> estimatedDuration = nullableStringAdapter.fromJson(reader)
                5 -> byline = nullableStyledTextAdapter.fromJson(reader)
                6 -> brandIcon = nullableImageAdapter.fromJson(reader)
                7 -> readStateId = nullableStringAdapter.fromJson(reader)
                // A present but null target, as in {"target":null}, fails here with
                // unexpectedNull. A repeated key of any kind simply overwrites the earlier value.
                8 -> target = targetAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("target", "target", reader)
            }
        }
        reader.endObject()
        // A target key that never appeared is caught only here, after endObject, and is reported
        // through missingProperty rather than unexpectedNull.
        return Link(
            title = title,
            label = label,
            image = image,
            icon = icon,
            estimatedDuration = estimatedDuration,
            byline = byline,
            brandIcon = brandIcon,
            readStateId = readStateId,
            target = target ?: throw Util.missingProperty("target", "target", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Link?) {
        // A null Link is refused; callers that may pass null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whether its value is null or not; whether nulls actually appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStyledTextAdapter.toJson(writer, value.title)
        writer.name("label")
        nullableStyledTextAdapter.toJson(writer, value.label)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value.image)
        writer.name("icon")
        nullableImageAdapter.toJson(writer, value.icon)
        writer.name("estimatedDuration")
        nullableStringAdapter.toJson(writer, value.estimatedDuration)
        writer.name("byline")
        nullableStyledTextAdapter.toJson(writer, value.byline)
        writer.name("brandIcon")
        nullableImageAdapter.toJson(writer, value.brandIcon)
        writer.name("readStateId")
        nullableStringAdapter.toJson(writer, value.readStateId)
        writer.name("target")
        targetAdapter.toJson(writer, value.target)
        writer.endObject()
    }
}
