/*
 * Defines the callbacks that react to an ad's load succeeding with a size or failing.
 */
package be.pellatix.advertising.banner.base

import android.view.View

interface AdLoadedHandler {
    fun handleAdLoaded(
            adView: View, adResponseListener: AdResponseListener?, adWidth: Int, adHeight: Int)

    fun handleAdFailedToLoad(adView: View)
}
