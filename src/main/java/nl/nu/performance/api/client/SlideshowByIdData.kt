/*
 * Moshi model for the top-level "data" object of a slideshow-by-id response.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlideshowByIdData(
    @Json(name = "data")
    val data: SlideshowByIdContent
)
