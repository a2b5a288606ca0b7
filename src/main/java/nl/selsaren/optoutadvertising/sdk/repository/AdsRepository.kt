/*
 * Declares the ad data contract: fetch one ad for a slot using the caller's device and consent
 * inputs, and save the rejections that later requests carry.
 */
package nl.selsaren.optoutadvertising.sdk.repository

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import nl.selsaren.optoutadvertising.sdk.config.AdSlot
import nl.selsaren.optoutadvertising.sdk.model.DeviceInfo
import nl.selsaren.optoutadvertising.sdk.model.Rejections
import nl.selsaren.optoutadvertising.sdk.network.AdResponse

internal interface AdsRepository {

    suspend fun getAd(
        adSlot: AdSlot,
        deviceInfo: DeviceInfo,
        isGdprRequired: Boolean,
        tcfString: String,
        location: Location?,
        coroutineScope: CoroutineScope
    ): AdResponse?

    fun setRejections(rejections: Rejections)
}
