/*
 * Top-level response wrapper whose only field is the GraphQL "data" object.
 */
package nl.bririlio.android.nufolder.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrochureData(
    @Json(name = "data") val data: BrochureList
)
