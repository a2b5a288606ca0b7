/*
 * Pairs an ad provider with its optional view and response listener.
 */
package be.pellatix.advertising.banner

import android.view.View

data class DispatchedAd(
    val provider: AdDispatcher.AdProvider,
    val view: View?,
    val listener: AdDispatcherResponseListener
)
