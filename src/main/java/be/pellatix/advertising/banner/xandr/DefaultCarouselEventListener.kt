/*
 * Turns carousel slide impressions and clicks into tracking events. Each event carries the slide
 * index, the slide count and auction id taken from the native ad response, and that slide's
 * call-to-action text. When the tracking manager is null, nothing is tracked.
 */
package be.pellatix.advertising.banner.xandr

import be.pellatix.advertising.banner.base.tracking.AdvertisingTrackingEvent
import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.xandr.model.NativeAdResponseModel

internal class DefaultCarouselEventListener(
    private val nativeAdResponseModel: NativeAdResponseModel,
    private val trackingEventsManager: TrackingEventsManager?,
) : CarouselEventListener {

    override fun onSlideImpression(page: Int) {
        // page is used directly as an index into subItems, so it must be a valid index there. For
        // example, with 3 sub items, page 2 reports index 2 of count 3 and the third item's call
        // to action.
        trackingEventsManager?.track(
            AdvertisingTrackingEvent.AdCarouselSlideImpression(
                adSlideIndex = page,
                adSlideCount = nativeAdResponseModel.subItems.size,
                adAuctionId = nativeAdResponseModel.auctionId,
                adText = nativeAdResponseModel.subItems[page].callToAction
            )
        )
    }

    override fun onSlideClick(page: Int) {
        trackingEventsManager?.track(
            AdvertisingTrackingEvent.AdCarouselSlideClick(
                adSlideIndex = page,
                adSlideCount = nativeAdResponseModel.subItems.size,
                adAuctionId = nativeAdResponseModel.auctionId,
                adText = nativeAdResponseModel.subItems[page].callToAction
            )
        )
    }

    /**
     * A stateless factory that returns a fresh listener, bound to the given model and manager, on
     * each call.
     */
    internal object Factory : CarouselEventListener.Factory {
        override fun create(
            nativeAdResponseModel: NativeAdResponseModel,
            trackingEventsManager: TrackingEventsManager?,
        ): CarouselEventListener = DefaultCarouselEventListener(
            nativeAdResponseModel,
            trackingEventsManager
        )
    }
}
