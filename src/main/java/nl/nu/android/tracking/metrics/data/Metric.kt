/*
 * Holds one metric as a string key and value, with optional string labels that default to null.
 */
package nl.nu.android.tracking.metrics.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Metric(
    @Json(name = "key")
    val key: String,
    @Json(name = "value")
    val value: String,
    @Json(name = "labels")
    val labels: Map<String, String>? = null,
)
