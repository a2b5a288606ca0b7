/*
 * Forwards only clicks that carry a URL to AdViewCallbacks; every other native event, including
 * the no-argument click, is ignored.
 */
package nl.bririlio.android.bannerads.appnexus

import com.appnexus.opensdk.NativeAdEventListener
import nl.bririlio.android.bannerads.callbacks.AdViewCallbacks

class SimpleNativeAdEventListener(private val callbacks: AdViewCallbacks) : NativeAdEventListener {
    /**
     * clickUrl may be null and is passed on unchanged.
     */
    override fun onAdWasClicked(clickUrl: String?, extra: String?) {
        callbacks.onAdClicked(clickUrl)
    }

    override fun onAdWillLeaveApplication() {
        // do nothing
    }

    override fun onAdAboutToExpire() {
        // do nothing
    }

    override fun onAdExpired() {
        // do nothing
    }

    override fun onAdImpression() {
        // do nothing
    }

    override fun onAdWasClicked() {
        // do nothing
    }
}
