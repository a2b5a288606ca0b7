/*
 * Carries one required boolean, read from and written as the JSON key success.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MutationResponse(
    @Json(name = "success") val success: Boolean
)
