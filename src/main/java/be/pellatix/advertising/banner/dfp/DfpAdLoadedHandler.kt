/*
 * Wraps DefaultAdLoadedHandler for Ad Manager banners: on load it first forces the view to full
 * width and content height, then delegates, while failures pass straight through. The
 * shouldCollapseOnFailure flag is only used to build the default delegate when none is supplied.
 */
package be.pellatix.advertising.banner.dfp

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout

import be.pellatix.advertising.banner.base.AdLoadedHandler
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.DefaultAdLoadedHandler

internal class DfpAdLoadedHandler(
    shouldCollapseOnFailure: Boolean,
    private val defaultAdLoadedHandlerDelegate: DefaultAdLoadedHandler = DefaultAdLoadedHandler(shouldCollapseOnFailure)
) : AdLoadedHandler {

    override fun handleAdLoaded(adView: View, adResponseListener: AdResponseListener?, adWidth: Int, adHeight: Int) {
        // Replaces any existing layout params with RelativeLayout params before the delegate sees
        // the view.
        adView.layoutParams = RelativeLayout.LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        )

        defaultAdLoadedHandlerDelegate.handleAdLoaded(adView, adResponseListener, adWidth, adHeight)
    }

    override fun handleAdFailedToLoad(adView: View) {
        defaultAdLoadedHandlerDelegate.handleAdFailedToLoad(adView)
    }
}
