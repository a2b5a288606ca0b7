/*
 * Reads and writes AppNexusBannerBlock as a JSON object with eleven keys, from id through
 * memberId. Delegate adapters for strings, tracker and inset objects, lists, the banner type enum
 * and integers are obtained from Moshi once, at construction, and two of them each serve two keys.
 * fromJson accepts keys in any order, keeps the last value seen for each, skips unknown keys and
 * requires only id. toJson writes every key in the order of the option table.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.enums.AppNexusBannerType

class AppNexusBannerBlockJsonAdapter(moshi: Moshi) : JsonAdapter<AppNexusBannerBlock>() {
    /**
     * The index of each name here is the branch number used in fromJson, from 0 for id to 10 for
     * memberId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "readStateId",
        "trackers",
        "insets",
        "inventoryId",
        "sizes",
        "keywords",
        "allowedMediaTypes",
        "bannerType",
        "nativeRenderId",
        "memberId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by readStateId and inventoryId; the property name passed in only labels error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "readStateId")

    private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
        moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

    private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
        moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

    /**
     * Element types are wrapped in a parameterized List type because generic arguments are erased
     * at runtime.
     */
    private val nullableListOfAppNexusBannerSizeAdapter:
            JsonAdapter<List<AppNexusBannerSize>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AppNexusBannerSize::class.java),
            emptySet(),
            "sizes"
        )

    private val nullableListOfAppNexusKeywordAdapter:
            JsonAdapter<List<AppNexusKeyword>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AppNexusKeyword::class.java),
            emptySet(),
            "keywords"
        )

    /**
     * The elements use the boxed Integer class, so each list item is parsed by Moshi's integer
     * adapter.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "allowedMediaTypes"
        )

    /**
     * Which JSON values map to each AppNexusBannerType depends on the adapter Moshi supplies for
     * that enum.
     */
    private val nullableAppNexusBannerTypeAdapter: JsonAdapter<AppNexusBannerType?> =
        moshi.adapter(AppNexusBannerType::class.java, emptySet(), "bannerType")

    /**
     * The boxed Integer class allows null; this one adapter reads and writes both nativeRenderId
     * and memberId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "nativeRenderId")

    override fun toString(): String = "GeneratedJsonAdapter(AppNexusBannerBlock)"

    override fun fromJson(reader: JsonReader): AppNexusBannerBlock {
        var id: String? = null
        var readStateId: String? = null
        var trackers: BlockTrackers? = null
        var insets: BlockInsets? = null
        var inventoryId: String? = null
        var sizes: List<AppNexusBannerSize>? = null
        var keywords: List<AppNexusKeyword>? = null
        var allowedMediaTypes: List<Int>? = null
        var bannerType: AppNexusBannerType? = null
        var nativeRenderId: Int? = null
        var memberId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For {"keywords":[],"id":"x"} the id is still found, because keys are matched
                    // by name and not by position.
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for id throws at once, instead of waiting for the
                    // missing-property check after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> readStateId = nullableStringAdapter.fromJson(reader)
                2 -> trackers = nullableBlockTrackersAdapter.fromJson(reader)
                3 -> insets = nullableBlockInsetsAdapter.fromJson(reader)
                4 -> inventoryId = nullableStringAdapter.fromJson(reader)
                5 -> sizes = nullableListOfAppNexusBannerSizeAdapter.fromJson(reader)
                6 -> keywords = nullableListOfAppNexusKeywordAdapter.fromJson(reader)
                7 -> allowedMediaTypes = nullableListOfIntAdapter.fromJson(reader)
                8 -> bannerType = nullableAppNexusBannerTypeAdapter.fromJson(reader)
                9 -> nativeRenderId = nullableIntAdapter.fromJson(reader)
                // memberId has no adapter field of its own and reuses the nullable Int adapter.
                10 -> memberId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name must be consumed with skipName before skipValue, because
                    // selectName leaves it unread when it returns -1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object after the loop leaves the reader positioned past this block for the
        // caller.
        reader.endObject()
        // Any optional key absent from the input stays null; only a missing id raises an error
        // here.
        return AppNexusBannerBlock(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            readStateId = readStateId,
            trackers = trackers,
            insets = insets,
            inventoryId = inventoryId,
            sizes = sizes,
            keywords = keywords,
            allowedMediaTypes = allowedMediaTypes,
            bannerType = bannerType,
            nativeRenderId = nativeRenderId,
            memberId = memberId
        )
    }

    override fun toJson(writer: JsonWriter, value: AppNexusBannerBlock?) {
        // Writing a null block throws; callers that need null output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        // Null optional values are still handed to their delegates; whether the key then appears
        // depends on the writer's serializeNulls setting.
        writer.name("readStateId")
        nullableStringAdapter.toJson(writer, value.readStateId)
        writer.name("trackers")
        nullableBlockTrackersAdapter.toJson(writer, value.trackers)
        writer.name("insets")
        nullableBlockInsetsAdapter.toJson(writer, value.insets)
        writer.name("inventoryId")
        nullableStringAdapter.toJson(writer, value.inventoryId)
        writer.name("sizes")
        nullableListOfAppNexusBannerSizeAdapter.toJson(writer, value.sizes)
        writer.name("keywords")
        nullableListOfAppNexusKeywordAdapter.toJson(writer, value.keywords)
        writer.name("allowedMediaTypes")
        nullableListOfIntAdapter.toJson(writer, value.allowedMediaTypes)
        writer.name("bannerType")
        nullableAppNexusBannerTypeAdapter.toJson(writer, value.bannerType)
        writer.name("nativeRenderId")
        nullableIntAdapter.toJson(writer, value.nativeRenderId)
        writer.name("memberId")
        nullableIntAdapter.toJson(writer, value.memberId)
        writer.endObject()
    }
}
