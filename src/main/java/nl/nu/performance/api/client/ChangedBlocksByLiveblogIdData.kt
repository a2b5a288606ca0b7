/*
 * Models the top-level payload, which has the shape {"data":{"changedBlocksByLiveblogId":…}}.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ChangedBlocksByLiveblogIdData(
  @Json(name = "data")
  public val `data`: ChangedBlocksByLiveblogIdContent,
)
