/*
 * Converts NativeAd to and from a JSON object with seven keys, each handled by a nested Moshi
 * adapter taken from the Moshi instance at construction. fromJson gathers each value into a local
 * nullable variable and builds the NativeAd only after the whole object is read. That way, an
 * absent required key is reported once the object closes. toJson writes all seven keys in a fixed
 * order.
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NativeAdJsonAdapter(moshi: Moshi) : JsonAdapter<NativeAd>() {
    /**
     * The position of each key here is the index that selectName returns in fromJson's when
     * branches, so reordering these keys means renumbering those branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "__typename", "image", "style", "trackers", "title", "url")
    /**
     * This single String adapter is shared by id, __typename, title and url.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableImageAdapter: JsonAdapter<Image?> =
            moshi.adapter(Image::class.java, emptySet(), "image")
    private val nullableNativeAdStyleAdapter: JsonAdapter<NativeAdStyle?> =
            moshi.adapter(NativeAdStyle::class.java, emptySet(), "style")
    private val nullableTrackerCollectionAdapter: JsonAdapter<TrackerCollection?> =
            moshi.adapter(TrackerCollection::class.java, emptySet(), "trackers")

    /**
     * The capacity 30 is exactly the length of "GeneratedJsonAdapter(NativeAd)": 21 characters of
     * prefix, 8 for NativeAd and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("NativeAd").append(')')
    }

    override fun fromJson(reader: JsonReader): NativeAd {
        var id: String? = null
        var typename: String? = null
        var image: Image? = null
        var style: NativeAdStyle? = null
        var trackers: TrackerCollection? = null
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key gives -1 and is skipped with its value; if a key appears twice, the
            // later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required string fails immediately with
                // unexpectedNull; an absent key fails later with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> typename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "typename", "__typename", reader)
                // Nullable fields accept a JSON null and simply stay null when their key is
                // absent.
                2 -> image = nullableImageAdapter.fromJson(reader)
                3 -> style = nullableNativeAdStyleAdapter.fromJson(reader)
                4 -> trackers = nullableTrackerCollectionAdapter.fromJson(reader)
                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                6 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
            }
        }
        reader.endObject()
        // Any required value still null here means its key never appeared; the error names both
        // the Kotlin property and the JSON key, e.g. typename and __typename.
        return NativeAd(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                typename = typename ?: throw Util.missingProperty("typename", "__typename", reader),
                image = image,
                style = style,
                trackers = trackers,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NativeAd?) {
        // A null root value is rejected; callers needing null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("__typename")
        stringAdapter.toJson(writer, value.typename)
        // Each key is written even when its nested value is null; how that null is emitted is left
        // to the nested adapter and writer.
        writer.name("image")
        nullableImageAdapter.toJson(writer, value.image)
        writer.name("style")
        nullableNativeAdStyleAdapter.toJson(writer, value.style)
        writer.name("trackers")
        nullableTrackerCollectionAdapter.toJson(writer, value.trackers)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
