/*
 * Wraps the response's top-level "data" object, which holds FontInfoContent.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FontInfoData(
    @Json(name = "data") val data: FontInfoContent
)
