/*
 * Callbacks a listener receives when a banner or native ad loads, is clicked or fails.
 */
package nl.bririlio.android.bannerads.callbacks

import android.view.View

interface AdViewCallbacks {
    fun onBannerAdLoaded()

    fun onNativeAdLoaded(adView: View)

    fun onAdClicked(url: String?)

    fun onAdFailed(reason: String)
}
