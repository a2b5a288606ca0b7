/*
 * Bundles device, OS, build, environment, tags and memory details with a mutable metrics list.
 */
package nl.nu.android.tracking.metrics.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetricSummary(
    @Json(name = "device")
    val device: String,
    @Json(name = "os")
    val os: OSInfo,
    @Json(name = "build")
    val build: String,
    @Json(name = "environment")
    val environment: String,
    @Json(name = "tags")
    val tags: String,
    @Json(name = "memory")
    val memoryInfo: MemoryInfo,
    @Json(name = "metrics")
    val metrics: MutableList<Metric> = mutableListOf(),
) {
    /**
     * Mutates the list held by this instance, so copies made with copy share the change.
     */
    fun addMetric(metric: Metric) {
        metrics.add(metric)
    }
}
