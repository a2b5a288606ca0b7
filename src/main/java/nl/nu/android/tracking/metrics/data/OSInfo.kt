/*
 * Holds the OS version for a summary; platform defaults to "Android" when omitted, including when
 * read from JSON.
 */
package nl.nu.android.tracking.metrics.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OSInfo(
        @Json(name = "version") val version: String,
        @Json(name = "platform") val platform: String = "Android"
)
