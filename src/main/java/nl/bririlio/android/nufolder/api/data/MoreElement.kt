/*
 * Holds a More entry's id, type name, title and url, all required, each read from its matching
 * JSON key.
 */
package nl.bririlio.android.nufolder.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// @formatter:off
@JsonClass(generateAdapter = true)
data class MoreElement(
    @Json(name = "id")
    override val id: String,
    @Json(name = "__typename")
    override val typename: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "url")
    val url: String
) : Element(id, typename) {
    companion object {
        /**
         * Subtype label registered in NUFolderNetworkModule's polymorphic Element adapter.
         */
        const val TYPE = "More"
    }
}
