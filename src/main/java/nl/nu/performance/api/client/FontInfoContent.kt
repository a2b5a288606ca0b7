/*
 * Holds the FontInfo read from the JSON key "fontInfo" as content.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.objects.FontInfo

@JsonClass(generateAdapter = true)
data class FontInfoContent(
    @Json(name = "fontInfo") val content: FontInfo
)
