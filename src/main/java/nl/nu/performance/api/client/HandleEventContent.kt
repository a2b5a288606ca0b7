/*
 * Holds the EventResponse read from the "handleEvent" member, the event counterpart of the action
 * content.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.objects.EventResponse

@JsonClass(generateAdapter = true)
public data class
HandleEventContent(
  @Json(name = "handleEvent")
  public val content: EventResponse
)
