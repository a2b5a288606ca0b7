/*
 * Wraps a response's "data" field, which is parsed into BlockPageByCursorContent.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockPageByCursorData(
  @Json(name = "data")
  val data: BlockPageByCursorContent
)
