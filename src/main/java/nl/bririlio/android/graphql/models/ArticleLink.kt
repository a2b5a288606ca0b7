/*
 * Holds one link block of an article as read from JSON: id, __typename, url and title are
 * required, and every other field may be null. It subclasses Element, overriding the three shared
 * properties and passing the same values to the Element constructor, so a link can be handled
 * wherever an Element is expected.
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * Represents a link within an article.
 */
@JsonClass(generateAdapter = true)
data class ArticleLink(
        @Json(name = "id") override val id: String,
        @Json(name = "__typename") override val typename: String,
        @Json(name = "style") val style: ArticleLinkStyle?,
        @Json(name = "trackers") override val trackers: TrackerCollection?,
        @Json(name = "publishedAt") val publishedAt: Date?,
        @Json(name = "image") val image: Image?,
        @Json(name = "type") val type: ReferenceType?,
        @Json(name = "url") val url: String,
        @Json(name = "openInNewWindow") val openInNewWindow: Boolean?,
        @Json(name = "title") val title: String,
        @Json(name = "canonicalSection") val canonicalSection: String?,
        @Json(name = "priority") val priority: Int?,
) : Element(id = id, typename = typename, trackers = trackers) {

    companion object {
        const val TYPE = "ArticleLink"
    }
}
