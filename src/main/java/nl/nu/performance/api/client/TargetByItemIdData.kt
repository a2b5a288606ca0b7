/*
 * Models the top-level "data" object of a target-by-item-id response for Moshi.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TargetByItemIdData(
    @Json(name = "data") val data: TargetByItemIdContent,
)
