/*
 * Top-level response wrapper whose "data" key holds the TargetByArticleIdContent; Moshi generates
 * its adapter.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TargetByArticleIdData(
    @Json(name = "data") val data: TargetByArticleIdContent
)
