/*
 * Base content block of an article, carrying the id, __typename and trackers fields; its
 * properties are open so that subclasses such as ArticleLink can override them. createUnknown
 * builds a placeholder with an empty id, the Unknown type name and no trackers.
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlin.jvm.JvmStatic

/**
 * Represent any content block of an article.
 */
@JsonClass(generateAdapter = true)
open class Element(
        @Json(name = "id") open val id: String,
        @Json(name = TYPE_KEY) open val typename: String,
        @Json(name = "trackers") open val trackers: TrackerCollection?,
) {
    companion object {
        const val UNKNOWN_TYPE = "Unknown"
        const val TYPE_KEY = "__typename"

        @JvmStatic
        fun createUnknown(): Element = Element(
                id = "",
                typename = UNKNOWN_TYPE,
                trackers = null
        )
    }
}
