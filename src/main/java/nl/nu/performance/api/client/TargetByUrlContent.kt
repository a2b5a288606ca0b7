/*
 * Holds the Target read from the JSON key "targetByUrl" as the content property.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class TargetByUrlContent(
    @Json(name = "targetByUrl")
    val content: Target,
)
