/*
 * Forwards every ad response to each registered listener in the order the listeners were added.
 */
package be.pellatix.advertising.banner.base.listener

import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener

class MultiAdResponseListener : AdResponseListener {
    /**
     * Duplicates are kept, so a listener added twice receives each response twice.
     */
    private val listeners = mutableListOf<AdResponseListener>()

    fun addListener(listener: AdResponseListener) {
        listeners.add(listener)
    }

    override fun onAdResponse(adResponse: AdResponse) {
        // If one listener throws, the listeners after it are not called for that response.
        listeners.forEach { it.onAdResponse(adResponse) }
    }

    companion object Factory {
        fun create() = MultiAdResponseListener()
    }
}
