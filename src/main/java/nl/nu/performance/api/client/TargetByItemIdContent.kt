/*
 * Holds the Target found under the JSON key "targetByItemId", exposed as content; Moshi generates
 * its adapter.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class TargetByItemIdContent(
    @Json(name = "targetByItemId") val content: Target
)
