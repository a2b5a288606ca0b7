/*
 * Outer Moshi model for a response whose data key holds the modal sheet content.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FrontpageModalSheetData(@Json(name = "data") val data: FrontpageModalSheetContent)
