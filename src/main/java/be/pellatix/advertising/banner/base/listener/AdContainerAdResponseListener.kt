/*
 * Translates each ad response into changes on one ad container. A loaded ad is decorated only if
 * it is native, then shown. A size change refits the container to the reported height, then shows
 * it. A failure or an ad-free result either hides the container or shows an error, depending on
 * the UX setting. Every other response is ignored. The Factory companion builds an instance from
 * the same three dependencies.
 */
package be.pellatix.advertising.banner.base.listener

import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.ViewDecorator
import be.pellatix.advertising.banner.base.model.AdUx
import be.pellatix.advertising.banner.base.view.AdContainer

class AdContainerAdResponseListener(
    private val adContainer: AdContainer,
    private val adContainerViewDecorator: ViewDecorator<AdContainer>,
    private val adUx: AdUx,
) : AdResponseListener {

    /**
     * run makes adContainer the receiver, so the bare hideAd and showError calls below act on it.
     */
    override fun onAdResponse(adResponse: AdResponse) = adContainer.run {
        when (adResponse) {
            is AdResponse.Event.AdLoaded -> {
                // Decoration runs before showAd, so the ad is shown after it has been decorated.
                if (adResponse.isNativeAd) adContainerViewDecorator.decorate(this@AdContainerAdResponseListener.adContainer, adUx, true)
                adContainer.showAd()
            }
            is AdResponse.Event.AdChangedSize -> {
                // The reported height is in dp. For example, 50 makes resizeFit size the container
                // for 50 dp before it is shown.
                adContainerViewDecorator.resizeFit(adContainer, adUx, adResponse.heightDp)
                adContainer.showAd()
            }
            is AdResponse.Failure, AdResponse.Event.AdFree -> {
                if (adUx.shouldCollapse) {
                    hideAd()
                } else {
                    showError()
                }
            }
            else -> {
                // Do nothing
            }
        }


    }

    companion object Factory {
        fun create(
            adContainer: AdContainer,
            adContainerViewDecorator: ViewDecorator<AdContainer>,
            adUx: AdUx,
        ) = AdContainerAdResponseListener(adContainer, adContainerViewDecorator, adUx)
    }
}
