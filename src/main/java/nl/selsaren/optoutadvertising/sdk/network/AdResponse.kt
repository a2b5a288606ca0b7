package nl.selsaren.optoutadvertising.sdk.network

import org.json.JSONObject

/**
 * One ad of the ad server's answer, keyed by [adSlot], the ad slot it was requested for ([id] when
 * the answer names none).
 */
data class AdResponse(
    val id: String,
    val adSlot: String,
    val ad: String,
    val width: Int,
    val height: Int,
    val creativeId: String?,
    val containsGambling: Boolean,
    val optOutExt: OptOutExt
) {
    data class OptOutExt(val noScaling: Boolean)
}

internal fun JSONObject.toAdResponse() = AdResponse(
    id = getString("id"),
    adSlot = optString("adSlot", getString("id")),
    ad = getString("ad"),
    width = getInt("width"),
    height = getInt("height"),
    creativeId = optString("creativeId").takeIf { it.isNotEmpty() },
    containsGambling = optBoolean("containsGambling", false),
    optOutExt = AdResponse.OptOutExt(optJSONObject("optOutExt")?.optBoolean("noScaling", false) ?: false)
)
