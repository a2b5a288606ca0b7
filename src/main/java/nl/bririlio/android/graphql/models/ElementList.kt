/*
 * JSON model pairing an id with a list of Element objects; both keys are required.
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElementList(
    @Json(name = "id") val id: String,
    @Json(name = "elements") val elements: List<Element>,
)
