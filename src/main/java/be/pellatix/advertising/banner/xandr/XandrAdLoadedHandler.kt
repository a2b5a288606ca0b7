package be.pellatix.advertising.banner.xandr

import android.view.View
import be.pellatix.advertising.banner.base.AdLoadedHandler
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener

/**
 * Base implementation of an [AdLoadedHandler]. It will let the adView reserve no space when the ad could not be loaded.
 *
 * @param shouldCollapseOnFailure Indicates if the view should collapse and take no space when an ad failed to load.
 */
class XandrAdLoadedHandler(
    private val shouldCollapseOnFailure: Boolean
) : AdLoadedHandler {
    override fun handleAdLoaded(adView: View, adResponseListener: AdResponseListener?, adWidth: Int, adHeight: Int) {
        // A 1x1 creative counts as a brand-safety failure. GONE frees the space, while INVISIBLE
        // keeps it reserved.
        if (adWidth == 1 && adHeight == 1) {
            adView.visibility = if (shouldCollapseOnFailure) View.GONE else View.INVISIBLE
            adResponseListener?.onAdResponse(AdResponse.Failure.BrandSafety)
        } else {
            adView.visibility = View.VISIBLE
            adResponseListener?.onAdResponse(AdResponse.Event.AdChangedSize(widthDp = adWidth, heightDp = adHeight))
        }
    }

    override fun handleAdFailedToLoad(adView: View) {
        // Without collapse, visibility is left as it was.
        if (shouldCollapseOnFailure) adView.visibility = View.GONE
    }
}
