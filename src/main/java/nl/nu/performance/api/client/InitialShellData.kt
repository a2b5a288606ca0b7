/*
 * Wraps the top-level data object of the initial shell reply.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitialShellData(
    @Json(name = "data")
    val data: InitialShellContent
) {
}
