/*
 * Wraps one metric event with its client metadata and an optional free-text message.
 */
package net.pellatix.pipoidcsdk.client.telemetry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Telemetry(
    @Json(name = "meta") val meta : Meta,
    @Json(name = "metric") val metric : MetricType,
    @Json(name = "message") val message : String?
)
