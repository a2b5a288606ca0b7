package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.enums.CarouselStyle

class CarouselLinkBlockJsonAdapter(moshi: Moshi) : JsonAdapter<CarouselLinkBlock>() {
  /**
   * Index order must stay aligned with the when branches in fromJson. selectName returns -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "readStateId",
      "trackers",
      "insets",
      "links",
      "carouselStyle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "readStateId")

  private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
      moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

  private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
      moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

  /**
   * Built as List<Link> through Types, so each element goes through the Link adapter.
   */
  private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(),
      "links")

  private val nullableCarouselStyleAdapter: JsonAdapter<CarouselStyle?> =
      moshi.adapter(CarouselStyle::class.java, emptySet(), "carouselStyle")

  /**
   * Capacity 39 is 21 for "GeneratedJsonAdapter(", 17 for "CarouselLinkBlock" and 1 for ")".
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CarouselLinkBlock").append(')') }

  public override fun fromJson(reader: JsonReader): CarouselLinkBlock = reader.run {
    var id: String? = null
    var readStateId: String? = null
    var trackers: BlockTrackers? = null
    var insets: BlockInsets? = null
    var links: List<Link>? = null
    var carouselStyle: CarouselStyle? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          // id is the only required field. A JSON null throws here, and absence throws when the
          // result is built.
          id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id", this)
        }
        1 -> readStateId = nullableStringAdapter.fromJson(this)
        2 -> trackers = nullableBlockTrackersAdapter.fromJson(this)
        3 -> insets = nullableBlockInsetsAdapter.fromJson(this)
        // A null or absent links stays null rather than becoming an empty list.
        4 -> links = nullableListOfLinkAdapter.fromJson(this)
        5 -> carouselStyle = nullableCarouselStyleAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    CarouselLinkBlock(
        id = id ?: throw Util.missingProperty("id", "id", this),
        readStateId = readStateId,
        trackers = trackers,
        insets = insets,
        links = links,
        carouselStyle = carouselStyle
    )
  }

  /**
   * Throws on a null block. Callers that need null output must wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, `value`: CarouselLinkBlock?): Unit = writer.run {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    endObject()
  }
}
