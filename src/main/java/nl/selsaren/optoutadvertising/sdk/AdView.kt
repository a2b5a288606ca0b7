/*
 * Contract for an ad container: configure it with a slot, optionally capped to a maximum size,
 * then load an ad, adjust custom params and observe height changes.
 */
package nl.selsaren.optoutadvertising.sdk

import android.util.Size
import nl.selsaren.optoutadvertising.sdk.config.AdSlot

const val debugAdSlot = "debug"

interface AdView {

    fun configure(adSlot: AdSlot)
    fun configure(adSlot: AdSlot, maxSize: Size)

    fun loadAd(adResultHandler: AdResultHandler? = null)

    fun addCustomParam(key: String, value: String)
    fun removeCustomParam(key: String)

    var parentAdView: OptOutAdView?

    fun setOnHeightChangedListener(listener: ((Int?) -> Unit)?)
}
