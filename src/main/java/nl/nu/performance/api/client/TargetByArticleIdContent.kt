/*
 * Holds the Target found under the JSON key "targetByArticleId", exposed as content; Moshi
 * generates its adapter.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class TargetByArticleIdContent(
    @Json(name = "targetByArticleId") val content: Target
)
