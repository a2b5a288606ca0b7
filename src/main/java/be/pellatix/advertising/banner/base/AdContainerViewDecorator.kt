/*
 * Adjusts an AdContainer to its AdUx: decorate sets the visibility of the title and state labels
 * and a minimum height, and resizeFit later raises that minimum by the title's measured height.
 */
package be.pellatix.advertising.banner.base

import androidx.core.view.isVisible
import be.pellatix.advertising.banner.base.model.AdUx
import be.pellatix.advertising.banner.base.view.AdContainer

internal class AdContainerViewDecorator internal constructor(
    private val dpPixelConverter: DpPixelConverter = DefaultDpPixelConverter,
) : ViewDecorator<AdContainer> {
    override fun decorate(view: AdContainer, adUx: AdUx, isNativeAd: Boolean) {
        // The title shows only when an ad label exists, and is hidden for native ads whose label
        // asks to be hidden for them.
        view.titleTextView.isVisible =
            adUx.adLabel != null &&
            !(isNativeAd && adUx.adLabel?.hideForNativeAds == true)
        view.stateLabelTextView.isVisible = adUx.statusLabel != null
        view.minimumHeight = dpPixelConverter.dpToPx(view.context, adUx.adView.minimumHeight)
    }

    override fun resizeFit(view: AdContainer, adUx: AdUx, adHeight: Int) {
        // measuredHeight comes from the last measure pass, so the title's space is added on top of
        // the ad's minimum height converted to pixels.
        view.minimumHeight = dpPixelConverter.dpToPx(view.context, adUx.adView.minimumHeight) + view.titleTextView.measuredHeight
    }
}
