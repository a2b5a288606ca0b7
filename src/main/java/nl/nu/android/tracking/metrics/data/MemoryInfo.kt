/*
 * Holds three memory figures as Long values, serialized by Moshi under the JSON names total,
 * available and threshold.
 */
package nl.nu.android.tracking.metrics.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemoryInfo(
    @Json(name = "total")
    val total: Long,
    @Json(name = "available")
    val available: Long,
    @Json(name = "threshold")
    val threshold: Long,
)
