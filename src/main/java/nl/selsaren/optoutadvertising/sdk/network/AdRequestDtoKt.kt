/*
 * Serializes an ad request and its slots to org.json objects. Some keys are renamed to snake_case,
 * and putOpt drops null values.
 */
@file:JvmName("AdRequestDtoKt")

package nl.selsaren.optoutadvertising.sdk.network

import nl.selsaren.optoutadvertising.sdk.config.AdSlot
import nl.selsaren.optoutadvertising.sdk.utils.toInt
import org.json.JSONArray
import org.json.JSONObject

fun AdRequestDto.toJson() =
    JSONObject()
        .put("publisher", publisher)
        .put("gdpr", gdpr.toInt())
        .put("gdpr_consent", gdprConsent)
        .put("slots", JSONArray(slots.map { it.toJson() }))
        .putOpt("gps", location?.let { "${it.latitude},${it.longitude}" })
        .putOpt("deviceId", deviceId)
        .put("device", device)
        .put("os", os)
        .put("osVersion", osVersion)
        .put("sdk_version", sdkVersion)
        .put("rejections", JSONObject().put("gambling", rejections.gambling))

/**
 * adSlot is written under both "adSlot" and "id"; a null preview is omitted.
 */
fun AdSlot.toJson() = JSONObject()
    .put("adSlot", adSlot)
    .put("id", adSlot)
    .putOpt(
        "preview",
        preview
    )
    .apply {
        // empty custom params are left out
        putOpt("customs", customParams.takeIf { it.isNotEmpty() }?.let { JSONObject(it) })
    }
