/*
 * Top-level response envelope whose "data" object is parsed as ActionMenuByIdContent.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionMenuByIdData(
    @Json(name = "data")
    val data: ActionMenuByIdContent,
)
