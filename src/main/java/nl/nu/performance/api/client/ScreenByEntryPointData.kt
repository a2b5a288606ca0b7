/*
 * Moshi model for the outer response object, nesting ScreenByEntryPointContent under "data".
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenByEntryPointData(
    @Json(name = "data")
    val data: ScreenByEntryPointContent
)
