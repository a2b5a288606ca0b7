/*
 * Carries the fields of an ad request, which toJson turns into a JSONObject. A null location or
 * deviceId is left out of that JSON.
 */
package nl.selsaren.optoutadvertising.sdk.network

import android.location.Location
import nl.selsaren.optoutadvertising.sdk.config.AdSlot
import nl.selsaren.optoutadvertising.sdk.model.Rejections

data class AdRequestDto(
    val publisher: String,
    val gdpr: Boolean,
    val gdprConsent: String,
    val slots: Collection<AdSlot>,
    val location: Location?,
    val deviceId: String?,
    val device: String,
    val os: String,
    val osVersion: String,
    val sdkVersion: String,
    val rejections: Rejections
)
