/*
 * Holds the ActionResponse that JSON carries under the "handleAction" field, exposed as content.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.unions.ActionResponse

@JsonClass(generateAdapter = true)
data class HandleActionContent(
    @Json(name = "handleAction")
    val content: ActionResponse
)
