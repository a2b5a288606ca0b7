/*
 * Converts a SourceBlock to and from a JSON object with Moshi adapters looked up once at
 * construction, including list adapters built from parameterized types. fromJson maps each key
 * through the options table to one of fifteen locals, skips unknown keys and builds the block,
 * where only id must be present and non-null. toJson writes the same fifteen properties in table
 * order, so reading and writing stay symmetric.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.Decoration
import nl.nu.performance.api.client.unions.Rule

/**
 * A [JsonAdapter] for [SourceBlock] with [Moshi].
 */
class SourceBlockJsonAdapter(moshi: Moshi) : JsonAdapter<SourceBlock>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so this list and those
   * branches must change together; "timeoutAction" is index 14.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "readStateId",
      "trackers",
      "insets",
      "title",
      "icon",
      "target",
      "backgroundColorTheme",
      "backgroundImage",
      "decoration",
      "displayRule",
      "groupIds",
      "groupPosition",
      "insetBreakpoints",
      "timeoutAction")

  /**
   * Used only for id; a JSON null returned from it is turned into an error in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Also reused for no other property in this class, since every other field has its own type; the
   * label only names the property in lookup errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "readStateId")

  private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
      moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

  private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
      moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

  private val nullableStyledTextAdapter: JsonAdapter<StyledText?> =
      moshi.adapter(StyledText::class.java, emptySet(), "title")

  /**
   * Shared by icon and backgroundImage; Image is an interface, so the given Moshi must supply an
   * adapter for it or construction fails.
   */
  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "icon")

  /**
   * Target is also an interface, so the same construction-time requirement applies.
   */
  private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
      emptySet(), "target")

  private val nullableColorThemeAdapter: JsonAdapter<ColorTheme?> =
      moshi.adapter(ColorTheme::class.java, emptySet(), "backgroundColorTheme")

  private val nullableDecorationAdapter: JsonAdapter<Decoration?> =
      moshi.adapter(Decoration::class.java, emptySet(), "decoration")

  private val nullableRuleAdapter: JsonAdapter<Rule?> = moshi.adapter(Rule::class.java,
      emptySet(), "displayRule")

  /**
   * newParameterizedType builds the List<String> type so Moshi resolves a collection adapter for
   * the element type rather than a raw List.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "groupIds")

  private val nullableGroupPositionAdapter: JsonAdapter<GroupPosition?> =
      moshi.adapter(GroupPosition::class.java, emptySet(), "groupPosition")

  /**
   * Same construction as groupIds, with InsetBreakpoint as the element type.
   */
  private val nullableListOfInsetBreakpointAdapter: JsonAdapter<List<InsetBreakpoint>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InsetBreakpoint::class.java),
      emptySet(), "insetBreakpoints")

  private val nullableTimeoutActionAdapter: JsonAdapter<TimeoutAction?> =
      moshi.adapter(TimeoutAction::class.java, emptySet(), "timeoutAction")

  /**
   * 33 is the exact result length: 21 for "GeneratedJsonAdapter(", 11 for "SourceBlock", 1 for
   * ")".
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("SourceBlock").append(')')
  }

  /**
   * Absent keys leave their local null and a repeated key keeps its last value;
   * {"groupIds":["g"],"id":"s"} gives id "s", groupIds ["g"] and every other property null.
   */
  override fun fromJson(reader: JsonReader): SourceBlock {
    var id: String? = null
    var readStateId: String? = null
    var trackers: BlockTrackers? = null
    var insets: BlockInsets? = null
    var title: StyledText? = null
    var icon: Image? = null
    var target: Target? = null
    var backgroundColorTheme: ColorTheme? = null
    var backgroundImage: Image? = null
    var decoration: Decoration? = null
    var displayRule: Rule? = null
    var groupIds: List<String>? = null
    var groupPosition: GroupPosition? = null
    var insetBreakpoints: List<InsetBreakpoint>? = null
    var timeoutAction: TimeoutAction? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id throws a JsonDataException here, even if a valid id appears later in
        // the object.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> readStateId = nullableStringAdapter.fromJson(reader)
        2 -> trackers = nullableBlockTrackersAdapter.fromJson(reader)
        3 -> insets = nullableBlockInsetsAdapter.fromJson(reader)
        4 -> title = nullableStyledTextAdapter.fromJson(reader)
        5 -> icon = nullableImageAdapter.fromJson(reader)
        6 -> target = nullableTargetAdapter.fromJson(reader)
        7 -> backgroundColorTheme = nullableColorThemeAdapter.fromJson(reader)
        // Reads through the same adapter as icon at index 5, so both decode Image values
        // identically.
        8 -> backgroundImage = nullableImageAdapter.fromJson(reader)
        9 -> decoration = nullableDecorationAdapter.fromJson(reader)
        10 -> displayRule = nullableRuleAdapter.fromJson(reader)
        11 -> groupIds = nullableListOfStringAdapter.fromJson(reader)
        12 -> groupPosition = nullableGroupPositionAdapter.fromJson(reader)
        13 -> insetBreakpoints = nullableListOfInsetBreakpointAdapter.fromJson(reader)
        14 -> timeoutAction = nullableTimeoutActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value as well as the name keeps the loop aligned on the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the outer reader continues after this object.
    reader.endObject()
    // Because id is checked only after the whole object is read, its key may appear anywhere; an
    // object lacking "id" throws a JsonDataException.
    return SourceBlock(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        readStateId = readStateId,
        trackers = trackers,
        insets = insets,
        title = title,
        icon = icon,
        target = target,
        backgroundColorTheme = backgroundColorTheme,
        backgroundImage = backgroundImage,
        decoration = decoration,
        displayRule = displayRule,
        groupIds = groupIds,
        groupPosition = groupPosition,
        insetBreakpoints = insetBreakpoints,
        timeoutAction = timeoutAction
    )
  }

  override fun toJson(writer: JsonWriter, value: SourceBlock?) {
    // Writing a JSON null for the whole block is left to the nullSafe wrapper named in the
    // message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in options order, null ones included; whether nulls reach the
    // output depends on the writer's serializeNulls setting.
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
    writer.name("target")
    nullableTargetAdapter.toJson(writer, value.target)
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
    writer.name("timeoutAction")
    nullableTimeoutActionAdapter.toJson(writer, value.timeoutAction)
    writer.endObject()
  }
}
