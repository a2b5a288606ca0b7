/*
 * Holds the ActionResponse that arrives under the JSON key handleEventFromWebview and exposes it
 * as content.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.unions.ActionResponse

@JsonClass(generateAdapter = true)
data class HandleEventFromWebviewContent(
  @Json(name = "handleEventFromWebview")
  val content: ActionResponse
)
