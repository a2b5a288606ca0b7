/*
 * Holds the object found under "data"; the content property is read from the JSON key
 * "changedBlocksByLiveblogId".
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.unions.CompoundBlockModificationActionResponse

@JsonClass(generateAdapter = true)
public data class ChangedBlocksByLiveblogIdContent(
  @Json(name = "changedBlocksByLiveblogId")
  public val content: CompoundBlockModificationActionResponse,
)
