/*
 * Moshi model that wraps the Screen found under the JSON key frontpageModalSheet.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.objects.Screen

@JsonClass(generateAdapter = true)
data class FrontpageModalSheetContent(
  @Json(name = "frontpageModalSheet") val content: Screen,
)
