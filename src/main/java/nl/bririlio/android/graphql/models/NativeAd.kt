package nl.bririlio.android.graphql.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Object type which represents a native ad. */
@JsonClass(generateAdapter = true)
data class NativeAd(
    /** Uniquely identifies an element. */
    @Json(name = "id")
    override val id: String,

    @Json(name = "__typename")
    override val typename: String,

    /** The image of the native ad. */
    @Json(name = "image")
    val image: Image?,

    /** The style of the native ad. */
    @Json(name = "style")
    val style: NativeAdStyle?,

    /** Trackers for the element. */
    @Json(name = "trackers")
    override val trackers: TrackerCollection?,

    /** The title of the native ad. */
    @Json(name = "title")
    val title: String,

    /** The url of the native ad elements */
    @Json(name = "url")
    val url: String
) : Element(id = id, typename = typename, trackers = trackers) {
    /**
     * Same text as the class name. As with More, the const can serve in annotations and when
     * branches; only image and style set this element apart.
     */
    companion object {
        const val TYPE = "NativeAd"
    }
}
