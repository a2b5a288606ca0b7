/*
 * Carries the identifying fields sent with each telemetry record; accountId is mutable so the
 * client can set it just before posting.
 */
package net.pellatix.pipoidcsdk.client.telemetry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Meta(
    @param:Json(name = "clientId") val clientId: String,
    @param:Json(name = "sdkVersion") val sdkVersion: String,
    @param:Json(name = "appVersion") val appVersion: String,
    @param:Json(name = "deviceIdentifier") val deviceIdentifier: String?,
    @param:Json(name = "accountId") var accountId: String?
)
