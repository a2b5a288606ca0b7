/*
 * Outer "data" envelope of an event response, wrapping the HandleEventContent object.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HandleEventData(
  @Json(name = "data")
  public val `data`: HandleEventContent
)
