/*
 * Declares callbacks for carousel slide impressions and clicks, keyed by page index, and a factory
 * that builds such a listener from a native ad response and an optional tracking manager.
 */
package be.pellatix.advertising.banner.xandr

import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.xandr.model.NativeAdResponseModel

interface CarouselEventListener {
    fun onSlideImpression(page: Int)
    fun onSlideClick(page: Int)

    fun interface Factory {
        fun create(
            nativeAdResponseModel: NativeAdResponseModel,
            trackingEventsManager: TrackingEventsManager?,
        ): CarouselEventListener
    }
}
