/*
 * Converts a MenuItemBlock to and from a JSON object with eight properties, passing each property
 * to a Moshi adapter looked up once at construction. fromJson collects values into nullable locals
 * while it scans keys in any order, then builds the block once the object is closed. toJson writes
 * all eight keys in the order of options. id is the only required property. target, which the Link
 * adapter requires, is optional here.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

internal class MenuItemBlockJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItemBlock>() {
    /**
     * selectName returns indices 0 to 7 that match these names in order, and those indices drive
     * the when in fromJson.
     */
    private val options = JsonReader.Options.of(
        "id",
        "readStateId",
        "trackers",
        "insets",
        "title",
        "icon",
        "active",
        "target"
    )
    /**
     * This adapter is not nullable: fromJson turns a null id into an error instead of storing it.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "readStateId")
    private val nullableBlockTrackersAdapter =
        moshi.adapter<BlockTrackers?>(BlockTrackers::class.java, emptySet(), "trackers")
    private val nullableBlockInsetsAdapter = moshi.adapter<BlockInsets?>(BlockInsets::class.java, emptySet(), "insets")
    private val nullableStyledTextAdapter = moshi.adapter<StyledText?>(StyledText::class.java, emptySet(), "title")
    private val nullableImageAdapter = moshi.adapter<Image?>(Image::class.java, emptySet(), "icon")
    /**
     * javaObjectType asks for the boxed Boolean so that a JSON null can be read into the nullable
     * active; the primitive boolean type could not hold it.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "active")
    private val nullableTargetAdapter = moshi.adapter<Target?>(Target::class.java, emptySet(), "target")

    override fun toString(): String = "GeneratedJsonAdapter(MenuItemBlock)"

    override fun fromJson(reader: JsonReader): MenuItemBlock {
        var id: String? = null
        var readStateId: String? = null
        var trackers: BlockTrackers? = null
        var insets: BlockInsets? = null
        var title: StyledText? = null
        var icon: Image? = null
        var active: Boolean? = null
        var target: Target? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name then value. For example, {"id":"a","extra":1}
                    // reads id at index 0, skips extra at -1, and yields a block with every other
                    // field null.
                    reader.skipName()
                    reader.skipValue()
                }
                // {"id":null} stops here with unexpectedNull; a later duplicate id key overwrites
                // an earlier one.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> readStateId = nullableStringAdapter.fromJson(reader)
                2 -> trackers = nullableBlockTrackersAdapter.fromJson(reader)
                3 -> insets = nullableBlockInsetsAdapter.fromJson(reader)
                4 -> title = nullableStyledTextAdapter.fromJson(reader)
                5 -> icon = nullableImageAdapter.fromJson(reader)
                6 -> active = nullableBooleanAdapter.fromJson(reader)
                7 -> target = nullableTargetAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An object with no id key at all gets through the loop and is rejected only here, with
        // missingProperty.
        return MenuItemBlock(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            readStateId = readStateId,
            trackers = trackers,
            insets = insets,
            title = title,
            icon = icon,
            active = active,
            target = target
        )
    }

    override fun toJson(writer: JsonWriter, value: MenuItemBlock?) {
        if (value == null) {
            // Null input is rejected; wrap this adapter with nullSafe() to write a block that may
            // be null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order whatever the input order was, so a round trip can
        // reorder keys and leaves out any unknown keys that fromJson skipped.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("readStateId")
        nullableStringAdapter.toJson(writer, value.readStateId)
        writer.name("trackers")
        nullableBlockTrackersAdapter.toJson(writer, value.trackers)
        writer.name("insets")
        nullableBlockInsetsAdapter.toJson(writer, value.insets)
        writer.name("title")
        nullableStyledTextAdapter.toJson(writer, value.title)
        writer.name("icon")
        nullableImageAdapter.toJson(writer, value.icon)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)
        writer.name("target")
        nullableTargetAdapter.toJson(writer, value.target)
        writer.endObject()
    }
}
