/*
 * Holds process-wide settings and entry points. initialize stores the publisher id, the lazy load
 * offset and the GPS flag that other SDK code reads. The remaining calls forward ad slots and
 * consent data to the cache and the consent manager.
 */
package nl.selsaren.optoutadvertising.sdk

import nl.selsaren.optoutadvertising.sdk.config.AdSlot
import nl.selsaren.optoutadvertising.sdk.consent.ConsentManager
import nl.selsaren.optoutadvertising.sdk.data.AdsCache
import nl.selsaren.optoutadvertising.sdk.di.ServiceLocator

object OptOutAdvertising {
    private val adsCache = ServiceLocator.adsCache
    private val consentManager = ServiceLocator.consentManager

    internal lateinit var publisherId: String
        private set
    internal var gpsServicesEnabled = false
        private set
    internal lateinit var lazyloadOffset: Number
        private set

    fun initialize(publisherId: String, lazyloadOffset: Number = 200, gpsEnabled: Boolean = false) {
        // Rejects a negative offset before any field is set, so a failed call leaves earlier
        // values in place.
        if (lazyloadOffset.toInt() < 0) {
            throw UnsupportedOperationException("Lazy load offset can't be negative.")
        }
        this.publisherId = publisherId
        this.lazyloadOffset = lazyloadOffset
        enableGpsServices(gpsEnabled)
    }

    fun registerMultipleAdSlots(
        adSlots: Set<AdSlot>,
        customParams: Map<String, String> = emptyMap()
    ) {
        // The same customParams are applied to every slot before the batch is registered.
        adsCache.registerAdSlots(adSlots.map {
            it.updateWithParams(customParams)
        })
    }

    fun updateTransparencyAndConsent(isGdprRequired: Boolean, tcfString: String) {
        consentManager.updateTransparencyAndConsent(isGdprRequired, tcfString)
    }

    fun enableGpsServices(enable: Boolean) {
        gpsServicesEnabled = enable
    }
}
