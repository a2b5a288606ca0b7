/*
 * Holds the Target found under the "targetBySlug" key of the response's data object.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class TargetBySlugContent(
    @Json(name = "targetBySlug") val content: Target,
)
