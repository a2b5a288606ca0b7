/*
 * Maps CarouselLinkBlock to and from a JSON object of eighteen members. The constructor resolves
 * one nested adapter per distinct member type from Moshi, including List adapters built with
 * Types.newParameterizedType, and fromJson and toJson send each member through them. Reading
 * gathers members into nullable locals in whatever order they arrive, skips unknown keys, and
 * builds the block only after the object is closed. id is the only member that must be present and
 * non-null. Writing emits every member under its JSON name in one fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.enums.CarouselLinkFlavor
import nl.nu.performance.api.client.enums.CarouselStyle
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.Decoration
import nl.nu.performance.api.client.unions.Rule

class CarouselLinkBlockJsonAdapter(moshi: Moshi) : JsonAdapter<CarouselLinkBlock>() {
  /**
   * Indices 0 to 17 follow this list and are matched one for one by the when branches in fromJson,
   * so the list and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "readStateId",
      "trackers",
      "insets",
      "links",
      "carouselStyle",
      "backgroundColorTheme",
      "backgroundImage",
      "carouselLinkFlavor",
      "decoration",
      "displayRule",
      "groupIds",
      "groupPosition",
      "insetBreakpoints",
      "legacySlideshowName",
      "target",
      "timeoutAction",
      "viewAspectRatio")

  /**
   * Used only for id; the elvis check after the read turns a null result into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by readStateId and legacySlideshowName, the two optional string members; the
   * "readStateId" argument only names its first user.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "readStateId")

  private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
      moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

  private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
      moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

  /**
   * Types.newParameterizedType supplies the element type Link, which List::class.java alone cannot
   * carry. Moshi can then pick an element adapter for each entry in the array.
   */
  private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(),
      "links")

  private val nullableCarouselStyleAdapter: JsonAdapter<CarouselStyle?> =
      moshi.adapter(CarouselStyle::class.java, emptySet(), "carouselStyle")

  private val nullableColorThemeAdapter: JsonAdapter<ColorTheme?> =
      moshi.adapter(ColorTheme::class.java, emptySet(), "backgroundColorTheme")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "backgroundImage")

  private val nullableCarouselLinkFlavorAdapter: JsonAdapter<CarouselLinkFlavor?> =
      moshi.adapter(CarouselLinkFlavor::class.java, emptySet(), "carouselLinkFlavor")

  private val nullableDecorationAdapter: JsonAdapter<Decoration?> =
      moshi.adapter(Decoration::class.java, emptySet(), "decoration")

  private val nullableRuleAdapter: JsonAdapter<Rule?> = moshi.adapter(Rule::class.java, emptySet(),
      "displayRule")

  /**
   * Same pattern as links, with String elements, so groupIds is read as a JSON array of strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "groupIds")

  private val nullableGroupPositionAdapter: JsonAdapter<GroupPosition?> =
      moshi.adapter(GroupPosition::class.java, emptySet(), "groupPosition")

  private val nullableListOfInsetBreakpointAdapter: JsonAdapter<List<InsetBreakpoint>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InsetBreakpoint::class.java),
      emptySet(), "insetBreakpoints")

  /**
   * Every adapter is resolved eagerly in the constructor, so a member type that Moshi cannot
   * handle makes creating this adapter fail, not a later read or write.
   */
  private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
      emptySet(), "target")

  private val nullableTimeoutActionAdapter: JsonAdapter<TimeoutAction?> =
      moshi.adapter(TimeoutAction::class.java, emptySet(), "timeoutAction")

  /**
   * Boxed Float type, so a missing or null viewAspectRatio can stay null instead of defaulting to
   * a number.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "viewAspectRatio")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CarouselLinkBlock").append(')') }

  /**
   * Every local starts as null and is set only when its key is seen, so a member that never
   * appears reaches the constructor as null.
   */
  public override fun fromJson(reader: JsonReader): CarouselLinkBlock = reader.run {
    var id: String? = null
    var readStateId: String? = null
    var trackers: BlockTrackers? = null
    var insets: BlockInsets? = null
    var links: List<Link>? = null
    var carouselStyle: CarouselStyle? = null
    var backgroundColorTheme: ColorTheme? = null
    var backgroundImage: Image? = null
    var carouselLinkFlavor: CarouselLinkFlavor? = null
    var decoration: Decoration? = null
    var displayRule: Rule? = null
    var groupIds: List<String>? = null
    var groupPosition: GroupPosition? = null
    var insetBreakpoints: List<InsetBreakpoint>? = null
    var legacySlideshowName: String? = null
    var target: Target? = null
    var timeoutAction: TimeoutAction? = null
    var viewAspectRatio: Float? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          // An explicit JSON null for id fails at once instead of being stored.
          id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id", this)
        }
        1 -> readStateId = nullableStringAdapter.fromJson(this)
        2 -> trackers = nullableBlockTrackersAdapter.fromJson(this)
        3 -> insets = nullableBlockInsetsAdapter.fromJson(this)
        // A missing or null links member stays null; no empty list is put in its place.
        4 -> links = nullableListOfLinkAdapter.fromJson(this)
        5 -> carouselStyle = nullableCarouselStyleAdapter.fromJson(this)
        6 -> backgroundColorTheme = nullableColorThemeAdapter.fromJson(this)
        7 -> backgroundImage = nullableImageAdapter.fromJson(this)
        8 -> carouselLinkFlavor = nullableCarouselLinkFlavorAdapter.fromJson(this)
        9 -> decoration = nullableDecorationAdapter.fromJson(this)
        10 -> displayRule = nullableRuleAdapter.fromJson(this)
        11 -> groupIds = nullableListOfStringAdapter.fromJson(this)
        12 -> groupPosition = nullableGroupPositionAdapter.fromJson(this)
        13 -> insetBreakpoints = nullableListOfInsetBreakpointAdapter.fromJson(this)
        14 -> legacySlideshowName = nullableStringAdapter.fromJson(this)
        15 -> target = nullableTargetAdapter.fromJson(this)
        16 -> timeoutAction = nullableTimeoutActionAdapter.fromJson(this)
        17 -> viewAspectRatio = nullableFloatAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // skipValue discards the whole value, including nested objects or arrays, so unknown
          // members of any shape are tolerated.
          skipValue()
        }
      }
    }
    endObject()
    // A missing id is detected only here, after endObject, so an object without an id is read to
    // its end before the missing-property error is thrown. A repeated key keeps the last value
    // read.
    CarouselLinkBlock(
        id = id ?: throw Util.missingProperty("id", "id", this),
        readStateId = readStateId,
        trackers = trackers,
        insets = insets,
        links = links,
        carouselStyle = carouselStyle,
        backgroundColorTheme = backgroundColorTheme,
        backgroundImage = backgroundImage,
        carouselLinkFlavor = carouselLinkFlavor,
        decoration = decoration,
        displayRule = displayRule,
        groupIds = groupIds,
        groupPosition = groupPosition,
        insetBreakpoints = insetBreakpoints,
        legacySlideshowName = legacySlideshowName,
        target = target,
        timeoutAction = timeoutAction,
        viewAspectRatio = viewAspectRatio
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CarouselLinkBlock?): Unit = writer.run {
    // A null CarouselLinkBlock is rejected rather than written as JSON null; wrap the adapter with
    // nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options list, whatever order the input had, and
    // each null optional member is passed to its nullable adapter instead of being left out here.
    beginObject()
    name("id")
    stringAdapter.toJson(this, value.id)
    name("readStateId")
    nullableStringAdapter.toJson(this, value.readStateId)
    name("trackers")
    nullableBlockTrackersAdapter.toJson(this, value.trackers)
    name("insets")
    nullableBlockInsetsAdapter.toJson(this, value.insets)
    name("links")
    nullableListOfLinkAdapter.toJson(this, value.links)
    name("carouselStyle")
    nullableCarouselStyleAdapter.toJson(this, value.carouselStyle)
    name("backgroundColorTheme")
    nullableColorThemeAdapter.toJson(this, value.backgroundColorTheme)
    name("backgroundImage")
    nullableImageAdapter.toJson(this, value.backgroundImage)
    name("carouselLinkFlavor")
    nullableCarouselLinkFlavorAdapter.toJson(this, value.carouselLinkFlavor)
    name("decoration")
    nullableDecorationAdapter.toJson(this, value.decoration)
    name("displayRule")
    nullableRuleAdapter.toJson(this, value.displayRule)
    name("groupIds")
    nullableListOfStringAdapter.toJson(this, value.groupIds)
    name("groupPosition")
    nullableGroupPositionAdapter.toJson(this, value.groupPosition)
    name("insetBreakpoints")
    nullableListOfInsetBreakpointAdapter.toJson(this, value.insetBreakpoints)
    name("legacySlideshowName")
    nullableStringAdapter.toJson(this, value.legacySlideshowName)
    name("target")
    nullableTargetAdapter.toJson(this, value.target)
    name("timeoutAction")
    nullableTimeoutActionAdapter.toJson(this, value.timeoutAction)
    name("viewAspectRatio")
    // viewAspectRatio goes out through the boxed Float adapter, so a null ratio is handed to that
    // adapter like any other null member.
    nullableFloatAdapter.toJson(this, value.viewAspectRatio)
    endObject()
  }
}
