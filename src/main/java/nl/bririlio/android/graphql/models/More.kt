package nl.bririlio.android.graphql.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Object type which represents the more button. */
@JsonClass(generateAdapter = true)
data class More(
    /** Uniquely identifies an element. */
    @Json(name = "id")
    override val id: String,

    @Json(name = "__typename")
    override val typename: String,

    /** Determines the style of the more button. */
    @Json(name = "style")
    val style: String?,

    /** Trackers for the element. */
    @Json(name = "trackers")
    override val trackers: TrackerCollection?,

    /** The title of the more button. */
    @Json(name = "title")
    val title: String,

    /** The url of the more button elements */
    @Json(name = "url")
    val url: String
) : Element(id = id, typename = typename, trackers = trackers) {
    /**
     * Same text as the class name. Being const, TYPE is a compile-time constant usable in
     * annotations and as a when branch value.
     */
    companion object {
        const val TYPE = "More"
    }
}
