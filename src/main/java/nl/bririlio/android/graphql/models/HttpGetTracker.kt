/*
 * JSON model for a tracker holding a url; its __typename is also passed to the Tracker superclass.
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HttpGetTracker(
    @Json(name = "url") val url: String,
    @Json(name = "__typename") override val typename: String,
) : Tracker(typename) {
    companion object {
        const val TYPE = "HttpGetTracker"
    }
}
