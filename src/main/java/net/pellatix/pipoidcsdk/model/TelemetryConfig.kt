/*
 * Moshi-mapped config of a client id and enabled metric names; isMetricEnabled does a linear,
 * case-sensitive exact-match search.
 */
package net.pellatix.pipoidcsdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TelemetryConfig(
    @Json(name = "clientId") val clientId: String,
    @Json(name = "enabledMetrics") val enabledMetrics: Array<String>,
) {
    fun isMetricEnabled(metric: String) = enabledMetrics.contains(metric)
}
