/*
 * Converts ErrorBlock values to and from JSON objects with Moshi, one key per property. The
 * constructor asks the given Moshi for one adapter per property type, and fromJson and toJson hand
 * each property's value to those adapters while managing the object and its key names. Reading
 * matches keys by position in a fixed list of fifteen names, keeps the last value of a repeated
 * key, skips unknown keys and requires only id. message and errorIdentifier are optional like the
 * rest, so an error block may carry neither.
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
 * This class can be used to convert ErrorBlock objects to Json and back again using the Moshi.
 *
 */
class ErrorBlockJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ErrorBlock>() {

    /**
     * fromJson's branch numbers are positions in this list. message and errorIdentifier sit at 4
     * and 5, which pushes backgroundColorTheme to 6 and every later name up by two compared with
     * DividerBlock's list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "readStateId", "trackers",
            "insets", "message", "errorIdentifier", "backgroundColorTheme", "backgroundImage",
            "decoration", "displayRule", "groupIds", "groupPosition", "insetBreakpoints", "target",
            "timeoutAction")

    /**
     * Used only for id. The null check in fromJson is still needed, since this adapter is built
     * from the same String type as the nullable one.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Serves readStateId, message and errorIdentifier alike. The label argument does not bind it
     * to a key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "readStateId")

    private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
            moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

    private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
            moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

    private val nullableColorThemeAdapter: JsonAdapter<ColorTheme?> =
            moshi.adapter(ColorTheme::class.java, emptySet(), "backgroundColorTheme")

    /**
     * Only backgroundImage uses this adapter here.
     */
    private val nullableImageAdapter: JsonAdapter<Image?> =
            moshi.adapter(Image::class.java, emptySet(), "backgroundImage")

    private val nullableDecorationAdapter: JsonAdapter<Decoration?> =
            moshi.adapter(Decoration::class.java, emptySet(), "decoration")

    private val nullableRuleAdapter: JsonAdapter<Rule?> =
            moshi.adapter(Rule::class.java, emptySet(), "displayRule")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "groupIds")

    private val nullableGroupPositionAdapter: JsonAdapter<GroupPosition?> =
            moshi.adapter(GroupPosition::class.java, emptySet(), "groupPosition")

    /**
     * The parameterized type keeps InsetBreakpoint as the element type, so Moshi can locate an
     * adapter for each element.
     */
    private val nullableListOfInsetBreakpointAdapter: JsonAdapter<List<InsetBreakpoint>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InsetBreakpoint::class.java),
                    emptySet(), "insetBreakpoints")

    private val nullableTargetAdapter: JsonAdapter<Target?> =
            moshi.adapter(Target::class.java, emptySet(), "target")

    private val nullableTimeoutActionAdapter: JsonAdapter<TimeoutAction?> =
            moshi.adapter(TimeoutAction::class.java, emptySet(), "timeoutAction")

    /**
     * Capacity 32 is the exact result length: 21 for the prefix, 10 for ErrorBlock and 1 for the
     * parenthesis.
     */
    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("ErrorBlock").append(')')
        }
    }

    /**
     * Reads one JSON object into an ErrorBlock. Each property stays null unless its key appears, a
     * repeated key keeps its last value, and an empty object fails at construction because id is
     * missing.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ErrorBlock {
        var id: String? = null
        var readStateId: String? = null
        var trackers: BlockTrackers? = null
        var insets: BlockInsets? = null
        var message: String? = null
        var errorIdentifier: String? = null
        var backgroundColorTheme: ColorTheme? = null
        var backgroundImage: Image? = null
        var decoration: Decoration? = null
        var displayRule: Rule? = null
        var groupIds: List<String>? = null
        var groupPosition: GroupPosition? = null
        var insetBreakpoints: List<InsetBreakpoint>? = null
        var target: Target? = null
        var timeoutAction: TimeoutAction? = null

        // Fails unless the next token opens an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // A matched name is consumed and its index in options returned. An unmatched name
            // gives -1 and is left for the skip branch.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for id fails at once, naming the property and the
                    // path. An id that never appears fails later, at construction.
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
                    // message is read as a plain nullable string. A JSON null and an absent key
                    // both leave it null.
                    message = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    // errorIdentifier is kept as the raw string, and nothing here checks it
                    // against known values.
                    errorIdentifier = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    backgroundColorTheme = nullableColorThemeAdapter.fromJson(reader)
                }
                7 -> {
                    backgroundImage = nullableImageAdapter.fromJson(reader)
                }
                8 -> {
                    decoration = nullableDecorationAdapter.fromJson(reader)
                }
                9 -> {
                    displayRule = nullableRuleAdapter.fromJson(reader)
                }
                10 -> {
                    groupIds = nullableListOfStringAdapter.fromJson(reader)
                }
                11 -> {
                    groupPosition = nullableGroupPositionAdapter.fromJson(reader)
                }
                12 -> {
                    insetBreakpoints = nullableListOfInsetBreakpointAdapter.fromJson(reader)
                }
                13 -> {
                    target = nullableTargetAdapter.fromJson(reader)
                }
                14 -> {
                    timeoutAction = nullableTimeoutActionAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the value whole, nested content included, so the loop continues at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the block is built, leaving the reader after this
        // object.
        reader.endObject()
        // Only id is enforced. For example, {"id":"e","message":"x"} yields a block with message x
        // and thirteen null properties, while {"message":"x"} fails with a missing-property error
        // for id.
        return ErrorBlock(
                id = id
                        ?: throw Util.missingProperty("id", "id", reader),
                readStateId = readStateId,
                trackers = trackers,
                insets = insets,
                message = message,
                errorIdentifier = errorIdentifier,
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
     * Writes keys in options order regardless of input order. A null optional property still goes
     * to its adapter, and the writer's serializeNulls setting decides whether its key appears.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ErrorBlock?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("readStateId")
        nullableStringAdapter.toJson(writer, value.readStateId)
        writer.name("trackers")
        nullableBlockTrackersAdapter.toJson(writer, value.trackers)
        writer.name("insets")
        nullableBlockInsetsAdapter.toJson(writer, value.insets)
        // message and errorIdentifier use the shared nullable string adapter, like readStateId
        // above.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("errorIdentifier")
        nullableStringAdapter.toJson(writer, value.errorIdentifier)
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
        // Closes the object. Each of the fifteen names above must be paired with one value.
        writer.endObject()
    }
}
