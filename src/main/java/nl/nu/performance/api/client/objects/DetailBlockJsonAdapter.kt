/*
 * Converts DetailBlock values to and from JSON objects with Moshi, one key per property. The
 * constructor asks the given Moshi for one adapter per property type. fromJson and toJson handle
 * only the object braces and the key names, and hand each property's value to those adapters.
 * Reading matches keys against a fixed name list by position, keeps the last value seen for a key,
 * skips unknown keys and requires only id. Writing names all seventeen properties in the order of
 * that list, with id first.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.Decoration
import nl.nu.performance.api.client.unions.Rule

/**
 * This class can be used to convert DetailBlock objects to Json and back again using the Moshi.
 *
 */
class DetailBlockJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DetailBlock>() {

    /**
     * Positions in this list are the branch numbers in fromJson's when. Inserting, removing or
     * reordering a name shifts every later branch. For example, title sits at position 4 and must
     * stay paired with branch 4, and timeoutAction at 16 with branch 16.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "readStateId", "trackers", "insets", "title", "summary",
                    "updatedAt", "icon", "backgroundColorTheme", "backgroundImage", "decoration",
                    "displayRule", "groupIds", "groupPosition", "insetBreakpoints", "target",
                    "timeoutAction")

    /**
     * Only id uses this adapter. It is built from the same String type as the nullable one below,
     * so fromJson still checks its result for null itself.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The label argument does not bind the adapter to a key. This one also reads and writes
     * summary and updatedAt, since all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "readStateId")

    private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
            moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

    private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
            moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

    private val nullableStyledTextAdapter: JsonAdapter<StyledText?> =
            moshi.adapter(StyledText::class.java, emptySet(), "title")

    /**
     * Shared by icon and backgroundImage, which have the same type.
     */
    private val nullableImageAdapter: JsonAdapter<Image?> =
            moshi.adapter(Image::class.java, emptySet(), "icon")

    private val nullableColorThemeAdapter: JsonAdapter<ColorTheme?> =
            moshi.adapter(ColorTheme::class.java, emptySet(), "backgroundColorTheme")

    private val nullableDecorationAdapter: JsonAdapter<Decoration?> =
            moshi.adapter(Decoration::class.java, emptySet(), "decoration")

    private val nullableRuleAdapter: JsonAdapter<Rule?> =
            moshi.adapter(Rule::class.java, emptySet(), "displayRule")

    /**
     * Types.newParameterizedType keeps the element type, which a bare List class would not carry,
     * so Moshi can find an adapter for the elements. The same applies to the InsetBreakpoint list
     * below.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "groupIds")

    private val nullableGroupPositionAdapter: JsonAdapter<GroupPosition?> =
            moshi.adapter(GroupPosition::class.java, emptySet(), "groupPosition")

    private val nullableListOfInsetBreakpointAdapter: JsonAdapter<List<InsetBreakpoint>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InsetBreakpoint::class.java),
                    emptySet(), "insetBreakpoints")

    private val nullableTargetAdapter: JsonAdapter<Target?> =
            moshi.adapter(Target::class.java, emptySet(), "target")

    private val nullableTimeoutActionAdapter: JsonAdapter<TimeoutAction?> =
            moshi.adapter(TimeoutAction::class.java, emptySet(), "timeoutAction")

    /**
     * Capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for
     * DetailBlock and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("DetailBlock").append(')')
        }
    }

    /**
     * Reads one JSON object into a DetailBlock. Each property starts as null and changes only when
     * its key appears, so absent optional keys stay null and a repeated key keeps its last value.
     * An empty object {} reaches the constructor with id still null and fails there.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DetailBlock {
        var id: String? = null
        var readStateId: String? = null
        var trackers: BlockTrackers? = null
        var insets: BlockInsets? = null
        var title: StyledText? = null
        var summary: String? = null
        var updatedAt: String? = null
        var icon: Image? = null
        var backgroundColorTheme: ColorTheme? = null
        var backgroundImage: Image? = null
        var decoration: Decoration? = null
        var displayRule: Rule? = null
        var groupIds: List<String>? = null
        var groupPosition: GroupPosition? = null
        var insetBreakpoints: List<InsetBreakpoint>? = null
        var target: Target? = null
        var timeoutAction: TimeoutAction? = null

        // Fails unless the next token opens an object, so a JSON array or string is rejected
        // before any key is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // When the name matches, selectName consumes it and returns its index in options. When
            // it does not match, selectName returns -1 and leaves the name unread, which is why
            // the -1 branch skips the name itself.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A JSON null for id fails here, with the property name and the reader's path.
                    // An id key that never appears is caught only after the loop, when the block
                    // is built.
                    if (id == null) {
                        throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader
                        )
                    }
                }
                1 -> {
                    readStateId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    trackers = nullableBlockTrackersAdapter.fromJson(reader)
                }
                3 -> {
                    insets = nullableBlockInsetsAdapter.fromJson(reader)
                }
                4 -> {
                    title = nullableStyledTextAdapter.fromJson(reader)
                }
                5 -> {
                    // summary and updatedAt go through the readStateId adapter. updatedAt is kept
                    // as a plain string and is not parsed as a time.
                    summary = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    icon = nullableImageAdapter.fromJson(reader)
                }
                8 -> {
                    backgroundColorTheme = nullableColorThemeAdapter.fromJson(reader)
                }
                9 -> {
                    // Same adapter instance as icon at position 7. Only the branch number decides
                    // which variable gets the value.
                    backgroundImage = nullableImageAdapter.fromJson(reader)
                }
                10 -> {
                    decoration = nullableDecorationAdapter.fromJson(reader)
                }
                11 -> {
                    displayRule = nullableRuleAdapter.fromJson(reader)
                }
                12 -> {
                    groupIds = nullableListOfStringAdapter.fromJson(reader)
                }
                13 -> {
                    groupPosition = nullableGroupPositionAdapter.fromJson(reader)
                }
                14 -> {
                    insetBreakpoints = nullableListOfInsetBreakpointAdapter.fromJson(reader)
                }
                15 -> {
                    target = nullableTargetAdapter.fromJson(reader)
                }
                16 -> {
                    timeoutAction = nullableTimeoutActionAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including any nested object or array, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. Without it, the reader would still be inside this object
        // when control returns to the caller.
        reader.endObject()
        // Only id is enforced, and every other argument may be null. {"title":null} fails here
        // with a missing-property error for id, while {"id":"a"} yields a block whose sixteen
        // other properties are null.
        return DetailBlock(
                id = id
                        ?: throw Util.missingProperty("id", "id", reader),
                readStateId = readStateId,
                trackers = trackers,
                insets = insets,
                title = title,
                summary = summary,
                updatedAt = updatedAt,
                icon = icon,
                backgroundColorTheme = backgroundColorTheme,
                backgroundImage = backgroundImage,
                decoration = decoration,
                displayRule = displayRule,
                groupIds = groupIds,
                groupPosition = groupPosition,
                insetBreakpoints = insetBreakpoints,
                target = target,
                timeoutAction = timeoutAction
        )
    }

    /**
     * Writes keys in the same order as options, whatever order they were read in. A null optional
     * property is still passed to its adapter, so whether its key appears depends on the writer's
     * serializeNulls setting.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: DetailBlock?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id is written through the same non-null adapter that fromJson uses. Reading this output
        // back therefore keeps the id check.
        stringAdapter.toJson(writer, value.id)
        writer.name("readStateId")
        nullableStringAdapter.toJson(writer, value.readStateId)
        writer.name("trackers")
        nullableBlockTrackersAdapter.toJson(writer, value.trackers)
        writer.name("insets")
        nullableBlockInsetsAdapter.toJson(writer, value.insets)
        writer.name("title")
        nullableStyledTextAdapter.toJson(writer, value.title)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value.summary)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("icon")
        // icon and backgroundImage share one adapter, as in fromJson. Changing one property's type
        // would need a separate adapter field.
        nullableImageAdapter.toJson(writer, value.icon)
        writer.name("backgroundColorTheme")
        nullableColorThemeAdapter.toJson(writer, value.backgroundColorTheme)
        writer.name("backgroundImage")
        nullableImageAdapter.toJson(writer, value.backgroundImage)
        writer.name("decoration")
        nullableDecorationAdapter.toJson(writer, value.decoration)
        writer.name("displayRule")
        nullableRuleAdapter.toJson(writer, value.displayRule)
        writer.name("groupIds")
        nullableListOfStringAdapter.toJson(writer, value.groupIds)
        writer.name("groupPosition")
        nullableGroupPositionAdapter.toJson(writer, value.groupPosition)
        writer.name("insetBreakpoints")
        nullableListOfInsetBreakpointAdapter.toJson(writer, value.insetBreakpoints)
        writer.name("target")
        nullableTargetAdapter.toJson(writer, value.target)
        writer.name("timeoutAction")
        nullableTimeoutActionAdapter.toJson(writer, value.timeoutAction)
        // Closes the object opened above. Every name written in between must be followed by
        // exactly one value call, or the writer is left in an invalid state.
        writer.endObject()
    }
}
