/*
 * Moshi model for an ArticleLink entry in the brochure list, which passes its id and typename to
 * Element. Title and url are non-null, so an entry that lacks them fails to parse.
 */
package nl.bririlio.android.nufolder.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class BrochureElement(
    @Json(name = "id") override val id: String,
    @Json(name = "__typename") override val typename: String,

    @Json(name = "title") val title: String,
    @Json(name = "url") val url: String,
    @Json(name = "updatedAt") val updatedAt: Date?,
    @Json(name = "publishedAt") val publishedAt: Date?,
    @Json(name = "media") val media: BrochureMedia?
) : Element(id = id, typename = typename) {
    companion object {
        /**
         * Equals the __typename value of the ArticleLink fragment in the brochure query.
         */
        const val TYPE = "ArticleLink"
    }
}
