/*
 * This is the outer envelope, whose "data" key holds the ScreenByIdContent result.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenByIdData(
  @Json(name = "data") val data: ScreenByIdContent
)
