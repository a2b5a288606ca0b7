package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This is the response that PAC sends when we call 'handleEventFromWebview'.
 */
@JsonClass(generateAdapter = true)
data class HandleEventFromWebviewData(
  @Json(name = "data")
  val data: HandleEventFromWebviewContent
)
