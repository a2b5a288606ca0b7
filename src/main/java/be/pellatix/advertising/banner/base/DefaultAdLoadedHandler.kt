/*
 * Shows or hides a loaded ad view by size and reports the result to the listener; on failure it
 * collapses the view when configured.
 */
package be.pellatix.advertising.banner.base

import android.view.View

internal class DefaultAdLoadedHandler(private val shouldCollapseOnFailure: Boolean) : AdLoadedHandler {
    override fun handleAdLoaded(
        adView: View, adResponseListener: AdResponseListener?, adWidth: Int, adHeight: Int) {

        val adSize = listOf(adWidth, adHeight)

        // A 1x1 ad is treated as a brand-safety block.
        val isBrandSafety = { adSize.count { it == 1 } > 1 }
        if (isBrandSafety()) {
            // GONE frees the layout space, whereas INVISIBLE keeps it.
            adView.visibility = if (shouldCollapseOnFailure) View.GONE else View.INVISIBLE
            adResponseListener?.onAdResponse(AdResponse.Failure.BrandSafety)
        } else {
            adView.visibility = View.VISIBLE
            adResponseListener?.onAdResponse(AdResponse.Event.AdChangedSize(adWidth, adHeight))
        }
    }

    override fun handleAdFailedToLoad(adView: View) {
        // Without collapse, the view's visibility is left as it is.
        if (shouldCollapseOnFailure) {
            adView.visibility = View.GONE
        }
    }
}
