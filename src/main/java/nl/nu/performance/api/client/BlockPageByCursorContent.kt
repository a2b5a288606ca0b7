/*
 * Holds the BlockPage that JSON carries under "blockPageByCursor", exposed as content.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.objects.BlockPage

@JsonClass(generateAdapter = true)
data class BlockPageByCursorContent(
  @Json(name = "blockPageByCursor")
  val content: BlockPage
)
