package nl.bririlio.android.graphql.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "copyright") val copyright: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "url") val url: String,
)
